/*
 * Holds a typed reference to the single YViewPager in the love-up-down-photo layout, with the
 * ConstraintLayout root returned by getRoot. inflate creates the view detached and attaches it
 * with addView only when asked. It then calls bind, which finds the pager by id or throws a
 * NullPointerException naming that id.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.youngkaaa.yviewpager.YViewPager;

import com.jaltania.lianai.R;

public final class ActivityLoveUpDownPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YViewPager loveUpDownPhotoViewpager;

  private ActivityLoveUpDownPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull YViewPager loveUpDownPhotoViewpager) {
    this.rootView = rootView;
    this.loveUpDownPhotoViewpager = loveUpDownPhotoViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoveUpDownPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached, so the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveUpDownPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_love_up_down_photo, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveUpDownPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The block has one lookup, so a failure always reports love_up_down_photo_viewpager.
    missingId: {
      id = R.id.love_up_down_photo_viewpager;
      YViewPager loveUpDownPhotoViewpager = rootView.findViewById(R.id.love_up_down_photo_viewpager);
      if (loveUpDownPhotoViewpager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityLoveUpDownPhotoBinding((ConstraintLayout) rootView,
          loveUpDownPhotoViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
