/*
 * Wraps the activity_setting_center layout, whose root is a ConstraintLayout, in an object holding
 * typed references to six of its views. inflate inflates the layout and delegates to bind. bind
 * finds each id in turn under the root, then either builds the object or throws an exception
 * naming the first id it could not find.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

public final class ActivitySettingCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView although its id begins with btn, so the layout's view need only be a
   * TextView or a subclass. By contrast, btnSignOut below must be a Button.
   */
  @NonNull
  public final TextView btnCancelAccount;

  @NonNull
  public final Button btnSignOut;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The ll-prefixed ids in this class bind to RelativeLayout, not LinearLayout, so the layout must
   * use RelativeLayout or a subclass for each of them.
   */
  @NonNull
  public final RelativeLayout llAbout;

  @NonNull
  public final RelativeLayout llPrivacyRule;

  @NonNull
  public final RelativeLayout llUserRule;

  private ActivitySettingCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancelAccount, @NonNull Button btnSignOut,
      @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout llAbout,
      @NonNull RelativeLayout llPrivacyRule, @NonNull RelativeLayout llUserRule) {
    this.rootView = rootView;
    this.btnCancelAccount = btnCancelAccount;
    this.btnSignOut = btnSignOut;
    this.linearLayout3 = linearLayout3;
    this.llAbout = llAbout;
    this.llPrivacyRule = llPrivacyRule;
    this.llUserRule = llUserRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when a parent is given, so the returned view is
    // the layout root that bind needs. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_setting_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if ll_privacy_rule is missing, the views from btn_cancel_account through ll_about
    // are found and id is then R.id.ll_privacy_rule. The break lands on the name lookup below with
    // that id.
    missingId: {
      id = R.id.btn_cancel_account;
      TextView btnCancelAccount = rootView.findViewById(id);
      if (btnCancelAccount == null) {
        break missingId;
      }

      id = R.id.btn_sign_out;
      Button btnSignOut = rootView.findViewById(id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_about;
      RelativeLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_privacy_rule;
      RelativeLayout llPrivacyRule = rootView.findViewById(id);
      if (llPrivacyRule == null) {
        break missingId;
      }

      id = R.id.ll_user_rule;
      RelativeLayout llUserRule = rootView.findViewById(id);
      if (llUserRule == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySettingCenterBinding((ConstraintLayout) rootView, btnCancelAccount,
          btnSignOut, linearLayout3, llAbout, llPrivacyRule, llUserRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every failure in bind surfaces as a NullPointerException carrying the resource name, never
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
