/*
 * Wraps the activity_base_swipe_bace layout, whose root must be a ConstraintLayout, in a holder
 * with no child views. inflate builds the tree and calls bind, which only checks and casts the
 * root.
 */
package com.example.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.library.R;

public final class ActivityBaseSwipeBaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBaseSwipeBaceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSwipeBaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSwipeBaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent adds the root afterwards
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_swipe_bace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSwipeBaceBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so a null root is the only case reported, with the message
    // "rootView"; a root of another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBaseSwipeBaceBinding((ConstraintLayout) rootView);
  }
}
