/*
 * Wraps the recycler_view_item_love_heal_det_vip layout, exposing its ConstraintLayout root and
 * four child views found by id. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which checks the
 * four ids in a fixed order and stops at the first one that finds nothing. That id's resource name
 * goes into a NullPointerException, so a layout edit that drops or renames one of these views
 * fails at bind time rather than later when the field is used.
 */
package com.jaltania.lib_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lib_pay.R;

/**
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * same views for its whole lifetime. The contents of those views can still change.
 */
public final class RecyclerViewItemLoveHealDetVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemLoveHealDetVipIvSex;

  @NonNull
  public final LinearLayout itemLoveHealDetVipLlTitCon;

  @NonNull
  public final TextView itemLoveHealDetVipTvDes;

  @NonNull
  public final TextView itemLoveHealDetVipTvName;

  private RecyclerViewItemLoveHealDetVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemLoveHealDetVipIvSex,
      @NonNull LinearLayout itemLoveHealDetVipLlTitCon, @NonNull TextView itemLoveHealDetVipTvDes,
      @NonNull TextView itemLoveHealDetVipTvName) {
    this.rootView = rootView;
    this.itemLoveHealDetVipIvSex = itemLoveHealDetVipIvSex;
    this.itemLoveHealDetVipLlTitCon = itemLoveHealDetVipLlTitCon;
    this.itemLoveHealDetVipTvDes = itemLoveHealDetVipTvDes;
    this.itemLoveHealDetVipTvName = itemLoveHealDetVipTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemLoveHealDetVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is detached, and the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemLoveHealDetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_item_love_heal_det_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemLoveHealDetVipBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Only the first missing id is reported, even if several views are absent, because the block
    // is left as soon as one lookup returns null.
    missingId: {
      id = R.id.item_love_heal_det_vip_iv_sex;
      ImageView itemLoveHealDetVipIvSex = rootView.findViewById(id);
      if (itemLoveHealDetVipIvSex == null) {
        break missingId;
      }

      id = R.id.item_love_heal_det_vip_ll_tit_con;
      LinearLayout itemLoveHealDetVipLlTitCon = rootView.findViewById(id);
      if (itemLoveHealDetVipLlTitCon == null) {
        break missingId;
      }

      id = R.id.item_love_heal_det_vip_tv_des;
      TextView itemLoveHealDetVipTvDes = rootView.findViewById(id);
      if (itemLoveHealDetVipTvDes == null) {
        break missingId;
      }

      id = R.id.item_love_heal_det_vip_tv_name;
      TextView itemLoveHealDetVipTvName = rootView.findViewById(id);
      if (itemLoveHealDetVipTvName == null) {
        break missingId;
      }

      return new RecyclerViewItemLoveHealDetVipBinding((ConstraintLayout) rootView,
          itemLoveHealDetVipIvSex, itemLoveHealDetVipLlTitCon, itemLoveHealDetVipTvDes,
          itemLoveHealDetVipTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
