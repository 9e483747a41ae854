/*
 * Binds the item_empty_view layout: a root LinearLayout, an inner LinearLayout with id
 * ll_empty_layout and a TextView with id tv_title. inflate builds the tree and calls bind, which
 * resolves both children in that order and builds the holder, or throws naming the first id it
 * could not find.
 */
package com.example.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.library.R;

public final class ItemEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id in bind; since findViewById also checks the root itself, this is the same object
   * as rootView if the root carries that id.
   */
  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llEmptyLayout = llEmptyLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching, when requested, happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_empty_layout;
      LinearLayout llEmptyLayout = (LinearLayout) rootView.findViewById(id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      // Reached only after ll_empty_layout was found, so a missing tv_title leaves id here and the
      // message names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemEmptyViewBinding((LinearLayout) rootView, llEmptyLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
