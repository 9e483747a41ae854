/*
 * Binds the custom error pop-up layout, rooted in a LinearLayout, to a close image and three text
 * views: code, copy and one more. Both inflate paths end in bind. bind looks up the four ids in a
 * fixed order and stops at the first absent one, reporting its resource name. The private
 * constructor receives only views bind found, so the public fields are never null on a built
 * binding.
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

public final class ViewPopCustomErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customErrorClose;

  @NonNull
  public final TextView customErrorCode;

  @NonNull
  public final TextView customErrorCopy;

  @NonNull
  public final TextView customErrorWechat;

  /**
   * Private, with bind as its only caller. The three text views share a type, so argument order
   * alone keeps each one in its matching field.
   */
  private ViewPopCustomErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customErrorClose, @NonNull TextView customErrorCode,
      @NonNull TextView customErrorCopy, @NonNull TextView customErrorWechat) {
    this.rootView = rootView;
    this.customErrorClose = customErrorClose;
    this.customErrorCode = customErrorCode;
    this.customErrorCopy = customErrorCopy;
    this.customErrorWechat = customErrorWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopCustomErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopCustomErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params, because attaching is done by the addView that follows.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_pop_custom_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopCustomErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out lands on the throw with id set to the failed lookup. For example, if only
    // custom_error_copy is missing, close and code are found, id becomes R.id.custom_error_copy,
    // and that name is reported. The last lookup is never reached.
    missingId: {
      id = R.id.custom_error_close;
      // This lookup is typed ImageView. A view under this id of an unrelated type throws a
      // ClassCastException here.
      ImageView customErrorClose = rootView.findViewById(id);
      if (customErrorClose == null) {
        break missingId;
      }

      id = R.id.custom_error_code;
      TextView customErrorCode = rootView.findViewById(id);
      if (customErrorCode == null) {
        break missingId;
      }

      id = R.id.custom_error_copy;
      TextView customErrorCopy = rootView.findViewById(id);
      if (customErrorCopy == null) {
        break missingId;
      }

      id = R.id.custom_error_wechat;
      TextView customErrorWechat = rootView.findViewById(id);
      if (customErrorWechat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups pass, and a different root
      // type fails here.
      return new ViewPopCustomErrorBinding((LinearLayout) rootView, customErrorClose,
          customErrorCode, customErrorCopy, customErrorWechat);
    }
    // getResourceName resolves the id for the message, or throws Resources.NotFoundException if
    // the resources do not define it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
