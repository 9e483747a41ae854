/*
 * Wraps the root view of the layout_view_bar layout so callers can inflate it, or adopt a view
 * that is already inflated, and reach it through getRoot. The layout exposes no child views. Both
 * inflate overloads pass the view to bind, which only rejects a null view.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

public final class LayoutViewBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutViewBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so parent only supplies layout params.
    // Attaching happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutViewBarBinding(rootView);
  }
}
