/*
 * Wraps a list-row layout whose ConstraintLayout root has no child views bound by id. Inflation
 * goes through bind, which only rejects a null root and casts it.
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

public final class RecyclerViewItemUpDownTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RecyclerViewItemUpDownTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemUpDownTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemUpDownTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycler_view_item_up_down_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemUpDownTitleBinding bind(@NonNull View rootView) {
    // Without child lookups, only this check turns a null root into a NullPointerException named
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new RecyclerViewItemUpDownTitleBinding((ConstraintLayout) rootView);
  }
}
