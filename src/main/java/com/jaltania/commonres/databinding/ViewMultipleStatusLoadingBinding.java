/*
 * Binds the loading-state layout, whose root is a RelativeLayout, with no child lookups. The root
 * is exposed both through getRoot and as loadingView. Inflation passes straight to bind, which
 * only checks for null and casts.
 */
package com.jaltania.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltania.commonres.R;

public final class ViewMultipleStatusLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, set from the root itself in bind.
   */
  @NonNull
  public final RelativeLayout loadingView;

  private ViewMultipleStatusLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultipleStatusLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultipleStatusLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params, and the addView below attaches. A true flag with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_multiple_status_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultipleStatusLoadingBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only thing that turns a null argument
    // into a named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws a ClassCastException here.
    RelativeLayout loadingView = (RelativeLayout) rootView;

    return new ViewMultipleStatusLoadingBinding((RelativeLayout) rootView, loadingView);
  }
}
