/*
 * Binds the item_register_for_phone layout: inflate builds the tree and passes the root to bind.
 * bind finds the error TextView, five EditTexts, five RelativeLayouts and three more TextViews,
 * and builds the holder only if every one is present. The LinearLayout root is itself the
 * formRegister field, so that field needs no lookup. A missing id ends bind with a
 * NullPointerException naming it, and a root of another type ends it with ClassCastException.
 */
package com.example.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.login.R;

public final class ItemRegisterForPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final EditText evInviteCode;

  @NonNull
  public final EditText evNickname;

  @NonNull
  public final EditText evPasswordNum;

  @NonNull
  public final EditText evPhoneNum;

  @NonNull
  public final EditText evVerificationNum;

  /**
   * Refers to the root, the same object getRoot returns; in ActivityForgetPasswordBinding the
   * field of this name is instead found by id under a ConstraintLayout root.
   */
  @NonNull
  public final LinearLayout formRegister;

  @NonNull
  public final RelativeLayout rlInviteCode;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlPasswordNum;

  @NonNull
  public final RelativeLayout rlSelectDistrict;

  @NonNull
  public final RelativeLayout rlVerificationNum;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvDistrictNum;

  @NonNull
  public final TextView tvGetVerificationNum;

  /**
   * Called only from bind with the root and fifteen views, all non-null, so it stores them without
   * further checks.
   */
  private ItemRegisterForPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMsg,
      @NonNull EditText evInviteCode, @NonNull EditText evNickname,
      @NonNull EditText evPasswordNum, @NonNull EditText evPhoneNum,
      @NonNull EditText evVerificationNum, @NonNull LinearLayout formRegister,
      @NonNull RelativeLayout rlInviteCode, @NonNull RelativeLayout rlNickname,
      @NonNull RelativeLayout rlPasswordNum, @NonNull RelativeLayout rlSelectDistrict,
      @NonNull RelativeLayout rlVerificationNum, @NonNull TextView tvDistrict,
      @NonNull TextView tvDistrictNum, @NonNull TextView tvGetVerificationNum) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.evInviteCode = evInviteCode;
    this.evNickname = evNickname;
    this.evPasswordNum = evPasswordNum;
    this.evPhoneNum = evPhoneNum;
    this.evVerificationNum = evVerificationNum;
    this.formRegister = formRegister;
    this.rlInviteCode = rlInviteCode;
    this.rlNickname = rlNickname;
    this.rlPasswordNum = rlPasswordNum;
    this.rlSelectDistrict = rlSelectDistrict;
    this.rlVerificationNum = rlVerificationNum;
    this.tvDistrict = tvDistrict;
    this.tvDistrictNum = tvDistrictNum;
    this.tvGetVerificationNum = tvGetVerificationNum;
  }

  /**
   * Returns the LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static ItemRegisterForPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterForPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so bind gets the layout's root; attaching happens by
    // addView when requested, and a null parent then fails there.
    View root = inflater.inflate(R.layout.item_register_for_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches ids in the order listed; the first one absent decides the error, even if others are
   * missing too.
   */
  @NonNull
  public static ItemRegisterForPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.error_msg;
      TextView errorMsg = rootView.findViewById(id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.ev_invite_code;
      EditText evInviteCode = rootView.findViewById(id);
      if (evInviteCode == null) {
        break missingId;
      }

      id = R.id.ev_nickname;
      EditText evNickname = rootView.findViewById(id);
      if (evNickname == null) {
        break missingId;
      }

      id = R.id.ev_password_num;
      EditText evPasswordNum = rootView.findViewById(id);
      if (evPasswordNum == null) {
        break missingId;
      }

      id = R.id.ev_phone_num;
      EditText evPhoneNum = rootView.findViewById(id);
      if (evPhoneNum == null) {
        break missingId;
      }

      id = R.id.ev_verification_num;
      EditText evVerificationNum = rootView.findViewById(id);
      if (evVerificationNum == null) {
        break missingId;
      }

      // Casts the root before the RelativeLayout lookups, so a root that is not a LinearLayout
      // throws ClassCastException here, before a missing rl_invite_code or later id could be
      // reported.
      LinearLayout formRegister = (LinearLayout) rootView;

      id = R.id.rl_invite_code;
      RelativeLayout rlInviteCode = rootView.findViewById(id);
      if (rlInviteCode == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      RelativeLayout rlNickname = rootView.findViewById(id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rl_password_num;
      RelativeLayout rlPasswordNum = rootView.findViewById(id);
      if (rlPasswordNum == null) {
        break missingId;
      }

      id = R.id.rl_select_district;
      RelativeLayout rlSelectDistrict = rootView.findViewById(id);
      if (rlSelectDistrict == null) {
        break missingId;
      }

      id = R.id.rl_verification_num;
      RelativeLayout rlVerificationNum = rootView.findViewById(id);
      if (rlVerificationNum == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_district_num;
      TextView tvDistrictNum = rootView.findViewById(id);
      if (tvDistrictNum == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_num;
      TextView tvGetVerificationNum = rootView.findViewById(id);
      if (tvGetVerificationNum == null) {
        break missingId;
      }

      // All lookups found; the root is cast again to the same type, so this cast cannot fail after
      // the one above.
      return new ItemRegisterForPhoneBinding((LinearLayout) rootView, errorMsg, evInviteCode,
          evNickname, evPasswordNum, evPhoneNum, evVerificationNum, formRegister, rlInviteCode,
          rlNickname, rlPasswordNum, rlSelectDistrict, rlVerificationNum, tvDistrict, tvDistrictNum,
          tvGetVerificationNum);
    }
    // If, say, tv_district is the first missing id, the message ends with id/tv_district.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
