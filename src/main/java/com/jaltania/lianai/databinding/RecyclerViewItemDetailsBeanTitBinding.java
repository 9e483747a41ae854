/*
 * Binds the recycler_view_item_details_bean_tit layout, a LinearLayout root holding a sex
 * ImageView and a name TextView, and fails at once if either is absent. inflate builds the view
 * and passes it to bind. bind looks each child up by id in turn and throws, naming the first one
 * that is missing.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

public final class RecyclerViewItemDetailsBeanTitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDetailsBeanTitivSex;

  @NonNull
  public final TextView itemDetailsBeanTittvName;

  private RecyclerViewItemDetailsBeanTitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDetailsBeanTitivSex, @NonNull TextView itemDetailsBeanTittvName) {
    this.rootView = rootView;
    this.itemDetailsBeanTitivSex = itemDetailsBeanTitivSex;
    this.itemDetailsBeanTittvName = itemDetailsBeanTittvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemDetailsBeanTitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemDetailsBeanTitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. Attaching is done by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_item_details_bean_tit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemDetailsBeanTitBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // Lookups run in order and stop at the first failure, so when both views are absent only the
    // sex icon's id is reported.
    missingId: {
      id = R.id.item_details_bean_titiv_sex;
      ImageView itemDetailsBeanTitivSex = rootView.findViewById(id);
      if (itemDetailsBeanTitivSex == null) {
        break missingId;
      }

      id = R.id.item_details_bean_tittv_name;
      TextView itemDetailsBeanTittvName = rootView.findViewById(id);
      if (itemDetailsBeanTittvName == null) {
        break missingId;
      }

      return new RecyclerViewItemDetailsBeanTitBinding((LinearLayout) rootView,
          itemDetailsBeanTitivSex, itemDetailsBeanTittvName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
