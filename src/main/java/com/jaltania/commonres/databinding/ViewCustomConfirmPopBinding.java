/*
 * Wraps the confirm pop-up layout, whose root is a LinearLayout, and exposes its cancel, confirm
 * and message text views as fields. Both inflate methods build the view tree and hand it to bind.
 * bind looks up each child by id and is the only path to the private constructor. So every
 * instance holds views that were all found in the same tree.
 */
package com.jaltania.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltania.commonres.R;

public final class ViewCustomConfirmPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customConfirmCancel;

  @NonNull
  public final TextView customConfirmConfirm;

  @NonNull
  public final TextView customConfirmMessage;

  /**
   * Private, so a binding only comes out of bind, after all three lookups have returned non-null
   * views.
   */
  private ViewCustomConfirmPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customConfirmCancel, @NonNull TextView customConfirmConfirm,
      @NonNull TextView customConfirmMessage) {
    this.rootView = rootView;
    this.customConfirmCancel = customConfirmCancel;
    this.customConfirmConfirm = customConfirmConfirm;
    this.customConfirmMessage = customConfirmMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomConfirmPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The returned root has no parent and default layout handling,
    // so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomConfirmPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater only uses parent for layout params and does not attach.
    // Attaching is done below. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_custom_confirm_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomConfirmPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block. Any break skips the return and falls through to the throw, with id still
    // holding the lookup that failed. Lookups run cancel, confirm, then message. If both cancel
    // and message are absent, cancel's id is the one reported.
    missingId: {
      id = R.id.custom_confirm_cancel;
      TextView customConfirmCancel = rootView.findViewById(id);
      if (customConfirmCancel == null) {
        break missingId;
      }

      id = R.id.custom_confirm_confirm;
      TextView customConfirmConfirm = rootView.findViewById(id);
      if (customConfirmConfirm == null) {
        break missingId;
      }

      id = R.id.custom_confirm_message;
      TextView customConfirmMessage = rootView.findViewById(id);
      if (customConfirmMessage == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new ViewCustomConfirmPopBinding((LinearLayout) rootView, customConfirmCancel,
          customConfirmConfirm, customConfirmMessage);
    }
    // The label and this local share a name, which Java allows. getResourceName gives a
    // "package:type/entry" string, or throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
