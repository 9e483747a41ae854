/*
 * Wraps a list-row layout whose RelativeLayout root has no child views bound by id, so the binding
 * holds only the root. Both inflate methods end in bind, which rejects a null view and casts the
 * root.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

public final class RecyclerViewItemTitleLoveLearningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RecyclerViewItemTitleLoveLearningBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemTitleLoveLearningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemTitleLoveLearningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but stays detached until the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_item_title_love_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemTitleLoveLearningBinding bind(@NonNull View rootView) {
    // No child lookups exist, so this check alone turns a null root into a NullPointerException
    // named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a RelativeLayout.
    return new RecyclerViewItemTitleLoveLearningBinding((RelativeLayout) rootView);
  }
}
