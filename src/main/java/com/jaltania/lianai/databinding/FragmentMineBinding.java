/*
 * Declares typed view handles for the fragment_mine data-binding layout, plus the static entry
 * points that create them. The inflate overloads and the two-argument bind all route through
 * ViewDataBinding, which builds the binding for R.layout.fragment_mine. When a caller passes no
 * component, the default one from DataBindingUtil is used. The constructor only stores the twenty
 * views handed to it, and callers reach those views through the public final fields once inflate
 * or bind returns.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltania.lianai.R;

/**
 * Abstract, so a subclass supplies the dirty-flag and rebind logic. Every field is final and set
 * once in the constructor, so the handles never change for the life of one binding.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final CardView cvTab;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final RelativeLayout llBecomeVip;

  @NonNull
  public final RelativeLayout llCheckUpdate;

  @NonNull
  public final RelativeLayout llCollect;

  @NonNull
  public final CardView llFace;

  @NonNull
  public final RelativeLayout llFeedback;

  @NonNull
  public final RelativeLayout llOrderList;

  @NonNull
  public final RelativeLayout llRateUs;

  @NonNull
  public final RelativeLayout llSetting;

  @NonNull
  public final RelativeLayout llShareApp;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final RelativeLayout llSignOut;

  @NonNull
  public final LinearLayout llTabBecomeVip;

  @NonNull
  public final LinearLayout llTabInvitation;

  @NonNull
  public final LinearLayout llTabWelfareCenter;

  @NonNull
  public final ImageView mainT5LlIvVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView vipStatusTv;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks. The views arrive already resolved and are stored without checks, so the argument order
   * must match the subclass's call.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, CardView cvTab, ImageView ivFace, RelativeLayout llBecomeVip,
      RelativeLayout llCheckUpdate, RelativeLayout llCollect, CardView llFace,
      RelativeLayout llFeedback, RelativeLayout llOrderList, RelativeLayout llRateUs,
      RelativeLayout llSetting, RelativeLayout llShareApp, LinearLayout llShow,
      RelativeLayout llSignOut, LinearLayout llTabBecomeVip, LinearLayout llTabInvitation,
      LinearLayout llTabWelfareCenter, ImageView mainT5LlIvVip, TextView tvName,
      TextView vipStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.cvTab = cvTab;
    this.ivFace = ivFace;
    this.llBecomeVip = llBecomeVip;
    this.llCheckUpdate = llCheckUpdate;
    this.llCollect = llCollect;
    this.llFace = llFace;
    this.llFeedback = llFeedback;
    this.llOrderList = llOrderList;
    this.llRateUs = llRateUs;
    this.llSetting = llSetting;
    this.llShareApp = llShareApp;
    this.llShow = llShow;
    this.llSignOut = llSignOut;
    this.llTabBecomeVip = llTabBecomeVip;
    this.llTabInvitation = llTabInvitation;
    this.llTabWelfareCenter = llTabWelfareCenter;
    this.mainT5LlIvVip = mainT5LlIvVip;
    this.tvName = tvName;
    this.vipStatusTv = vipStatusTv;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToParent is true the root is added
   * to parent; when parent is null the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component. The object returned is the concrete binding that
   * inflateInternal builds for fragment_mine.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_mine, using the default component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this abstract type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
