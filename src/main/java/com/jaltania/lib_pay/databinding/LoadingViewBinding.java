/*
 * View binding for the loading_view layout: a LinearLayout root with an image, a progress bar and
 * a text view. inflate creates the view from the layout, optionally adds it to the parent and
 * calls bind. bind finds the three children in a fixed order and builds the binding only when all
 * are present; the first missing child produces a NullPointerException that names its id.
 */
package com.jaltania.lib_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lib_pay.R;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadingViewIv;

  @NonNull
  public final ProgressBar loadingViewProgressbar;

  @NonNull
  public final TextView loadingViewTv;

  /**
   * Each reference is non-null because construction happens only after every lookup in bind
   * succeeded.
   */
  private LoadingViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadingViewIv,
      @NonNull ProgressBar loadingViewProgressbar, @NonNull TextView loadingViewTv) {
    this.rootView = rootView;
    this.loadingViewIv = loadingViewIv;
    this.loadingViewProgressbar = loadingViewProgressbar;
    this.loadingViewTv = loadingViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so attaching stays optional.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so that a break from this block leaves it pointing at the
    // failed view; e.g. a missing progress bar leaves R.id.loading_view_progressbar.
    missingId: {
      id = R.id.loading_view_iv;
      ImageView loadingViewIv = rootView.findViewById(id);
      if (loadingViewIv == null) {
        break missingId;
      }

      id = R.id.loading_view_progressbar;
      ProgressBar loadingViewProgressbar = rootView.findViewById(id);
      if (loadingViewProgressbar == null) {
        break missingId;
      }

      id = R.id.loading_view_tv;
      TextView loadingViewTv = rootView.findViewById(id);
      if (loadingViewTv == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LoadingViewBinding((LinearLayout) rootView, loadingViewIv, loadingViewProgressbar,
          loadingViewTv);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
