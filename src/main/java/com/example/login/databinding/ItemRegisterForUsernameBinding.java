/*
 * Holds typed references to the views of the item_register_for_username layout, whose root is a
 * RelativeLayout. inflate builds the view tree from that layout and hands it to bind. bind looks
 * up each required child by id, then either passes them all to the private constructor or throws,
 * naming the first id it could not find. Callers can also call bind directly on a tree they
 * inflated themselves.
 */
package com.example.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.login.R;

public final class ItemRegisterForUsernameBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as formUserPasswordRegister, because bind passes
   * rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText evUserConfirmPasswordNum;

  @NonNull
  public final EditText evUserNickname;

  @NonNull
  public final EditText evUserPasswordNum;

  @NonNull
  public final EditText evUserUserNum;

  /**
   * Not looked up by id: bind stores the root view itself in this field.
   */
  @NonNull
  public final RelativeLayout formUserPasswordRegister;

  @NonNull
  public final RelativeLayout rlUserConfirmPasswordNum;

  @NonNull
  public final RelativeLayout rlUserNickname;

  @NonNull
  public final RelativeLayout rlUserPasswordNum;

  @NonNull
  public final RelativeLayout rlUserUserNum;

  @NonNull
  public final ImageView userMainImageView1;

  @NonNull
  public final ImageView userMainImageView2;

  @NonNull
  public final ImageView userMainImageView3;

  @NonNull
  public final TextView userPasswordErrorMsg;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ItemRegisterForUsernameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText evUserConfirmPasswordNum, @NonNull EditText evUserNickname,
      @NonNull EditText evUserPasswordNum, @NonNull EditText evUserUserNum,
      @NonNull RelativeLayout formUserPasswordRegister,
      @NonNull RelativeLayout rlUserConfirmPasswordNum,
      @NonNull RelativeLayout rlUserNickname, @NonNull RelativeLayout rlUserPasswordNum,
      @NonNull RelativeLayout rlUserUserNum, @NonNull ImageView userMainImageView1,
      @NonNull ImageView userMainImageView2, @NonNull ImageView userMainImageView3,
      @NonNull TextView userPasswordErrorMsg) {
    this.rootView = rootView;
    this.evUserConfirmPasswordNum = evUserConfirmPasswordNum;
    this.evUserNickname = evUserNickname;
    this.evUserPasswordNum = evUserPasswordNum;
    this.evUserUserNum = evUserUserNum;
    this.formUserPasswordRegister = formUserPasswordRegister;
    this.rlUserConfirmPasswordNum = rlUserConfirmPasswordNum;
    this.rlUserNickname = rlUserNickname;
    this.rlUserPasswordNum = rlUserPasswordNum;
    this.rlUserUserNum = rlUserUserNum;
    this.userMainImageView1 = userMainImageView1;
    this.userMainImageView2 = userMainImageView2;
    this.userMainImageView3 = userMainImageView3;
    this.userPasswordErrorMsg = userPasswordErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterForUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterForUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_register_for_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterForUsernameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // that lookup's id. Reaching the return means all twelve lookups succeeded, and they run in
    // the order written, so only the first missing view is reported.
    missingId: {
      id = R.id.ev_user_confirm_password_num;
      EditText evUserConfirmPasswordNum = rootView.findViewById(id);
      if (evUserConfirmPasswordNum == null) {
        break missingId;
      }

      id = R.id.ev_user_nickname;
      EditText evUserNickname = rootView.findViewById(id);
      if (evUserNickname == null) {
        break missingId;
      }

      id = R.id.ev_user_password_num;
      EditText evUserPasswordNum = rootView.findViewById(id);
      if (evUserPasswordNum == null) {
        break missingId;
      }

      id = R.id.ev_user_user_num;
      EditText evUserUserNum = rootView.findViewById(id);
      if (evUserUserNum == null) {
        break missingId;
      }

      // Taken from the root rather than found by id; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout formUserPasswordRegister = (RelativeLayout) rootView;

      id = R.id.rl_user_confirm_password_num;
      RelativeLayout rlUserConfirmPasswordNum = rootView.findViewById(id);
      if (rlUserConfirmPasswordNum == null) {
        break missingId;
      }

      id = R.id.rl_user_nickname;
      RelativeLayout rlUserNickname = rootView.findViewById(id);
      if (rlUserNickname == null) {
        break missingId;
      }

      id = R.id.rl_user_password_num;
      RelativeLayout rlUserPasswordNum = rootView.findViewById(id);
      if (rlUserPasswordNum == null) {
        break missingId;
      }

      id = R.id.rl_user_user_num;
      RelativeLayout rlUserUserNum = rootView.findViewById(id);
      if (rlUserUserNum == null) {
        break missingId;
      }

      id = R.id.user_mainImageView1;
      ImageView userMainImageView1 = rootView.findViewById(id);
      if (userMainImageView1 == null) {
        break missingId;
      }

      id = R.id.user_mainImageView2;
      ImageView userMainImageView2 = rootView.findViewById(id);
      if (userMainImageView2 == null) {
        break missingId;
      }

      id = R.id.user_mainImageView3;
      ImageView userMainImageView3 = rootView.findViewById(id);
      if (userMainImageView3 == null) {
        break missingId;
      }

      id = R.id.user_password_error_msg;
      TextView userPasswordErrorMsg = rootView.findViewById(id);
      if (userPasswordErrorMsg == null) {
        break missingId;
      }

      return new ItemRegisterForUsernameBinding((RelativeLayout) rootView, evUserConfirmPasswordNum,
          evUserNickname, evUserPasswordNum, evUserUserNum, formUserPasswordRegister,
          rlUserConfirmPasswordNum, rlUserNickname, rlUserPasswordNum, rlUserUserNum,
          userMainImageView1, userMainImageView2, userMainImageView3, userPasswordErrorMsg);
    }
    // getResourceName returns the full name in package:type/entry form, so the message says which
    // view is missing, for example the ev_user_nickname entry when the nickname field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
