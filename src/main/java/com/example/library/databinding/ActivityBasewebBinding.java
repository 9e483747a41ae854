/*
 * Gives typed access to the activity_baseweb layout: its root LinearLayout and the WebView with id
 * baseweb_webview. inflate creates the views and hands them to bind, which finds the WebView and
 * returns the holder, or throws NullPointerException naming the missing id.
 */
package com.example.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.library.R;

public final class ActivityBasewebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView basewebWebview;

  private ActivityBasewebBinding(@NonNull LinearLayout rootView,
      @NonNull WebView basewebWebview) {
    this.rootView = rootView;
    this.basewebWebview = basewebWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasewebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasewebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get that parent's layout params without being attached; the
    // separate addView below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_baseweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasewebBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and keeps id set to the view that was not
    // found, which then names it in the error.
    missingId: {
      id = R.id.baseweb_webview;
      WebView basewebWebview = (WebView) rootView.findViewById(id);
      if (basewebWebview == null) {
        break missingId;
      }

      return new ActivityBasewebBinding((LinearLayout) rootView, basewebWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
