/*
 * Holds direct references to the views of the recycler_view_item_become_vip_tail layout, so
 * callers can reach them without repeated lookups. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up seven child views by id in a fixed order and builds an
 * instance only when all seven are found. The root must be a LinearLayout, and getRoot returns it.
 * The first id that finds no view is converted to its resource name and reported in a
 * NullPointerException.
 */
package com.jaltania.lib_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lib_pay.R;

/**
 * 支付
 */
public final class RecyclerViewItemBecomeVipTailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout to match the cast made in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemBecomeVipLlCon;

  @NonNull
  public final RelativeLayout itemBecomeVipRlBtnWx;

  @NonNull
  public final RelativeLayout itemBecomeVipRlBtnZfb;

  @NonNull
  public final LinearLayout itemBecomeVipTailLlPayCon;

  @NonNull
  public final TextView itemBecomeVipTvPayNum;

  @NonNull
  public final View itemBecomeVipView3;

  @NonNull
  public final RecyclerView payItemRecyclerView;

  /**
   * Private, so every instance comes from bind, which has already checked each argument is
   * non-null before calling it.
   */
  private RecyclerViewItemBecomeVipTailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemBecomeVipLlCon, @NonNull RelativeLayout itemBecomeVipRlBtnWx,
      @NonNull RelativeLayout itemBecomeVipRlBtnZfb,
      @NonNull LinearLayout itemBecomeVipTailLlPayCon, @NonNull TextView itemBecomeVipTvPayNum,
      @NonNull View itemBecomeVipView3, @NonNull RecyclerView payItemRecyclerView) {
    this.rootView = rootView;
    this.itemBecomeVipLlCon = itemBecomeVipLlCon;
    this.itemBecomeVipRlBtnWx = itemBecomeVipRlBtnWx;
    this.itemBecomeVipRlBtnZfb = itemBecomeVipRlBtnZfb;
    this.itemBecomeVipTailLlPayCon = itemBecomeVipTailLlPayCon;
    this.itemBecomeVipTvPayNum = itemBecomeVipTvPayNum;
    this.itemBecomeVipView3 = itemBecomeVipView3;
    this.payItemRecyclerView = payItemRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemBecomeVipTailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters from the XML are not applied
    // against any container, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemBecomeVipTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the layout root's parameters. Attaching is always false
    // here and done by addView below, so passing attachToParent as true also requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycler_view_item_become_vip_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemBecomeVipTailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block. That skips the constructor and leaves id holding
    // the id whose lookup returned null.
    missingId: {
      id = R.id.item_become_vip_ll_con;
      LinearLayout itemBecomeVipLlCon = rootView.findViewById(id);
      if (itemBecomeVipLlCon == null) {
        break missingId;
      }

      id = R.id.item_become_vip_rl_btn_wx;
      RelativeLayout itemBecomeVipRlBtnWx = rootView.findViewById(id);
      if (itemBecomeVipRlBtnWx == null) {
        break missingId;
      }

      id = R.id.item_become_vip_rl_btn_zfb;
      RelativeLayout itemBecomeVipRlBtnZfb = rootView.findViewById(id);
      if (itemBecomeVipRlBtnZfb == null) {
        break missingId;
      }

      id = R.id.item_become_vip_tail_ll_pay_con;
      LinearLayout itemBecomeVipTailLlPayCon = rootView.findViewById(id);
      if (itemBecomeVipTailLlPayCon == null) {
        break missingId;
      }

      id = R.id.item_become_vip_tv_pay_num;
      TextView itemBecomeVipTvPayNum = rootView.findViewById(id);
      if (itemBecomeVipTvPayNum == null) {
        break missingId;
      }

      id = R.id.item_become_vip_view_3;
      View itemBecomeVipView3 = rootView.findViewById(id);
      if (itemBecomeVipView3 == null) {
        break missingId;
      }

      id = R.id.pay_item_recyclerView;
      RecyclerView payItemRecyclerView = rootView.findViewById(id);
      if (payItemRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new RecyclerViewItemBecomeVipTailBinding((LinearLayout) rootView, itemBecomeVipLlCon,
          itemBecomeVipRlBtnWx, itemBecomeVipRlBtnZfb, itemBecomeVipTailLlPayCon,
          itemBecomeVipTvPayNum, itemBecomeVipView3, payItemRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
