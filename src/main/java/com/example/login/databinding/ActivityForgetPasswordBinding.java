/*
 * Holds typed references to the views of the activity_forget_password layout, so callers read
 * fields instead of searching the tree. Either inflate overload builds the tree and passes its
 * root to bind. bind looks up each required id beneath that root and calls the private constructor
 * only when all twenty-one views were found; otherwise it throws, naming the first missing id. The
 * fields are final and set once, so a binding never holds a null view, and the root must be a
 * ConstraintLayout because bind casts it.
 */
package com.example.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.login.R;
import com.flaviofaria.kenburnsview.KenBurnsView;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the matching id, for example buttonIcon from
   * R.id.button_icon and mToolBar from R.id.mToolBar; after a successful bind none is null.
   */
  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonLabel;

  @NonNull
  public final RelativeLayout buttonOk;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final EditText evPasswordNum;

  @NonNull
  public final EditText evPhoneNum;

  @NonNull
  public final EditText evUserConfirmPasswordNum;

  @NonNull
  public final EditText evVerificationNum;

  @NonNull
  public final LinearLayout formRegister;

  @NonNull
  public final KenBurnsView fragmentloginKenBurnsView1;

  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final ProgressBar mainProgressBar1;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlPasswordNum;

  @NonNull
  public final RelativeLayout rlSelectDistrict;

  @NonNull
  public final RelativeLayout rlVerificationNum;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvDistrictNum;

  @NonNull
  public final TextView tvGetVerificationNum;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores them.
   */
  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonIcon, @NonNull TextView buttonLabel,
      @NonNull RelativeLayout buttonOk, @NonNull TextView errorMsg,
      @NonNull EditText evPasswordNum, @NonNull EditText evPhoneNum,
      @NonNull EditText evUserConfirmPasswordNum, @NonNull EditText evVerificationNum,
      @NonNull LinearLayout formRegister, @NonNull KenBurnsView fragmentloginKenBurnsView1,
      @NonNull Toolbar mToolBar, @NonNull ProgressBar mainProgressBar1,
      @NonNull RelativeLayout rlNickname, @NonNull RelativeLayout rlPasswordNum,
      @NonNull RelativeLayout rlSelectDistrict, @NonNull RelativeLayout rlVerificationNum,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView tvDistrict,
      @NonNull TextView tvDistrictNum, @NonNull TextView tvGetVerificationNum) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonLabel = buttonLabel;
    this.buttonOk = buttonOk;
    this.errorMsg = errorMsg;
    this.evPasswordNum = evPasswordNum;
    this.evPhoneNum = evPhoneNum;
    this.evUserConfirmPasswordNum = evUserConfirmPasswordNum;
    this.evVerificationNum = evVerificationNum;
    this.formRegister = formRegister;
    this.fragmentloginKenBurnsView1 = fragmentloginKenBurnsView1;
    this.mToolBar = mToolBar;
    this.mainProgressBar1 = mainProgressBar1;
    this.rlNickname = rlNickname;
    this.rlPasswordNum = rlPasswordNum;
    this.rlSelectDistrict = rlSelectDistrict;
    this.rlVerificationNum = rlVerificationNum;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvDistrict = tvDistrict;
    this.tvDistrictNum = tvDistrictNum;
    this.tvGetVerificationNum = tvGetVerificationNum;
  }

  /**
   * Returns the very view passed to bind, narrowed to ConstraintLayout, which satisfies the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching, so the root gets no layout params derived
   * from a parent.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, because LayoutInflater would otherwise return the parent
    // instead of the layout's root, and bind needs that root; the parent is still passed so layout
    // params are created from it.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException, after the
    // layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required ids one by one in a fixed order under rootView, and the first one absent
   * decides the error; rootView itself must be a ConstraintLayout or the final cast fails.
   */
  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.button_icon;
      // findViewById is generic, so each assignment carries an implicit cast: a view with the
      // right id but the wrong class throws ClassCastException here rather than the missing-id
      // error.
      ImageView buttonIcon = rootView.findViewById(id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_label;
      TextView buttonLabel = rootView.findViewById(id);
      if (buttonLabel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      RelativeLayout buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = rootView.findViewById(id);
      if (errorMsg == null) {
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

      id = R.id.ev_user_confirm_password_num;
      EditText evUserConfirmPasswordNum = rootView.findViewById(id);
      if (evUserConfirmPasswordNum == null) {
        break missingId;
      }

      id = R.id.ev_verification_num;
      EditText evVerificationNum = rootView.findViewById(id);
      if (evVerificationNum == null) {
        break missingId;
      }

      id = R.id.form_register;
      LinearLayout formRegister = rootView.findViewById(id);
      if (formRegister == null) {
        break missingId;
      }

      id = R.id.fragmentloginKenBurnsView1;
      KenBurnsView fragmentloginKenBurnsView1 = rootView.findViewById(id);
      if (fragmentloginKenBurnsView1 == null) {
        break missingId;
      }

      id = R.id.mToolBar;
      Toolbar mToolBar = rootView.findViewById(id);
      if (mToolBar == null) {
        break missingId;
      }

      id = R.id.mainProgressBar1;
      ProgressBar mainProgressBar1 = rootView.findViewById(id);
      if (mainProgressBar1 == null) {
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

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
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

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, buttonIcon,
          buttonLabel, buttonOk, errorMsg, evPasswordNum, evPhoneNum, evUserConfirmPasswordNum,
          evVerificationNum, formRegister, fragmentloginKenBurnsView1, mToolBar, mainProgressBar1,
          rlNickname, rlPasswordNum, rlSelectDistrict, rlVerificationNum, textView, textView2,
          tvDistrict, tvDistrictNum, tvGetVerificationNum);
    }
    // Turns the int id left by the break into its package:type/entry name; with error_msg missing,
    // for example, the message ends in id/error_msg.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull promise on bind and on both
    // inflate methods that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
