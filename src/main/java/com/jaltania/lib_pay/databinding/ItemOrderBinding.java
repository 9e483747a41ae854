/*
 * View binding for one order row in the item_order layout: a LinearLayout holding date, id and
 * status text views. inflate creates the row, optionally attaches it and passes it to bind. bind
 * resolves the three ids in order and throws a NullPointerException naming the first one it cannot
 * find. The three-argument inflate with attachToParent false is the usual form for list rows,
 * letting the parent provide layout params while the list itself adds the row.
 */
package com.jaltania.lib_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lib_pay.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Fields are set once; bind calls this only after all three views were found.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the row is done below when requested.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run date, id, status; a null at any step breaks out with id set to that step's id,
    // e.g. R.id.tv_order_status if only the status view is missing.
    missingId: {
      id = R.id.tv_order_date;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // The cast assumes the row root is a LinearLayout.
      return new ItemOrderBinding((LinearLayout) rootView, tvOrderDate, tvOrderId, tvOrderStatus);
    }
    // The resource name of the failed id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
