/*
 * Wraps a list-row layout whose RelativeLayout root has no child views bound by id, so the binding
 * only exposes the root. Inflation through either inflate method goes through bind, which checks
 * for null and casts.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

public final class RecyclerViewItemTitleLoveHealingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RecyclerViewItemTitleLoveHealingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemTitleLoveHealingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemTitleLoveHealingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_item_title_love_healing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemTitleLoveHealingBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is what makes a null root fail with a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a RelativeLayout.
    return new RecyclerViewItemTitleLoveHealingBinding((RelativeLayout) rootView);
  }
}
