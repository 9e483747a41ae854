/*
 * Gives typed access to the activity_signature layout, whose ConstraintLayout root holds one
 * required view, a RecyclerView. inflate inflates the layout and hands the root to bind. bind
 * looks up that single id and either builds the binding or throws an exception naming the id.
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

import com.jaltania.lianai.R;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView loveHealRv;

  private ActivitySignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView loveHealRv) {
    this.rootView = rootView;
    this.loveHealRv = loveHealRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout root, which bind then checks
    // and casts.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup, the labelled block either returns or is left with id set to
    // R.id.love_heal_rv.
    missingId: {
      id = R.id.love_heal_rv;
      RecyclerView loveHealRv = rootView.findViewById(id);
      if (loveHealRv == null) {
        break missingId;
      }

      return new ActivitySignatureBinding((ConstraintLayout) rootView, loveHealRv);
    }
    // Resolves that id to its resource name, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
