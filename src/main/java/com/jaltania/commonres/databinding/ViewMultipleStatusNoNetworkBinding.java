/*
 * Binds the no-network layout, rooted in a LinearLayout, to its CustomButton retry control, the
 * root as noNetworkView and a hint text view. Each inflate call ends in bind. bind finds the retry
 * button first, takes the root itself as noNetworkView, and then finds the hint. The first missing
 * id is turned into a NullPointerException naming that resource, so any binding that exists holds
 * all three views.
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

public final class ViewMultipleStatusNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton noNetworkRetryView;

  /**
   * The same object returned by getRoot.
   */
  @NonNull
  public final LinearLayout noNetworkView;

  @NonNull
  public final TextView statusHintContent;

  private ViewMultipleStatusNoNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton noNetworkRetryView, @NonNull LinearLayout noNetworkView,
      @NonNull TextView statusHintContent) {
    this.rootView = rootView;
    this.noNetworkRetryView = noNetworkRetryView;
    this.noNetworkView = noNetworkView;
    this.statusHintContent = statusHintContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultipleStatusNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultipleStatusNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params, and the separate addView attaches. With
    // attachToParent true, a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_multiple_status_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultipleStatusNoNetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks here to the error path, and id names the view not found. If both
    // children are missing, the retry view's id is reported, since it is searched first.
    missingId: {
      id = R.id.no_network_retry_view;
      // Any view under this id that is not a CustomButton causes a ClassCastException at this
      // assignment.
      CustomButton noNetworkRetryView = rootView.findViewById(id);
      if (noNetworkRetryView == null) {
        break missingId;
      }

      // The root is cast rather than searched. It throws a ClassCastException for a
      // non-LinearLayout root, after the retry lookup and before the hint lookup.
      LinearLayout noNetworkView = (LinearLayout) rootView;

      id = R.id.status_hint_content;
      TextView statusHintContent = rootView.findViewById(id);
      if (statusHintContent == null) {
        break missingId;
      }

      return new ViewMultipleStatusNoNetworkBinding((LinearLayout) rootView, noNetworkRetryView,
          noNetworkView, statusHintContent);
    }
    // The message carries the resource name, such as a "package:id/entry" string. An id unknown to
    // the resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
