/*
 * Wraps the activity_welfare_center layout in an object with typed references to its
 * ConstraintLayout root and twenty-one views: a ScrollView, seventeen TextViews and three views of
 * plain View type. inflate loads the layout and delegates to bind. bind resolves each id in a
 * fixed order and constructs the binding only if every lookup finds a view. When one does not, the
 * lookup stops, and a NullPointerException names that id. The fields are final and are assigned
 * once in the private constructor.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

public final class ActivityWelfareCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a ScrollView or a subclass. It is looked up under the root like the others, so it may
   * sit anywhere in the tree.
   */
  @NonNull
  public final ScrollView allView;

  /**
   * Like the other btn fields, this is typed as TextView, so the layout may use TextView or any
   * subclass for these ids, including Button.
   */
  @NonNull
  public final TextView btn1vip;

  @NonNull
  public final TextView btn3vip;

  @NonNull
  public final TextView btn7vip;

  @NonNull
  public final TextView btnAdvertising;

  @NonNull
  public final TextView btnInvitation;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final TextView tv1vip;

  @NonNull
  public final TextView tv3vip;

  @NonNull
  public final TextView tv7vip;

  @NonNull
  public final TextView tvAdvertising;

  @NonNull
  public final TextView tvAdvertisingTitle;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvInvitationDetail;

  @NonNull
  public final TextView tvInvitationTitle;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignTitle;

  /**
   * Typed as plain View, so any widget class satisfies the lookup, but callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View vIncentiveAds;

  @NonNull
  public final View vIntegral;

  @NonNull
  public final View vInvitation;

  /**
   * Private. bind is the only caller, and it passes views it has already found to be non-null, in
   * the same order as the fields.
   */
  private ActivityWelfareCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView allView, @NonNull TextView btn1vip, @NonNull TextView btn3vip,
      @NonNull TextView btn7vip, @NonNull TextView btnAdvertising, @NonNull TextView btnInvitation,
      @NonNull TextView btnSign, @NonNull TextView tv1vip, @NonNull TextView tv3vip,
      @NonNull TextView tv7vip, @NonNull TextView tvAdvertising,
      @NonNull TextView tvAdvertisingTitle, @NonNull TextView tvIntegral,
      @NonNull TextView tvInvitation, @NonNull TextView tvInvitationDetail,
      @NonNull TextView tvInvitationTitle, @NonNull TextView tvSign, @NonNull TextView tvSignTitle,
      @NonNull View vIncentiveAds, @NonNull View vIntegral, @NonNull View vInvitation) {
    this.rootView = rootView;
    this.allView = allView;
    this.btn1vip = btn1vip;
    this.btn3vip = btn3vip;
    this.btn7vip = btn7vip;
    this.btnAdvertising = btnAdvertising;
    this.btnInvitation = btnInvitation;
    this.btnSign = btnSign;
    this.tv1vip = tv1vip;
    this.tv3vip = tv3vip;
    this.tv7vip = tv7vip;
    this.tvAdvertising = tvAdvertising;
    this.tvAdvertisingTitle = tvAdvertisingTitle;
    this.tvIntegral = tvIntegral;
    this.tvInvitation = tvInvitation;
    this.tvInvitationDetail = tvInvitationDetail;
    this.tvInvitationTitle = tvInvitationTitle;
    this.tvSign = tvSign;
    this.tvSignTitle = tvSignTitle;
    this.vIncentiveAds = vIncentiveAds;
    this.vIntegral = vIntegral;
    this.vInvitation = vInvitation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params. Passing false keeps inflate
    // returning the layout root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_welfare_center, parent, false);
    if (attachToParent) {
      // Attaches after inflation, so the parent receives the fully built root as a new child
      // before the views are bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if every view is present up to tv_invitation_detail but that id is missing,
    // fourteen lookups succeed. id is R.id.tv_invitation_detail when the block is left, and the
    // exception message carries that id's resource name.
    missingId: {
      id = R.id.all_view;
      ScrollView allView = rootView.findViewById(id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.btn_1vip;
      TextView btn1vip = rootView.findViewById(id);
      if (btn1vip == null) {
        break missingId;
      }

      id = R.id.btn_3vip;
      TextView btn3vip = rootView.findViewById(id);
      if (btn3vip == null) {
        break missingId;
      }

      id = R.id.btn_7vip;
      TextView btn7vip = rootView.findViewById(id);
      if (btn7vip == null) {
        break missingId;
      }

      id = R.id.btn_advertising;
      TextView btnAdvertising = rootView.findViewById(id);
      if (btnAdvertising == null) {
        break missingId;
      }

      id = R.id.btn_invitation;
      TextView btnInvitation = rootView.findViewById(id);
      if (btnInvitation == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      TextView btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.tv_1vip;
      TextView tv1vip = rootView.findViewById(id);
      if (tv1vip == null) {
        break missingId;
      }

      id = R.id.tv_3vip;
      TextView tv3vip = rootView.findViewById(id);
      if (tv3vip == null) {
        break missingId;
      }

      id = R.id.tv_7vip;
      TextView tv7vip = rootView.findViewById(id);
      if (tv7vip == null) {
        break missingId;
      }

      id = R.id.tv_advertising;
      TextView tvAdvertising = rootView.findViewById(id);
      if (tvAdvertising == null) {
        break missingId;
      }

      id = R.id.tv_advertising_title;
      TextView tvAdvertisingTitle = rootView.findViewById(id);
      if (tvAdvertisingTitle == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_invitation;
      TextView tvInvitation = rootView.findViewById(id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tv_invitation_detail;
      TextView tvInvitationDetail = rootView.findViewById(id);
      if (tvInvitationDetail == null) {
        break missingId;
      }

      id = R.id.tv_invitation_title;
      TextView tvInvitationTitle = rootView.findViewById(id);
      if (tvInvitationTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_title;
      TextView tvSignTitle = rootView.findViewById(id);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = R.id.v_incentive_ads;
      // Assigned to View without a narrowing type, so this lookup fails only when the id is
      // absent, never because of the view's class.
      View vIncentiveAds = rootView.findViewById(id);
      if (vIncentiveAds == null) {
        break missingId;
      }

      id = R.id.v_integral;
      View vIntegral = rootView.findViewById(id);
      if (vIntegral == null) {
        break missingId;
      }

      id = R.id.v_invitation;
      View vInvitation = rootView.findViewById(id);
      if (vInvitation == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded; the cast still requires a
      // ConstraintLayout root.
      return new ActivityWelfareCenterBinding((ConstraintLayout) rootView, allView, btn1vip,
          btn3vip, btn7vip, btnAdvertising, btnInvitation, btnSign, tv1vip, tv3vip, tv7vip,
          tvAdvertising, tvAdvertisingTitle, tvIntegral, tvInvitation, tvInvitationDetail,
          tvInvitationTitle, tvSign, tvSignTitle, vIncentiveAds, vIntegral, vInvitation);
    }
    // Resolving the id to its name makes the message identify the view. If the resources do not
    // know the id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
