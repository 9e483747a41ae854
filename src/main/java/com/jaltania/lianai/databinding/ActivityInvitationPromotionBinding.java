/*
 * Holds typed references to the views of the invitation-promotion layout: the copy and save
 * buttons, the QR code image and its container, the relative layout and two text views. Callers
 * reach these views without doing their own lookups. Both inflate overloads end in bind, which
 * looks up every view by id. bind either builds the holder or throws a NullPointerException naming
 * the first id it could not find. The root view must be a ConstraintLayout, because bind casts it
 * to one.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

public final class ActivityInvitationPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvMyInvitationCode;

  @NonNull
  public final TextView tvTitle;

  private ActivityInvitationPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCopy, @NonNull Button btnSave, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llQrCode, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvMyInvitationCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnSave = btnSave;
    this.ivQrCode = ivQrCode;
    this.llQrCode = llQrCode;
    this.relativeLayout = relativeLayout;
    this.tvMyInvitationCode = tvMyInvitationCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, with parent used only to build layout params.
    // Attaching is done afterwards by addView, so both cases share the same bind path.
    View root = inflater.inflate(R.layout.activity_invitation_promotion, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null even though it
      // is annotated Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if btn_save is absent, id equals R.id.btn_save when
    // the block is left, and that name appears in the message.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = rootView.findViewById(R.id.btn_copy);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(R.id.iv_qr_code);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      LinearLayout llQrCode = rootView.findViewById(R.id.ll_qr_code);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_invitation_code;
      TextView tvMyInvitationCode = rootView.findViewById(R.id.tv_my_invitation_code);
      if (tvMyInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityInvitationPromotionBinding((ConstraintLayout) rootView, btnCopy, btnSave,
          ivQrCode, llQrCode, relativeLayout, tvMyInvitationCode, tvTitle);
    }
    // getResourceName turns the int id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
