/*
 * Binds the empty-state layout, rooted in a LinearLayout. It exposes a retry image, the root again
 * as emptyView, a hint text view and an icon image. Inflation always ends in bind, which searches
 * the three child ids in order and treats the root itself as emptyView. The first id not found is
 * reported by resource name in a NullPointerException. Callers reach the root both through getRoot
 * and through emptyView.
 */
package com.jaltania.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltania.commonres.R;

public final class ViewMultipleStatusEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyRetryView;

  /**
   * The same object as rootView, which bind assigns from the root itself rather than a lookup.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView statusHintContent;

  @NonNull
  public final ImageView statusIconImg;

  private ViewMultipleStatusEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyRetryView, @NonNull LinearLayout emptyView,
      @NonNull TextView statusHintContent, @NonNull ImageView statusIconImg) {
    this.rootView = rootView;
    this.emptyRetryView = emptyRetryView;
    this.emptyView = emptyView;
    this.statusHintContent = statusHintContent;
    this.statusIconImg = statusIconImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultipleStatusEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The caller receives a detached root to add somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultipleStatusEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only used for layout params, because attaching is left to the explicit addView
    // below. A true flag requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_multiple_status_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultipleStatusEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking from this block sends control to the throw with id set to the failed lookup. The
    // order is retry view, hint text, then icon.
    missingId: {
      id = R.id.empty_retry_view;
      ImageView emptyRetryView = rootView.findViewById(id);
      if (emptyRetryView == null) {
        break missingId;
      }

      // No lookup is needed, since emptyView is the root. The cast runs after the retry view is
      // found, so a root that is not a LinearLayout throws a ClassCastException before the hint
      // and icon are searched.
      LinearLayout emptyView = (LinearLayout) rootView;

      // The id is reassigned only before a real lookup. If status_hint_content is missing, id
      // already holds it when the break fires.
      id = R.id.status_hint_content;
      TextView statusHintContent = rootView.findViewById(id);
      if (statusHintContent == null) {
        break missingId;
      }

      id = R.id.status_icon_img;
      ImageView statusIconImg = rootView.findViewById(id);
      if (statusIconImg == null) {
        break missingId;
      }

      return new ViewMultipleStatusEmptyBinding((LinearLayout) rootView, emptyRetryView, emptyView,
          statusHintContent, statusIconImg);
    }
    // Builds the error text from the id's resource name. An id unknown to the root's resources
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
