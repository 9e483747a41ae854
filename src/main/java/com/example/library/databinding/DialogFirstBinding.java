/*
 * Binds the dialog_first layout: a root LinearLayout holding three TextViews with ids tv_agree,
 * tv_privacy_rule and tv_user_rule. inflate builds the tree and calls bind, which looks the three
 * up in that order and builds the holder only when all are found, otherwise throwing with the
 * first missing id.
 */
package com.example.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.library.R;

public final class DialogFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPrivacyRule;

  @NonNull
  public final TextView tvUserRule;

  private DialogFirstBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvPrivacyRule, @NonNull TextView tvUserRule) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvPrivacyRule = tvPrivacyRule;
    this.tvUserRule = tvUserRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens afterwards through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id at the failing view; for example, if
    // tv_agree exists but tv_privacy_rule does not, the message names tv_privacy_rule and
    // tv_user_rule is never searched.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_privacy_rule;
      TextView tvPrivacyRule = (TextView) rootView.findViewById(id);
      if (tvPrivacyRule == null) {
        break missingId;
      }

      id = R.id.tv_user_rule;
      TextView tvUserRule = (TextView) rootView.findViewById(id);
      if (tvUserRule == null) {
        break missingId;
      }

      return new DialogFirstBinding((LinearLayout) rootView, tvAgree, tvPrivacyRule, tvUserRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
