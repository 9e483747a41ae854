/*
 * View binding for the common_share_pay_pop layout: a RelativeLayout root with a QR code image and
 * its container, a title, a share title, an amount text and three BLTextViews for cancel, notice
 * and save inside a bottom BLLinearLayout. inflate creates the view and bind resolves ten child
 * ids in a fixed order, constructing the binding only once all are found. The first missing id
 * ends the labelled block and becomes a NullPointerException carrying its resource name, so the
 * ids after it are never looked up.
 */
package com.jaltania.lib_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.jaltania.lib_pay.R;

public final class CommonSharePayPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final BLRelativeLayout layoutQrCode;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final BLLinearLayout llBottom;

  @NonNull
  public final TextView shareTitleTc;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvNotice;

  @NonNull
  public final BLTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every field is assigned once and is non-null, because bind calls this only after all ten
   * lookups succeed.
   */
  private CommonSharePayPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgQrCode,
      @NonNull BLRelativeLayout layoutQrCode, @NonNull RelativeLayout layoutRoot,
      @NonNull BLLinearLayout llBottom, @NonNull TextView shareTitleTc, @NonNull TextView tvAmount,
      @NonNull BLTextView tvCancel, @NonNull BLTextView tvNotice, @NonNull BLTextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgQrCode = imgQrCode;
    this.layoutQrCode = layoutQrCode;
    this.layoutRoot = layoutRoot;
    this.llBottom = llBottom;
    this.shareTitleTc = shareTitleTc;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvNotice = tvNotice;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSharePayPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSharePayPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation; the view is attached
    // separately below.
    View root = inflater.inflate(R.layout.common_share_pay_pop, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSharePayPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // break missingId jumps past the return to the error lines with id still holding the failed
    // lookup; for example, if tv_amount is absent, id equals R.id.tv_amount after the first five
    // views were found.
    missingId: {
      id = R.id.img_qr_code;
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.layout_qr_code;
      BLRelativeLayout layoutQrCode = rootView.findViewById(id);
      if (layoutQrCode == null) {
        break missingId;
      }

      // findViewById also checks rootView itself, so this returns the root when the root carries
      // this id.
      id = R.id.layout_root;
      RelativeLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      BLLinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.share_title_tc;
      TextView shareTitleTc = rootView.findViewById(id);
      if (shareTitleTc == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BLTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      BLTextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      BLTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CommonSharePayPopBinding((RelativeLayout) rootView, imgQrCode, layoutQrCode,
          layoutRoot, llBottom, shareTitleTc, tvAmount, tvCancel, tvNotice, tvSave, tvTitle);
    }
    // getResourceName yields a package:type/name string, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
