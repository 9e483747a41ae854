/*
 * Gives typed access to the fifteen views of the fragment_login layout beneath a RelativeLayout
 * root. inflate creates the tree from R.layout.fragment_login and hands the root to bind. bind
 * finds each id in a fixed order and builds the holder through the private constructor only when
 * all are present; otherwise it throws with the first missing id's name. Ids such as button_icon,
 * button_label and mToolBar are also used by the forget-password binding, but each bind searches
 * only its own root.
 */
package com.example.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.login.R;
import com.flaviofaria.kenburnsview.KenBurnsView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonLabel;

  @NonNull
  public final RelativeLayout buttonLogin;

  /**
   * Typed as plain View, so any widget under R.id.darkoverlay satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View darkoverlay;

  @NonNull
  public final KenBurnsView kbv;

  @NonNull
  public final LinearLayout labelSignup;

  @NonNull
  public final LinearLayout llLoginLogo;

  @NonNull
  public final RelativeLayout llLoginRegisterDetail;

  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final TextView tvLoginLogo;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterDetail;

  @NonNull
  public final TextView tvRegisterWay;

  @NonNull
  public final ImageView wechatLoginIv;

  /**
   * Only bind calls this, after every lookup returned non-null, so all fields are set to real
   * views.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttonIcon,
      @NonNull TextView buttonLabel, @NonNull RelativeLayout buttonLogin,
      @NonNull View darkoverlay, @NonNull KenBurnsView kbv, @NonNull LinearLayout labelSignup,
      @NonNull LinearLayout llLoginLogo, @NonNull RelativeLayout llLoginRegisterDetail,
      @NonNull Toolbar mToolBar, @NonNull ProgressBar pbar, @NonNull TextView tvLoginLogo,
      @NonNull TextView tvRegister, @NonNull TextView tvRegisterDetail,
      @NonNull TextView tvRegisterWay, @NonNull ImageView wechatLoginIv) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonLabel = buttonLabel;
    this.buttonLogin = buttonLogin;
    this.darkoverlay = darkoverlay;
    this.kbv = kbv;
    this.labelSignup = labelSignup;
    this.llLoginLogo = llLoginLogo;
    this.llLoginRegisterDetail = llLoginRegisterDetail;
    this.mToolBar = mToolBar;
    this.pbar = pbar;
    this.tvLoginLogo = tvLoginLogo;
    this.tvRegister = tvRegister;
    this.tvRegisterDetail = tvRegisterDetail;
    this.tvRegisterWay = tvRegisterWay;
    this.wechatLoginIv = wechatLoginIv;
  }

  /**
   * Returns the root given to bind, as a RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root, not the parent;
    // attachToParent is honoured by the addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when one fails, id names that view; if kbv is
   * missing, for example, the error reports id/kbv and the later views are never searched.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.button_icon;
      ImageView buttonIcon = rootView.findViewById(id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_label;
      TextView buttonLabel = rootView.findViewById(id);
      if (buttonLabel == null) {
        break missingId;
      }

      id = R.id.button_login;
      RelativeLayout buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.darkoverlay;
      View darkoverlay = rootView.findViewById(id);
      if (darkoverlay == null) {
        break missingId;
      }

      id = R.id.kbv;
      // The KenBurnsView type comes from a third-party library; a view with this id of any other
      // class throws ClassCastException here.
      KenBurnsView kbv = rootView.findViewById(id);
      if (kbv == null) {
        break missingId;
      }

      id = R.id.label_signup;
      LinearLayout labelSignup = rootView.findViewById(id);
      if (labelSignup == null) {
        break missingId;
      }

      id = R.id.ll_login_logo;
      LinearLayout llLoginLogo = rootView.findViewById(id);
      if (llLoginLogo == null) {
        break missingId;
      }

      id = R.id.ll_login_register_detail;
      RelativeLayout llLoginRegisterDetail = rootView.findViewById(id);
      if (llLoginRegisterDetail == null) {
        break missingId;
      }

      id = R.id.mToolBar;
      Toolbar mToolBar = rootView.findViewById(id);
      if (mToolBar == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = rootView.findViewById(id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.tv_login_logo;
      TextView tvLoginLogo = rootView.findViewById(id);
      if (tvLoginLogo == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_detail;
      TextView tvRegisterDetail = rootView.findViewById(id);
      if (tvRegisterDetail == null) {
        break missingId;
      }

      id = R.id.tv_register_way;
      TextView tvRegisterWay = rootView.findViewById(id);
      if (tvRegisterWay == null) {
        break missingId;
      }

      id = R.id.wechat_login_iv;
      ImageView wechatLoginIv = rootView.findViewById(id);
      if (wechatLoginIv == null) {
        break missingId;
      }

      // Reached once all fifteen views are found; the cast requires a RelativeLayout root.
      return new FragmentLoginBinding((RelativeLayout) rootView, buttonIcon, buttonLabel, buttonLogin,
          darkoverlay, kbv, labelSignup, llLoginLogo, llLoginRegisterDetail, mToolBar, pbar,
          tvLoginLogo, tvRegister, tvRegisterDetail, tvRegisterWay, wechatLoginIv);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
