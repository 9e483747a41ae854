/*
 * Declares the data-binding holder for the love-heal-details layout. It exposes a swipe-refresh
 * container, the RecyclerView inside it, the included title bar's own binding, and a bindable
 * LoveHealDetailsViewModel variable. Subclasses supply setView. The static inflate and bind
 * overloads all reach ViewDataBinding's inflateInternal or bind with this layout's id and a
 * binding component, falling back to DataBindingUtil's default component when none is passed.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltania.commonres.databinding.TitlebarLayoutBinding;
import com.jaltania.lianai.R;
import com.jaltania.lianai.mvp.viewmodels.LoveHealDetailsViewModel;

public abstract class ActivityLoveHealDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TitlebarLayoutBinding titlebarLayout;

  /**
   * Backing field for the view variable. It is written by the subclass's setView and read back
   * through getView, and it is null until set.
   */
  @Bindable
  protected LoveHealDetailsViewModel mView;

  protected ActivityLoveHealDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh, RecyclerView swipeTarget, TitlebarLayoutBinding titlebarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.swipeTarget = swipeTarget;
    this.titlebarLayout = titlebarLayout;
    // Links the included title bar binding to this one as its container, so rebinding here can
    // reach it.
    setContainedBinding(this.titlebarLayout);
  }

  public abstract void setView(@Nullable LoveHealDetailsViewModel view);

  @Nullable
  public LoveHealDetailsViewModel getView() {
    return mView;
  }

  @NonNull
  public static ActivityLoveHealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one, since the four-argument form is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoveHealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoveHealDetailsBinding>inflateInternal(inflater, R.layout.activity_love_heal_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoveHealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoveHealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout with no parent and leaves it unattached.
    return ViewDataBinding.<ActivityLoveHealDetailsBinding>inflateInternal(inflater, R.layout.activity_love_heal_details, null, false, component);
  }

  @NonNull
  public static ActivityLoveHealDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoveHealDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type; it is looked up for the
    // activity_love_heal_details layout id passed here.
    return (ActivityLoveHealDetailsBinding)bind(component, view, R.layout.activity_love_heal_details);
  }
}
