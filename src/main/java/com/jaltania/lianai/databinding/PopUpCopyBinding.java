/*
 * Binds the pop_up_copy layout, whose root is itself a BubbleTextView from the bubbleview library,
 * and exposes it both through getRoot and as popupBubble. Inflation goes through bind, which
 * rejects null and casts the root.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cpiz.android.bubbleview.BubbleTextView;
import com.jaltania.lianai.R;

public final class PopUpCopyBinding implements ViewBinding {
  @NonNull
  private final BubbleTextView rootView;

  /**
   * Same object as rootView: the layout's bubble is its root, so no child lookup is needed.
   */
  @NonNull
  public final BubbleTextView popupBubble;

  private PopUpCopyBinding(@NonNull BubbleTextView rootView, @NonNull BubbleTextView popupBubble) {
    this.rootView = rootView;
    this.popupBubble = popupBubble;
  }

  @Override
  @NonNull
  public BubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done by hand below.
    View root = inflater.inflate(R.layout.pop_up_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpCopyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The bubble is the root itself, so one cast serves both fields. A root of another type throws
    // ClassCastException.
    BubbleTextView popupBubble = (BubbleTextView) rootView;

    return new PopUpCopyBinding((BubbleTextView) rootView, popupBubble);
  }
}
