/*
 * Binds the recycler_view_item_become_vip_title layout, whose root must be a ConstraintLayout, to
 * the single ImageView it looks up. Each inflate overload builds the layout and passes its root to
 * bind. bind throws a NullPointerException naming the id if that image is absent.
 */
package com.jaltania.lib_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lib_pay.R;

/**
 * 标题
 */
public final class RecyclerViewItemBecomeVipTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBecomeVipTitleIvTitle;

  private RecyclerViewItemBecomeVipTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemBecomeVipTitleIvTitle) {
    this.rootView = rootView;
    this.itemBecomeVipTitleIvTitle = itemBecomeVipTitleIvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemBecomeVipTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemBecomeVipTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and the root is added afterwards. This keeps
    // the returned view as the layout root itself, so bind receives that root even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_item_become_vip_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemBecomeVipTitleBinding bind(@NonNull View rootView) {
    // The lookup keeps its id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.item_become_vip_title_iv_title;
      ImageView itemBecomeVipTitleIvTitle = rootView.findViewById(id);
      if (itemBecomeVipTitleIvTitle == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException.
      return new RecyclerViewItemBecomeVipTitleBinding((ConstraintLayout) rootView,
          itemBecomeVipTitleIvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
