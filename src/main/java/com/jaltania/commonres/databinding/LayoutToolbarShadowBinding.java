/*
 * View binding for layout_toolbar_shadow, whose root is itself the Toolbar, so getRoot() and
 * mToolBar return the same object. Both inflate overloads end in bind, which casts the root
 * directly; there are no variables and no rebinding.
 */
package com.jaltania.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jaltania.commonres.R;

public final class LayoutToolbarShadowBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar mToolBar;

  private LayoutToolbarShadowBinding(@NonNull Toolbar rootView, @NonNull Toolbar mToolBar) {
    this.rootView = rootView;
    this.mToolBar = mToolBar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses the parent for layout params; the view is only added
    // afterwards, on request.
    View root = inflater.inflate(R.layout.layout_toolbar_shadow, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarShadowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view's root is not a Toolbar, that is, if it was not
    // inflated from this layout.
    Toolbar mToolBar = (Toolbar) rootView;

    return new LayoutToolbarShadowBinding((Toolbar) rootView, mToolBar);
  }
}
