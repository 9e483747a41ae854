/*
 * Binding type for layout_toolbar_color_transparent, exposing its one Toolbar as mToolBar. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id; the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The bind overloads wrap an
 * already inflated view by the same layout id. The concrete object is the
 * LayoutToolbarColorTransparentBindingImpl that the module's DataBinderMapperImpl builds after
 * checking the root's tag.
 */
package com.jaltania.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltania.commonres.R;

public abstract class LayoutToolbarColorTransparentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar mToolBar;

  protected LayoutToolbarColorTransparentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar mToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; the Impl passes its bindings[0], the layout root, so the toolbar is the root
    // view itself.
    this.mToolBar = mToolBar;
  }

  @NonNull
  public static LayoutToolbarColorTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarColorTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarColorTransparentBinding>inflateInternal(inflater, R.layout.layout_toolbar_color_transparent, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarColorTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarColorTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and gets no layout params from a container.
    return ViewDataBinding.<LayoutToolbarColorTransparentBinding>inflateInternal(inflater, R.layout.layout_toolbar_color_transparent, null, false, component);
  }

  public static LayoutToolbarColorTransparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarColorTransparentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout: the mapper throws on a wrong tag
    // and returns null for a layout it does not own.
    return (LayoutToolbarColorTransparentBinding)bind(component, view, R.layout.layout_toolbar_color_transparent);
  }
}
