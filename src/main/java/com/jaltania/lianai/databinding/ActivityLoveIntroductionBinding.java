/*
 * Holds typed references for the love-introduction layout: its ConstraintLayout root, a
 * RecyclerView, and an included toolbar wrapped in its own LayoutToolbarShadowBinding. inflate
 * always creates the view detached and then passes it to bind. bind looks up both ids and throws a
 * NullPointerException naming the first one missing.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltania.commonres.databinding.LayoutToolbarShadowBinding;
import com.jaltania.lianai.R;

public final class ActivityLoveIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView loveIntroductionRv;

  /**
   * A nested binding rather than a raw view, so callers reach the toolbar's children through it.
   */
  @NonNull
  public final LayoutToolbarShadowBinding mToolBar;

  private ActivityLoveIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView loveIntroductionRv, @NonNull LayoutToolbarShadowBinding mToolBar) {
    this.rootView = rootView;
    this.loveIntroductionRv = loveIntroductionRv;
    this.mToolBar = mToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoveIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout params. addView attaches it afterwards
    // when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_love_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup leaves this block with id still holding the failed id.
    missingId: {
      id = R.id.love_introduction_rv;
      RecyclerView loveIntroductionRv = rootView.findViewById(R.id.love_introduction_rv);
      if (loveIntroductionRv == null) {
        break missingId;
      }

      id = R.id.mToolBar;
      // The include is fetched as a plain View because its binding is built from it on the next
      // step.
      View mToolBar = rootView.findViewById(R.id.mToolBar);
      if (mToolBar == null) {
        break missingId;
      }
      // Wraps the included toolbar view in its own binding before the outer holder is built.
      LayoutToolbarShadowBinding binding_mToolBar = LayoutToolbarShadowBinding.bind(mToolBar);

      return new ActivityLoveIntroductionBinding((ConstraintLayout) rootView, loveIntroductionRv,
          binding_mToolBar);
    }
    // id still holds whichever lookup failed, for example R.id.mToolBar when the toolbar include
    // is absent, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
