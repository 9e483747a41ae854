/*
 * Binds the recycler_view_item_empty_view layout: a LinearLayout root with an icon ImageView and a
 * description TextView. inflate passes the new view to bind. bind resolves both children by id and
 * throws NullPointerException naming the first id it cannot find.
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

public final class RecyclerViewItemEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyViewIvIcon;

  @NonNull
  public final TextView emptyViewTvDes;

  private RecyclerViewItemEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyViewIvIcon, @NonNull TextView emptyViewTvDes) {
    this.rootView = rootView;
    this.emptyViewIvIcon = emptyViewIvIcon;
    this.emptyViewTvDes = emptyViewTvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards with addView, so a true value with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.recycler_view_item_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemEmptyViewBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // Both children must resolve before the binding is built. For example, a layout lacking only
    // the description view reports the empty_view_tv_des resource name.
    missingId: {
      id = R.id.empty_view_iv_icon;
      ImageView emptyViewIvIcon = rootView.findViewById(id);
      if (emptyViewIvIcon == null) {
        break missingId;
      }

      id = R.id.empty_view_tv_des;
      TextView emptyViewTvDes = rootView.findViewById(id);
      if (emptyViewTvDes == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; if it is not,
      // ClassCastException is thrown.
      return new RecyclerViewItemEmptyViewBinding((LinearLayout) rootView, emptyViewIvIcon,
          emptyViewTvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
