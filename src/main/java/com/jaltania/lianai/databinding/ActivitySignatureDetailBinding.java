/*
 * Binds the activity_signature_detail layout: its ConstraintLayout root, plus a LinearLayout and
 * three TextViews. bind resolves four ids in order, one of them taken from the com.jaltania.note
 * module's R class. It constructs the binding only if all four are present; otherwise it throws an
 * exception naming the first absent id. inflate is a convenience that inflates the layout and
 * calls bind on the result.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

/**
 * Holds the same four field names and ids as ActivitySoulDetailBinding; the two classes differ
 * only in which layout inflate loads.
 */
public final class ActivitySignatureDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSignatureCopy;

  @NonNull
  public final TextView tvSignatureNext;

  private ActivitySignatureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvContent,
      @NonNull TextView tvSignatureCopy, @NonNull TextView tvSignatureNext) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tvContent = tvContent;
    this.tvSignatureCopy = tvSignatureCopy;
    this.tvSignatureNext = tvSignatureNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_signature_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if linearLayout is present and the note-module tv_content is absent, id holds that
    // note-module id when the block is left, so the message names it.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // This id comes from com.jaltania.note.R rather than this module's R. The view in this layout
      // must carry that id for the lookup to succeed.
      id = com.jaltania.note.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_signature_copy;
      TextView tvSignatureCopy = rootView.findViewById(id);
      if (tvSignatureCopy == null) {
        break missingId;
      }

      id = R.id.tv_signature_next;
      TextView tvSignatureNext = rootView.findViewById(id);
      if (tvSignatureNext == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySignatureDetailBinding((ConstraintLayout) rootView, linearLayout,
          tvContent, tvSignatureCopy, tvSignatureNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException here, so no instance ever exists with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
