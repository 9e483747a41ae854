/*
 * Declares the data-binding holder for the love-healing layout, which exposes one RecyclerView and
 * a bindable LoveLearningVM variable named viewmodel. Subclasses implement setViewmodel. The
 * static inflate and bind overloads all reach ViewDataBinding's inflateInternal or bind with the
 * activity_love_healing layout id, using DataBindingUtil's default component when none is given.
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

import com.jaltania.lianai.R;
import com.jaltania.lianai.viewmodel.LoveLearningVM;

public abstract class ActivityLoveHealingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView loveHealingRv;

  /**
   * Written by the subclass's setViewmodel and returned by getViewmodel; it is null until set.
   */
  @Bindable
  protected LoveLearningVM mViewmodel;

  protected ActivityLoveHealingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView loveHealingRv) {
    // _localFieldCount tells the base class how many observed fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.loveHealingRv = loveHealingRv;
  }

  public abstract void setViewmodel(@Nullable LoveLearningVM viewmodel);

  @Nullable
  public LoveLearningVM getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLoveHealingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true, and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoveHealingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoveHealingBinding>inflateInternal(inflater, R.layout.activity_love_healing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoveHealingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoveHealingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new view is inflated with no parent and is not attached.
    return ViewDataBinding.<ActivityLoveHealingBinding>inflateInternal(inflater, R.layout.activity_love_healing, null, false, component);
  }

  @NonNull
  public static ActivityLoveHealingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoveHealingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type for the activity_love_healing layout id.
    return (ActivityLoveHealingBinding)bind(component, view, R.layout.activity_love_healing);
  }
}
