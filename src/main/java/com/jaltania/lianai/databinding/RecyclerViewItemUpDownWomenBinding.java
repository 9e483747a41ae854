/*
 * Gives typed access to the views of the recycler_view_item_up_down_women layout: a LinearLayout
 * root holding an icon ImageView and a name TextView. Callers either use inflate, which inflates
 * the layout and passes its root to bind, or call bind on a view that is already inflated. bind
 * looks up each child by id and passes it to the private constructor, so the fields are set once
 * and never change afterwards.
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

public final class RecyclerViewItemUpDownWomenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemUpDownWomenIvIcon;

  @NonNull
  public final TextView itemUpDownWomenTvName;

  private RecyclerViewItemUpDownWomenBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerViewItemUpDownWomenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemUpDownWomenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so a given parent only supplies
    // layout params. The root is then added by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_item_up_down_women, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemUpDownWomenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A lookup that finds nothing records its id and breaks out of this labelled block, which
    // skips the return. The icon is checked before the name, so when both are missing the icon's
    // id is the one reported.
    missingId: {
      ImageView itemUpDownWomenIvIcon = rootView.findViewById(R.id.item_up_down_women_iv_icon);
      if (itemUpDownWomenIvIcon == null) {
        id = R.id.item_up_down_women_iv_icon;
        break missingId;
      }

      TextView itemUpDownWomenTvName = rootView.findViewById(R.id.item_up_down_women_tv_name);
      if (itemUpDownWomenTvName == null) {
        id = R.id.item_up_down_women_tv_name;
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new RecyclerViewItemUpDownWomenBinding((LinearLayout) rootView,
          itemUpDownWomenIvIcon, itemUpDownWomenTvName);
    }
    // Turns the numeric id into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
