/*
 * View binding for the dialog_share layout: a RelativeLayout root holding a close TextView, a QR
 * image, a save Button, a coupon RelativeLayout and a title. inflate builds the layout, optionally
 * attaches it to the parent and passes it to bind. bind looks up the five ids in order and returns
 * a binding only when all exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.jaltania.lib_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lib_pay.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final Button ivSaveBtn;

  @NonNull
  public final RelativeLayout rlNewUserCoupon;

  @NonNull
  public final TextView tvTitle;

  /**
   * All arguments come from successful lookups in bind, so every field is non-null once
   * constructed.
   */
  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivClose,
      @NonNull ImageView ivQrCode, @NonNull Button ivSaveBtn,
      @NonNull RelativeLayout rlNewUserCoupon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.ivSaveBtn = ivSaveBtn;
    this.rlNewUserCoupon = rlNewUserCoupon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching applies its layout params while keeping the
    // add under this method's control.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block sends every failed lookup to one shared error path; id still holds the
    // failing id, e.g. R.id.iv_save_btn when only that lookup returned null.
    missingId: {
      id = R.id.iv_close;
      TextView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_save_btn;
      Button ivSaveBtn = rootView.findViewById(id);
      if (ivSaveBtn == null) {
        break missingId;
      }

      id = R.id.rl_new_user_coupon;
      RelativeLayout rlNewUserCoupon = rootView.findViewById(id);
      if (rlNewUserCoupon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so the layout root must be that type.
      return new DialogShareBinding((RelativeLayout) rootView, ivClose, ivQrCode, ivSaveBtn,
          rlNewUserCoupon, tvTitle);
    }
    // The resource name makes the message readable, e.g. the package, type and name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
