/*
 * Abstract data-binding class for the activity_become_vip layout, exposing its image view and
 * recycler view as final fields. Each static inflate or bind overload either calls
 * ViewDataBinding.inflateInternal with the fixed layout id or calls the base bind with that id.
 * Overloads without a component argument pass DataBindingUtil's default component. The object
 * actually returned is a subclass instance created for this layout, such as
 * ActivityBecomeVipBindingImpl, which locates the views and passes them to the protected
 * constructor.
 */
package com.jaltania.lib_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltania.lib_pay.R;

public abstract class ActivityBecomeVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView becomeVipIvToWx;

  @NonNull
  public final RecyclerView becomeVipRv;

  /**
   * Subclasses pass the views they already located; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ActivityBecomeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView becomeVipIvToWx, RecyclerView becomeVipRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.becomeVipIvToWx = becomeVipIvToWx;
    this.becomeVipRv = becomeVipRv;
  }

  @NonNull
  public static ActivityBecomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBecomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding made for it; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ActivityBecomeVipBinding>inflateInternal(inflater, R.layout.activity_become_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBecomeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBecomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no container layout params apply and the view is left detached.
    return ViewDataBinding.<ActivityBecomeVipBinding>inflateInternal(inflater, R.layout.activity_become_vip, null, false, component);
  }

  public static ActivityBecomeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBecomeVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id; the cast relies on the view coming from
    // activity_become_vip.
    return (ActivityBecomeVipBinding)bind(component, view, R.layout.activity_become_vip);
  }
}
