/*
 * Holds typed references for the main layout: an AppBarLayout, a CoordinatorLayout, a
 * BottomNavigationViewEx and a NoScrollViewPager, under a RelativeLayout root. Both inflate
 * overloads inflate activity_main detached and pass it to bind. bind looks up the four ids in a
 * fixed order and builds the holder only when all are found. Otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.example.library.CommonBase.widget.NoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.jaltania.lianai.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout behaviorDemoCoordinatorLayout;

  @NonNull
  public final BottomNavigationViewEx bnve;

  @NonNull
  public final NoScrollViewPager vp;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout behaviorDemoCoordinatorLayout,
      @NonNull BottomNavigationViewEx bnve, @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.behaviorDemoCoordinatorLayout = behaviorDemoCoordinatorLayout;
    this.bnve = bnve;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is a separate addView step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so if both bnve and vp were absent, the message would name
    // bnve, the first to fail.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.behavior_demo_coordinatorLayout;
      CoordinatorLayout behaviorDemoCoordinatorLayout = rootView.findViewById(R.id.behavior_demo_coordinatorLayout);
      if (behaviorDemoCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.bnve;
      BottomNavigationViewEx bnve = rootView.findViewById(R.id.bnve);
      if (bnve == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager vp = rootView.findViewById(R.id.vp);
      if (vp == null) {
        break missingId;
      }

      // The RelativeLayout cast matches getRoot's return type and throws ClassCastException for
      // any other root type.
      return new ActivityMainBinding((RelativeLayout) rootView, appbar, behaviorDemoCoordinatorLayout,
          bnve, vp);
    }
    // Converts the recorded int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
