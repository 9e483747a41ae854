/*
 * Holds typed references to a list-row layout whose ConstraintLayout root contains one ImageView
 * and two TextViews. Either inflate method inflates the layout and passes its root to bind. bind
 * is the single point that locates children and builds the holder. A layout missing any of the
 * three ids makes bind throw, so callers can use every field without null checks.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

public final class RecyclerViewItemT3itemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemT3itemIv;

  @NonNull
  public final TextView itemT3itemTvDes;

  @NonNull
  public final TextView itemT3itemTvTitle;

  private RecyclerViewItemT3itemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemT3itemIv, @NonNull TextView itemT3itemTvDes,
      @NonNull TextView itemT3itemTvTitle) {
    this.rootView = rootView;
    this.itemT3itemIv = itemT3itemIv;
    this.itemT3itemTvDes = itemT3itemTvDes;
    this.itemT3itemTvTitle = itemT3itemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemT3itemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemT3itemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached here. A true
    // attachToParent therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.recycler_view_item_t3item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemT3itemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at that lookup's id. If item_t3item_tv_des is
    // absent, the message names it, and item_t3item_tv_title is never searched.
    missingId: {
      id = R.id.item_t3item_iv;
      ImageView itemT3itemIv = rootView.findViewById(id);
      if (itemT3itemIv == null) {
        break missingId;
      }

      id = R.id.item_t3item_tv_des;
      TextView itemT3itemTvDes = rootView.findViewById(id);
      if (itemT3itemTvDes == null) {
        break missingId;
      }

      id = R.id.item_t3item_tv_title;
      TextView itemT3itemTvTitle = rootView.findViewById(id);
      if (itemT3itemTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a ConstraintLayout.
      return new RecyclerViewItemT3itemBinding((ConstraintLayout) rootView, itemT3itemIv,
          itemT3itemTvDes, itemT3itemTvTitle);
    }
    // Builds the exception text from the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
