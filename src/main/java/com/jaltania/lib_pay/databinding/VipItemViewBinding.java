/*
 * Gives typed access to the views of the vip_item_view layout, whose root is a ConstraintLayout.
 * Inflation goes through inflate to bind. bind takes the root itself as the first container field,
 * then finds six child views by id in order, stopping at the first missing one. The missing id's
 * resource name is reported in a NullPointerException. Otherwise the private constructor stores
 * the root and all seven references.
 */
package com.jaltania.lib_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lib_pay.R;

public final class VipItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is always the same object as rootView, because bind assigns the root to it without doing
   * any lookup.
   */
  @NonNull
  public final ConstraintLayout itemBecomeVipTailClCon01;

  @NonNull
  public final ImageView itemBecomeVipTailIvPaySel01;

  @NonNull
  public final LinearLayout itemBecomeVipTailLlPayCon01;

  @NonNull
  public final TextView itemBecomeVipTailTvOriginalPrice01;

  @NonNull
  public final TextView itemBecomeVipTailTvPayDes01;

  @NonNull
  public final TextView itemBecomeVipTailTvPayMon01;

  @NonNull
  public final TextView itemBecomeVipTailTvPayTit01;

  @NonNull
  public final TextView itemBecomeVipTailTvPayUnit01;

  /**
   * Private, so every instance comes from bind with all of its views already checked non-null.
   */
  private VipItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBecomeVipTailClCon01,
      @NonNull ImageView itemBecomeVipTailIvPaySel01,
      @NonNull LinearLayout itemBecomeVipTailLlPayCon01,
      @NonNull TextView itemBecomeVipTailTvOriginalPrice01,
      @NonNull TextView itemBecomeVipTailTvPayDes01,
      @NonNull TextView itemBecomeVipTailTvPayMon01,
      @NonNull TextView itemBecomeVipTailTvPayTit01,
      @NonNull TextView itemBecomeVipTailTvPayUnit01) {
    this.rootView = rootView;
    this.itemBecomeVipTailClCon01 = itemBecomeVipTailClCon01;
    this.itemBecomeVipTailIvPaySel01 = itemBecomeVipTailIvPaySel01;
    this.itemBecomeVipTailLlPayCon01 = itemBecomeVipTailLlPayCon01;
    this.itemBecomeVipTailTvOriginalPrice01 = itemBecomeVipTailTvOriginalPrice01;
    this.itemBecomeVipTailTvPayDes01 = itemBecomeVipTailTvPayDes01;
    this.itemBecomeVipTailTvPayMon01 = itemBecomeVipTailTvPayMon01;
    this.itemBecomeVipTailTvPayTit01 = itemBecomeVipTailTvPayTit01;
    this.itemBecomeVipTailTvPayUnit01 = itemBecomeVipTailTvPayUnit01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens after inflation, so the
    // root, not the parent, is what gets bound. Passing attachToParent as true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.vip_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipItemViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of another type therefore throws
      // ClassCastException at once, ahead of any missing-view check, and this field needs no id
      // lookup.
      ConstraintLayout itemBecomeVipTailClCon01 = (ConstraintLayout) rootView;

      id = R.id.item_become_vip_tail_iv_pay_sel_01;
      ImageView itemBecomeVipTailIvPaySel01 = rootView.findViewById(id);
      if (itemBecomeVipTailIvPaySel01 == null) {
        break missingId;
      }

      id = R.id.item_become_vip_tail_ll_pay_con_01;
      LinearLayout itemBecomeVipTailLlPayCon01 = rootView.findViewById(id);
      if (itemBecomeVipTailLlPayCon01 == null) {
        break missingId;
      }

      id = R.id.item_become_vip_tail_tv_original_price_01;
      TextView itemBecomeVipTailTvOriginalPrice01 = rootView.findViewById(id);
      if (itemBecomeVipTailTvOriginalPrice01 == null) {
        break missingId;
      }

      id = R.id.item_become_vip_tail_tv_pay_des_01;
      TextView itemBecomeVipTailTvPayDes01 = rootView.findViewById(id);
      if (itemBecomeVipTailTvPayDes01 == null) {
        break missingId;
      }

      id = R.id.item_become_vip_tail_tv_pay_mon_01;
      TextView itemBecomeVipTailTvPayMon01 = rootView.findViewById(id);
      if (itemBecomeVipTailTvPayMon01 == null) {
        break missingId;
      }

      id = R.id.item_become_vip_tail_tv_pay_tit_01;
      TextView itemBecomeVipTailTvPayTit01 = rootView.findViewById(id);
      if (itemBecomeVipTailTvPayTit01 == null) {
        break missingId;
      }

      id = R.id.item_become_vip_tail_tv_pay_unit_01;
      TextView itemBecomeVipTailTvPayUnit01 = rootView.findViewById(id);
      if (itemBecomeVipTailTvPayUnit01 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemBecomeVipTailClCon01, so
      // getRoot and that field return the same object.
      return new VipItemViewBinding((ConstraintLayout) rootView, itemBecomeVipTailClCon01,
          itemBecomeVipTailIvPaySel01, itemBecomeVipTailLlPayCon01,
          itemBecomeVipTailTvOriginalPrice01, itemBecomeVipTailTvPayDes01,
          itemBecomeVipTailTvPayMon01, itemBecomeVipTailTvPayTit01, itemBecomeVipTailTvPayUnit01);
    }
    // The block is left early only by a break, so id still holds the last id assigned, which is
    // the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
