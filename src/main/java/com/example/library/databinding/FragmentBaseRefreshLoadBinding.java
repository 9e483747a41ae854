/*
 * Binds the fragment_base_refresh_load layout, a RelativeLayout root with a ProgressWheel, a
 * SwipeRefreshLayout and a RecyclerView with id swipe_target. inflate creates the tree and calls
 * bind, which resolves the three children in order and returns the holder only when every one is
 * present. Any missing id aborts with a NullPointerException naming it.
 */
package com.example.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.example.library.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public final class FragmentBaseRefreshLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView swipeTarget;

  private FragmentBaseRefreshLoadBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressWheel progressWheel, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView swipeTarget) {
    this.rootView = rootView;
    this.progressWheel = progressWheel;
    this.swipeRefresh = swipeRefresh;
    this.swipeTarget = swipeTarget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseRefreshLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseRefreshLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params while leaving it detached; a true
    // attachToParent then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_refresh_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseRefreshLoadBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup leave early with id unchanged: if progress_wheel is
    // missing, swipe_refresh is never searched and the error names progress_wheel.
    missingId: {
      id = R.id.progress_wheel;
      ProgressWheel progressWheel = (ProgressWheel) rootView.findViewById(id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      // findViewById searches the whole tree under the root, so the RecyclerView need not be a
      // direct child; the cast throws ClassCastException if the view with this id is another type.
      RecyclerView swipeTarget = (RecyclerView) rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      return new FragmentBaseRefreshLoadBinding((RelativeLayout) rootView, progressWheel,
          swipeRefresh, swipeTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
