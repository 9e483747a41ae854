/*
 * Binds the error-state layout, rooted in a LinearLayout, to its CustomButton retry control, the
 * root as errorView and a hint text view. The inflate overloads build the tree and pass it to
 * bind. bind finds the retry button, takes the root as errorView, then finds the hint. A missing
 * child is reported by resource name, so getRoot and errorView always refer to one view.
 */
package com.jaltania.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmeto.commonres.widget.view.CustomButton;
import com.jaltania.commonres.R;

public final class ViewMultipleStatusErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton errorRetryView;

  /**
   * Holds the very same view as rootView.
   */
  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final TextView statusHintContent;

  private ViewMultipleStatusErrorBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton errorRetryView, @NonNull LinearLayout errorView,
      @NonNull TextView statusHintContent) {
    this.rootView = rootView;
    this.errorRetryView = errorRetryView;
    this.errorView = errorView;
    this.statusHintContent = statusHintContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultipleStatusErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. A null parent means no container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultipleStatusErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only feeds layout params. The addView below
    // attaches instead. Asking to attach with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_multiple_status_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultipleStatusErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id still naming it. If error_retry_view is missing,
    // that name is reported and the hint is never searched.
    missingId: {
      id = R.id.error_retry_view;
      // A view under this id that is not a CustomButton makes this generic assignment throw a
      // ClassCastException.
      CustomButton errorRetryView = rootView.findViewById(id);
      if (errorRetryView == null) {
        break missingId;
      }

      // errorView is the root cast, not a child lookup. A non-LinearLayout root throws a
      // ClassCastException here, after the retry lookup and before the hint lookup.
      LinearLayout errorView = (LinearLayout) rootView;

      id = R.id.status_hint_content;
      TextView statusHintContent = rootView.findViewById(id);
      if (statusHintContent == null) {
        break missingId;
      }

      return new ViewMultipleStatusErrorBinding((LinearLayout) rootView, errorRetryView, errorView,
          statusHintContent);
    }
    // getResourceName turns the id into a "package:type/entry" name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
