/*
 * Declares the data-binding contract for the recycler_view_item_details_bean layout: three child
 * views plus a bindable Discuss.DataBean variable whose setter subclasses implement. The static
 * inflate and bind methods delegate to ViewDataBinding, which creates the concrete binding for the
 * layout id. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Callers know the result only through this abstract type, so they set data with
 * setDataBean and reach views through the public fields.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltania.lianai.R;
import com.jaltania.lianai.mvp.model.entry.Discuss;

public abstract class RecyclerViewItemDetailsBeanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemDetailsBeanIvCopy;

  @NonNull
  public final ImageView itemDetailsBeanIvSex;

  @NonNull
  public final TextView itemDetailsBeanTvName;

  /**
   * Holds the last value given to setDataBean. getDataBean reads it back, and the subclass reads
   * it when it rebinds.
   */
  @Bindable
  protected Discuss.DataBean mDataBean;

  protected RecyclerViewItemDetailsBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemDetailsBeanIvCopy, ImageView itemDetailsBeanIvSex,
      TextView itemDetailsBeanTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDetailsBeanIvCopy = itemDetailsBeanIvCopy;
    this.itemDetailsBeanIvSex = itemDetailsBeanIvSex;
    this.itemDetailsBeanTvName = itemDetailsBeanTvName;
  }

  /**
   * Implementations store the bean and schedule a rebind. Null is accepted and ends up as a null
   * title passed to the name view.
   */
  public abstract void setDataBean(@Nullable Discuss.DataBean dataBean);

  @Nullable
  public Discuss.DataBean getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static RecyclerViewItemDetailsBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewItemDetailsBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewItemDetailsBeanBinding>inflateInternal(inflater, R.layout.recycler_view_item_details_bean, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewItemDetailsBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewItemDetailsBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewItemDetailsBeanBinding>inflateInternal(inflater, R.layout.recycler_view_item_details_bean, null, false, component);
  }

  public static RecyclerViewItemDetailsBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewItemDetailsBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout; ViewDataBinding.bind resolves the
    // binding for the given layout id.
    return (RecyclerViewItemDetailsBeanBinding)bind(component, view, R.layout.recycler_view_item_details_bean);
  }
}
