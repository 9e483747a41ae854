/*
 * Binds the recycler_view_item_love_heal_title layout: a LinearLayout root holding an ImageView
 * and a name TextView. inflate creates the view and hands it to bind. bind resolves the ImageView
 * first, then the TextView, and throws NullPointerException naming the first missing id.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

public final class RecyclerViewItemLoveHealTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemLoveHealTitleIv;

  @NonNull
  public final TextView itemLoveHealTitleTvName;

  private RecyclerViewItemLoveHealTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemLoveHealTitleIv, @NonNull TextView itemLoveHealTitleTvName) {
    this.rootView = rootView;
    this.itemLoveHealTitleIv = itemLoveHealTitleIv;
    this.itemLoveHealTitleTvName = itemLoveHealTitleTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemLoveHealTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemLoveHealTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent only provides layout params. attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.recycler_view_item_love_heal_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemLoveHealTitleBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // Because the ImageView is looked up first, its id is the one reported when both views are
    // missing.
    missingId: {
      id = R.id.item_love_heal_title_iv;
      ImageView itemLoveHealTitleIv = rootView.findViewById(id);
      if (itemLoveHealTitleIv == null) {
        break missingId;
      }

      id = R.id.item_love_heal_title_tv_name;
      TextView itemLoveHealTitleTvName = rootView.findViewById(id);
      if (itemLoveHealTitleTvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new RecyclerViewItemLoveHealTitleBinding((LinearLayout) rootView, itemLoveHealTitleIv,
          itemLoveHealTitleTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
