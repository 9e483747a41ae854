/*
 * View binding for the recycler_view_item_become_vip_tag layout, which exposes no child views,
 * only its ConstraintLayout root; inflate creates and optionally attaches it, and bind wraps the
 * given view.
 */
package com.jaltania.lib_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lib_pay.R;

public final class RecyclerViewItemBecomeVipTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RecyclerViewItemBecomeVipTagBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemBecomeVipTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemBecomeVipTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params; attaching is done below only when requested.
    View root = inflater.inflate(R.layout.recycler_view_item_become_vip_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemBecomeVipTagBinding bind(@NonNull View rootView) {
    // With no ids to look up, this is the only null guard; without it a null root would reach the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new RecyclerViewItemBecomeVipTagBinding((ConstraintLayout) rootView);
  }
}
