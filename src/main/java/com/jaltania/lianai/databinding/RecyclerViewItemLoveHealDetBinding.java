/*
 * Declares the data-binding type for the recycler_view_item_love_heal_det layout, exposing its
 * RecyclerView and declaring no data variables. The inflate and bind overloads without a component
 * supply DataBindingUtil's default one and forward to the deprecated variants. Those call
 * ViewDataBinding to inflate or bind by layout id and return the concrete subclass through this
 * type.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltania.lianai.R;

public abstract class RecyclerViewItemLoveHealDetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemLoveHealRv;

  protected RecyclerViewItemLoveHealDetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemLoveHealRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLoveHealRv = itemLoveHealRv;
  }

  @NonNull
  public static RecyclerViewItemLoveHealDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewItemLoveHealDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and creates its binding; root and attachToRoot behave as
    // they do for LayoutInflater.
    return ViewDataBinding.<RecyclerViewItemLoveHealDetBinding>inflateInternal(inflater, R.layout.recycler_view_item_love_heal_det, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewItemLoveHealDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewItemLoveHealDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout params from one and stays unattached.
    return ViewDataBinding.<RecyclerViewItemLoveHealDetBinding>inflateInternal(inflater, R.layout.recycler_view_item_love_heal_det, null, false, component);
  }

  public static RecyclerViewItemLoveHealDetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewItemLoveHealDetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this layout id.
    return (RecyclerViewItemLoveHealDetBinding)bind(component, view, R.layout.recycler_view_item_love_heal_det);
  }
}
