/*
 * Binds the recycler_view_item_love_healing layout: a RelativeLayout root with a name TextView and
 * the iv_new ImageView. bind checks the TextView first and then the ImageView. It returns the
 * binding only when both exist and otherwise throws NullPointerException with the missing resource
 * name.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

public final class RecyclerViewItemLoveHealingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemLoveHealingTvName;

  @NonNull
  public final ImageView ivNew;

  private RecyclerViewItemLoveHealingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemLoveHealingTvName, @NonNull ImageView ivNew) {
    this.rootView = rootView;
    this.itemLoveHealingTvName = itemLoveHealingTvName;
    this.ivNew = ivNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemLoveHealingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemLoveHealingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attachToParent is honoured by the addView call below.
    View root = inflater.inflate(R.layout.recycler_view_item_love_healing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemLoveHealingBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // id is set again before each lookup, so a layout that has the name view but no iv_new reports
    // iv_new.
    missingId: {
      id = R.id.item_love_healing_tv_name;
      TextView itemLoveHealingTvName = rootView.findViewById(id);
      if (itemLoveHealingTvName == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type this layout's top element must have.
      return new RecyclerViewItemLoveHealingBinding((RelativeLayout) rootView,
          itemLoveHealingTvName, ivNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
