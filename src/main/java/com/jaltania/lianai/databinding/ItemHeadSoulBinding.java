/*
 * Binds the item_head_soul layout, two ImageViews inside a LinearLayout root, to typed fields.
 * inflate hands the new root to bind, which looks up both images by id and throws naming the first
 * one not found.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

public final class ItemHeadSoulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final ImageView ivSoul;

  @NonNull
  public final LinearLayout llOtherPart;

  private ItemHeadSoulBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSignature,
      @NonNull ImageView ivSoul, @NonNull LinearLayout llOtherPart) {
    this.rootView = rootView;
    this.ivSignature = ivSignature;
    this.ivSoul = ivSoul;
    this.llOtherPart = llOtherPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadSoulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadSoulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind receives the item root rather than parent.
    View root = inflater.inflate(R.layout.item_head_soul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadSoulBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_signature;
      ImageView ivSignature = rootView.findViewById(id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.iv_soul;
      ImageView ivSoul = rootView.findViewById(id);
      if (ivSoul == null) {
        break missingId;
      }

      // llOtherPart is not looked up by id; it is the root view itself, so the llOtherPart field
      // and getRoot() refer to the same view.
      LinearLayout llOtherPart = (LinearLayout) rootView;

      return new ItemHeadSoulBinding((LinearLayout) rootView, ivSignature, ivSoul, llOtherPart);
    }
    // Only the two image lookups can reach this line, so the message names either iv_signature or
    // iv_soul.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
