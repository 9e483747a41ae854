/*
 * Binds the views of the dialog_open_akp layout to typed fields so callers can reach its image,
 * row container and text views without repeated lookups. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up all thirteen child views by id. It throws at
 * the first one that is missing; otherwise it builds the binding through the private constructor.
 * The instance only holds references and does not change the views, and getRoot returns the
 * LinearLayout the lookups started from.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

// class declaration
@SuppressWarnings("ALL")
public final class DialogOpenAkpBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it was given to LinearLayout, so the layout's
   * root must be a LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivOpenAkpMm;

  @NonNull
  public final ImageView ivOpenAkpQq;

  @NonNull
  public final ImageView ivOpenAkpWx;

  @NonNull
  public final RelativeLayout llCollect;

  @NonNull
  public final RelativeLayout llOpenAkpMm;

  @NonNull
  public final RelativeLayout llOpenAkpQq;

  @NonNull
  public final RelativeLayout llOpenAkpWx;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvEditFastApp;

  @NonNull
  public final TextView tvOpenAkpMm;

  @NonNull
  public final TextView tvOpenAkpQq;

  @NonNull
  public final TextView tvOpenAkpWx;

  /**
   * Private so that instances come only from bind, which passes an argument only after it has been
   * found in the layout and is non-null.
   */
  private DialogOpenAkpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivOpenAkpMm, @NonNull ImageView ivOpenAkpQq,
      @NonNull ImageView ivOpenAkpWx, @NonNull RelativeLayout llCollect,
      @NonNull RelativeLayout llOpenAkpMm, @NonNull RelativeLayout llOpenAkpQq,
      @NonNull RelativeLayout llOpenAkpWx, @NonNull TextView tvCollect,
      @NonNull TextView tvEditFastApp, @NonNull TextView tvOpenAkpMm, @NonNull TextView tvOpenAkpQq,
      @NonNull TextView tvOpenAkpWx) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivOpenAkpMm = ivOpenAkpMm;
    this.ivOpenAkpQq = ivOpenAkpQq;
    this.ivOpenAkpWx = ivOpenAkpWx;
    this.llCollect = llCollect;
    this.llOpenAkpMm = llOpenAkpMm;
    this.llOpenAkpQq = llOpenAkpQq;
    this.llOpenAkpWx = llOpenAkpWx;
    this.tvCollect = tvCollect;
    this.tvEditFastApp = tvEditFastApp;
    this.tvOpenAkpMm = tvOpenAkpMm;
    this.tvOpenAkpQq = tvOpenAkpQq;
    this.tvOpenAkpWx = tvOpenAkpWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so there is no container to turn the root's layout_* attributes into
   * layout params; the caller attaches the result itself.
   */
  @NonNull
  public static DialogOpenAkpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenAkpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving parent lets the inflater build layout params for the
    // root from parent without adding it, and the addView below then attaches it; with
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_open_akp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the same root view that was just inflated, whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing views with all of these ids; findViewById searches
   * the whole subtree, so the views may sit at any depth below it.
   */
  @NonNull
  public static DialogOpenAkpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block turns every failed lookup into a jump straight to the error path after
    // it, so only a fully populated binding is ever returned.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the exception names the
      // first one here, for example iv_collect before tv_open_akp_wx.
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_open_akp_mm;
      ImageView ivOpenAkpMm = rootView.findViewById(id);
      if (ivOpenAkpMm == null) {
        break missingId;
      }

      id = R.id.iv_open_akp_qq;
      ImageView ivOpenAkpQq = rootView.findViewById(id);
      if (ivOpenAkpQq == null) {
        break missingId;
      }

      id = R.id.iv_open_akp_wx;
      ImageView ivOpenAkpWx = rootView.findViewById(id);
      if (ivOpenAkpWx == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      RelativeLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_open_akp_mm;
      RelativeLayout llOpenAkpMm = rootView.findViewById(id);
      if (llOpenAkpMm == null) {
        break missingId;
      }

      id = R.id.ll_open_akp_qq;
      RelativeLayout llOpenAkpQq = rootView.findViewById(id);
      if (llOpenAkpQq == null) {
        break missingId;
      }

      id = R.id.ll_open_akp_wx;
      RelativeLayout llOpenAkpWx = rootView.findViewById(id);
      if (llOpenAkpWx == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_edit_fast_app;
      TextView tvEditFastApp = rootView.findViewById(id);
      if (tvEditFastApp == null) {
        break missingId;
      }

      id = R.id.tv_open_akp_mm;
      TextView tvOpenAkpMm = rootView.findViewById(id);
      if (tvOpenAkpMm == null) {
        break missingId;
      }

      id = R.id.tv_open_akp_qq;
      TextView tvOpenAkpQq = rootView.findViewById(id);
      if (tvOpenAkpQq == null) {
        break missingId;
      }

      id = R.id.tv_open_akp_wx;
      TextView tvOpenAkpWx = rootView.findViewById(id);
      if (tvOpenAkpWx == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new DialogOpenAkpBinding((LinearLayout) rootView, ivCollect, ivOpenAkpMm, ivOpenAkpQq,
          ivOpenAkpWx, llCollect, llOpenAkpMm, llOpenAkpQq, llOpenAkpWx, tvCollect, tvEditFastApp,
          tvOpenAkpMm, tvOpenAkpQq, tvOpenAkpWx);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
