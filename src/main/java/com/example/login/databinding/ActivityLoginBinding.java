/*
 * Binds the activity_login layout: inflate builds it, and bind checks that the root, which must be
 * a RelativeLayout, contains the frag_container FrameLayout, then returns a holder with both or
 * throws with the missing id's resource name.
 */
package com.example.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.login.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragContainer) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root reaches bind; attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // If frag_container is absent, id still holds R.id.frag_container when the block is left,
      // and that name goes into the message.
      id = R.id.frag_container;
      FrameLayout fragContainer = rootView.findViewById(id);
      if (fragContainer == null) {
        break missingId;
      }

      // The single lookup passed; the cast fails with ClassCastException when the root is not a
      // RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, fragContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
