/*
 * Data binding class for the fragment_love_heal layout, exposing its banner, search row, clear and
 * search icons and RecyclerView, plus one bindable LoveHealVM variable. Factory methods inflate or
 * bind through ViewDataBinding with the fragment_love_heal layout id. They use
 * DataBindingUtil.getDefaultComponent() unless a component is given. The concrete
 * FragmentLoveHealBindingImpl maps the six views from slots 1 to 6 of its id map. It stores the
 * view model either through setViewmodel or through setVariable with variable id 6.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.jaltania.lianai.R;
import com.jaltania.lianai.viewmodel.LoveHealVM;

// class declaration
@SuppressWarnings("ALL")
public abstract class FragmentLoveHealBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected LoveHealVM mViewmodel;

  // fields
  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final Banner headerBanner;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView loveHealRv;

  @NonNull
  public final TextView tvSearch;

  // variable getters and setters
  public abstract void setViewmodel(@Nullable LoveHealVM viewmodel);

  /**
   * Returns whatever setViewmodel last stored, or null if it has never been called on this
   * binding.
   */
  @Nullable
  public LoveHealVM getViewmodel() {
    return mViewmodel;
  }

  // constructor
  protected FragmentLoveHealBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
  ,@NonNull ImageView clearSearch
  ,@NonNull Banner headerBanner
  ,@NonNull ImageView ivSearch
  ,@NonNull LinearLayout llLayout
  ,@NonNull RecyclerView loveHealRv
  ,@NonNull TextView tvSearch
  ) {
    // The concrete subclass fills these parameters from its id map in an order that differs from
    // their slots, for example clearSearch from slot 4 and headerBanner from slot 1, so reordering
    // the parameters here needs the matching change there.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearch = clearSearch;
    this.headerBanner = headerBanner;
    this.ivSearch = ivSearch;
    this.llLayout = llLayout;
    this.loveHealRv = loveHealRv;
    this.tvSearch = tvSearch;
  }
  // static factory methods
  @NonNull
  public static FragmentLoveHealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentLoveHealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // bindingComponent is forwarded as given; the three-argument overload above passes
    // DataBindingUtil.getDefaultComponent() instead.
    return ViewDataBinding.<FragmentLoveHealBinding>inflateInternal(inflater, R.layout.fragment_love_heal, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentLoveHealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentLoveHealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no root and attachToRoot false, so the result is never attached to a parent by
    // this call.
    return ViewDataBinding.<FragmentLoveHealBinding>inflateInternal(inflater, R.layout.fragment_love_heal, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentLoveHealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentLoveHealBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of a fragment_love_heal layout; the layout id lets bind
    // choose the matching binding class.
    return (FragmentLoveHealBinding)bind(bindingComponent, view, R.layout.fragment_love_heal);
  }
}
