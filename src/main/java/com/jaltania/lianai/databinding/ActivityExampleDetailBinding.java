/*
 * View binding for a layout with a LinearLayout, an ImageView, a ProgressBar, a ScrollView and a
 * WebView under a ConstraintLayout root. The inflate overloads create the tree unattached and
 * attach it only on request. Both end in bind, which looks up the five children by id. bind
 * returns a binding holding every one of them, or throws with the resource name of the first id it
 * could not find.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

public final class ActivityExampleDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete ConstraintLayout
   * type instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout exampleDetailClLikeCon;

  @NonNull
  public final ImageView exampleDetailIvLike;

  @NonNull
  public final ProgressBar exampleDetailPbProgress;

  @NonNull
  public final ScrollView exampleDetailScrollView;

  @NonNull
  public final WebView exampleDetailWebview;

  private ActivityExampleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout exampleDetailClLikeCon, @NonNull ImageView exampleDetailIvLike,
      @NonNull ProgressBar exampleDetailPbProgress, @NonNull ScrollView exampleDetailScrollView,
      @NonNull WebView exampleDetailWebview) {
    this.rootView = rootView;
    this.exampleDetailClLikeCon = exampleDetailClLikeCon;
    this.exampleDetailIvLike = exampleDetailIvLike;
    this.exampleDetailPbProgress = exampleDetailPbProgress;
    this.exampleDetailScrollView = exampleDetailScrollView;
    this.exampleDetailWebview = exampleDetailWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExampleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExampleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.activity_example_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExampleDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.example_detail_cl_like_con;
      // The found view is cast to LinearLayout on assignment, so a different widget class under
      // this id in the layout throws ClassCastException, not the missing-view error.
      LinearLayout exampleDetailClLikeCon = rootView.findViewById(id);
      if (exampleDetailClLikeCon == null) {
        break missingId;
      }

      id = R.id.example_detail_iv_like;
      ImageView exampleDetailIvLike = rootView.findViewById(id);
      if (exampleDetailIvLike == null) {
        break missingId;
      }

      // When several views are missing, the order of these lookups only decides which id the error
      // reports.
      id = R.id.example_detail_pb_progress;
      ProgressBar exampleDetailPbProgress = rootView.findViewById(id);
      if (exampleDetailPbProgress == null) {
        break missingId;
      }

      id = R.id.example_detail_scroll_view;
      ScrollView exampleDetailScrollView = rootView.findViewById(id);
      if (exampleDetailScrollView == null) {
        break missingId;
      }

      id = R.id.example_detail_webview;
      WebView exampleDetailWebview = rootView.findViewById(id);
      if (exampleDetailWebview == null) {
        break missingId;
      }

      // All five lookups succeeded, so no field of the binding can be null. The root cast throws
      // if the layout root is not a ConstraintLayout.
      return new ActivityExampleDetailBinding((ConstraintLayout) rootView,
          exampleDetailClLikeCon, exampleDetailIvLike, exampleDetailPbProgress,
          exampleDetailScrollView, exampleDetailWebview);
    }
    // id still holds the id whose lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
