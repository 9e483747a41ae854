/*
 * Wraps the item_title_view_vip layout, which exposes no child views, so the binding holds only
 * its ConstraintLayout root.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

public final class ItemTitleViewVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemTitleViewVipBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleViewVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleViewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added after inflation so that bind receives it rather than parent.
    View root = inflater.inflate(R.layout.item_title_view_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleViewVipBinding bind(@NonNull View rootView) {
    // No ids are looked up, so the only failure checked here is a null view. A root that is not a
    // ConstraintLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTitleViewVipBinding((ConstraintLayout) rootView);
  }
}
