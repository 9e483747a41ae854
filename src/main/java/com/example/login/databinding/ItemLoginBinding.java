/*
 * Binds the item_login layout, whose RelativeLayout root doubles as the formLogin field. inflate
 * builds it, and bind looks up the two EditTexts, the two images, the forget-password text and the
 * password View, throwing with the first missing id's name. formLogin needs no lookup because it
 * is the root itself.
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

public final class ItemLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginUsername;

  /**
   * Same object as rootView and getRoot(); bind never searches for it.
   */
  @NonNull
  public final RelativeLayout formLogin;

  @NonNull
  public final ImageView mainImageView1;

  @NonNull
  public final ImageView mainImageView2;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final View vLoginPassword;

  private ItemLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText etLoginPassword,
      @NonNull EditText etLoginUsername, @NonNull RelativeLayout formLogin,
      @NonNull ImageView mainImageView1, @NonNull ImageView mainImageView2,
      @NonNull TextView tvForgetPassword, @NonNull View vLoginPassword) {
    this.rootView = rootView;
    this.etLoginPassword = etLoginPassword;
    this.etLoginUsername = etLoginUsername;
    this.formLogin = formLogin;
    this.mainImageView1 = mainImageView1;
    this.mainImageView2 = mainImageView2;
    this.tvForgetPassword = tvForgetPassword;
    this.vLoginPassword = vLoginPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here, so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.item_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.et_login_password;
      EditText etLoginPassword = rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_username;
      EditText etLoginUsername = rootView.findViewById(id);
      if (etLoginUsername == null) {
        break missingId;
      }

      // The root itself serves as formLogin; this cast runs before the image and text lookups, so
      // a non-RelativeLayout root throws ClassCastException even when a later view is also
      // missing.
      RelativeLayout formLogin = (RelativeLayout) rootView;

      id = R.id.mainImageView1;
      ImageView mainImageView1 = rootView.findViewById(id);
      if (mainImageView1 == null) {
        break missingId;
      }

      id = R.id.mainImageView2;
      ImageView mainImageView2 = rootView.findViewById(id);
      if (mainImageView2 == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.v_login_password;
      // Plain View type, so any widget with this id is accepted.
      View vLoginPassword = rootView.findViewById(id);
      if (vLoginPassword == null) {
        break missingId;
      }

      return new ItemLoginBinding((RelativeLayout) rootView, etLoginPassword, etLoginUsername,
          formLogin, mainImageView1, mainImageView2, tvForgetPassword, vLoginPassword);
    }
    // Builds the message from the resource name of whichever id broke out of the block, for
    // instance id/et_login_username if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
