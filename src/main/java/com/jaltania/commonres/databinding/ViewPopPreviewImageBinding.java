/*
 * Binds the image-preview pop-up layout, rooted in a RelativeLayout, to a close image and an
 * indicator text view. inflate builds the tree and always delegates to bind, which finds the close
 * view and then the indicator. Each binding holds both children and the root.
 */
package com.jaltania.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltania.commonres.R;

public final class ViewPopPreviewImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView previewImageClose;

  @NonNull
  public final TextView previewImageIndicator;

  /**
   * Only bind calls this, passing views already checked for null.
   */
  private ViewPopPreviewImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView previewImageClose, @NonNull TextView previewImageIndicator) {
    this.rootView = rootView;
    this.previewImageClose = previewImageClose;
    this.previewImageIndicator = previewImageIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The root comes back detached, without container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater, and parent is only used for layout params. The
    // addView below attaches when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pop_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopPreviewImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps to the throw with id left on the failed lookup. If the close view is
    // missing, its name is reported and the indicator is never searched.
    missingId: {
      id = R.id.preview_image_close;
      ImageView previewImageClose = rootView.findViewById(id);
      if (previewImageClose == null) {
        break missingId;
      }

      id = R.id.preview_image_indicator;
      TextView previewImageIndicator = rootView.findViewById(id);
      if (previewImageIndicator == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only once both views are found. Any other root type throws
      // a ClassCastException here.
      return new ViewPopPreviewImageBinding((RelativeLayout) rootView, previewImageClose,
          previewImageIndicator);
    }
    // The id becomes a "package:type/entry" name for the message. An id unknown to these resources
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
