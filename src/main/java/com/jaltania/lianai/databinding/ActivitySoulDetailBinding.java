/*
 * Binds the activity_soul_detail layout to typed fields for its ConstraintLayout root, a
 * LinearLayout and three TextViews. inflate loads the layout and passes it to bind. bind looks up
 * each id in order, taking tv_content from the com.jaltania.note module's R class and the rest
 * from this module's. It then either constructs the binding or throws an exception naming the
 * first id not found.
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

public final class ActivitySoulDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * This layout uses the same tv_signature_copy and tv_signature_next ids as
   * activity_signature_detail, and each must be present here for bind to succeed.
   */
  @NonNull
  public final TextView tvSignatureCopy;

  @NonNull
  public final TextView tvSignatureNext;

  private ActivitySoulDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySoulDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoulDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params only. Attaching, if requested, happens through addView,
    // so bind receives the layout root.
    View root = inflater.inflate(R.layout.activity_soul_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoulDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The four lookups run in order, and a failure at any one of them stops the rest, so only the
    // first missing id is reported even if several are absent.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // Takes tv_content from com.jaltania.note.R, not this package's R. The layout's view must use
      // that id.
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

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // here.
      return new ActivitySoulDetailBinding((ConstraintLayout) rootView, linearLayout, tvContent,
          tvSignatureCopy, tvSignatureNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
