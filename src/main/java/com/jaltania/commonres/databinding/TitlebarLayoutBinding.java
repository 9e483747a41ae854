/*
 * Binding type for titlebar_layout, exposing its left button, title and right button as three
 * TextView fields. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id; the overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * bind overloads wrap an already inflated view. The concrete object is TitlebarLayoutBindingImpl,
 * which the module's DataBinderMapperImpl builds after the root's tag matches
 * "layout/titlebar_layout_0".
 */
package com.jaltania.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltania.commonres.R;

public abstract class TitlebarLayoutBinding extends ViewDataBinding {
  /**
   * The three views are supplied once by the Impl from its mapBindings slots and never reassigned.
   */
  @NonNull
  public final TextView headerLeftBtn;

  @NonNull
  public final TextView headerRightBtn;

  @NonNull
  public final TextView headerTitle;

  /**
   * The Impl passes 0 for _localFieldCount because the layout observes no fields.
   */
  protected TitlebarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerLeftBtn, TextView headerRightBtn, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLeftBtn = headerLeftBtn;
    this.headerRightBtn = headerRightBtn;
    this.headerTitle = headerTitle;
  }

  @NonNull
  public static TitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, the parent only supplies layout params.
    return ViewDataBinding.<TitlebarLayoutBinding>inflateInternal(inflater, R.layout.titlebar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitlebarLayoutBinding>inflateInternal(inflater, R.layout.titlebar_layout, null, false, component);
  }

  public static TitlebarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitlebarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from titlebar_layout; a foreign layout gives
    // null from the mapper.
    return (TitlebarLayoutBinding)bind(component, view, R.layout.titlebar_layout);
  }
}
