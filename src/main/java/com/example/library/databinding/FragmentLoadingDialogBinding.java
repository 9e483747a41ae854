/*
 * Binds the fragment_loading_dialog layout to its root LinearLayout and the ProgressWheel with id
 * progress_wheel. inflate builds the tree and passes it to bind, which returns the holder or
 * throws when the wheel is missing.
 */
package com.example.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.library.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public final class FragmentLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWheel progressWheel;

  private FragmentLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWheel progressWheel) {
    this.rootView = rootView;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent attaches the root
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_wheel;
      ProgressWheel progressWheel = (ProgressWheel) rootView.findViewById(id);
      if (progressWheel == null) {
        break missingId;
      }

      return new FragmentLoadingDialogBinding((LinearLayout) rootView, progressWheel);
    }
    // Reached only when the lookup failed; getResourceName turns the int id into its full
    // package:type/entry name for the message, one ending in id/progress_wheel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
