/*
 * Holds typed references to one list-row layout with a LinearLayout root, an ImageView and a
 * TextView. Either inflate method inflates the layout and passes the root to bind, which finds
 * both children by id and builds the holder. If either id is absent, bind throws, so the fields
 * are never null.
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

public final class RecyclerViewItemUpDownMenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemUpDownWomenIvIcon;

  @NonNull
  public final TextView itemUpDownWomenTvName;

  private RecyclerViewItemUpDownMenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemUpDownWomenIvIcon, @NonNull TextView itemUpDownWomenTvName) {
    this.rootView = rootView;
    this.itemUpDownWomenIvIcon = itemUpDownWomenIvIcon;
    this.itemUpDownWomenTvName = itemUpDownWomenTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemUpDownMenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemUpDownMenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true relies on a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.recycler_view_item_up_down_men, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemUpDownMenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon first, then name. A missing icon id ends the search before the name is
    // tried, and the icon id is the one reported.
    missingId: {
      id = R.id.item_up_down_women_iv_icon;
      ImageView itemUpDownWomenIvIcon = rootView.findViewById(id);
      if (itemUpDownWomenIvIcon == null) {
        break missingId;
      }

      id = R.id.item_up_down_women_tv_name;
      TextView itemUpDownWomenTvName = rootView.findViewById(id);
      if (itemUpDownWomenTvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a LinearLayout.
      return new RecyclerViewItemUpDownMenBinding((LinearLayout) rootView, itemUpDownWomenIvIcon,
          itemUpDownWomenTvName);
    }
    // The failed id's full resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
