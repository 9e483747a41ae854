/*
 * Holds typed references to one list-row layout with a LinearLayout root, two ImageViews and a
 * TextView. Inflating through either inflate method ends in bind, and bind may also wrap a root
 * created elsewhere. bind resolves the three children by id in order and fails with a
 * NullPointerException naming the first one it cannot find, so a returned binding never has a null
 * field.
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

public final class RecyclerViewItemMainT2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemMainT2IvArr;

  @NonNull
  public final ImageView itemMainT2IvIcon;

  @NonNull
  public final TextView itemMainT2TvName;

  private RecyclerViewItemMainT2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemMainT2IvArr, @NonNull ImageView itemMainT2IvIcon,
      @NonNull TextView itemMainT2TvName) {
    this.rootView = rootView;
    this.itemMainT2IvArr = itemMainT2IvArr;
    this.itemMainT2IvIcon = itemMainT2IvIcon;
    this.itemMainT2TvName = itemMainT2TvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemMainT2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemMainT2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. Adding to it happens below, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.recycler_view_item_main_t2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemMainT2Binding bind(@NonNull View rootView) {
    int id;
    // The order is arrow image, icon image, name text. When the arrow id is missing, the icon and
    // name are not searched at all.
    missingId: {
      id = R.id.item_main_t2_iv_arr;
      ImageView itemMainT2IvArr = rootView.findViewById(id);
      if (itemMainT2IvArr == null) {
        break missingId;
      }

      id = R.id.item_main_t2_iv_icon;
      ImageView itemMainT2IvIcon = rootView.findViewById(id);
      if (itemMainT2IvIcon == null) {
        break missingId;
      }

      id = R.id.item_main_t2_tv_name;
      TextView itemMainT2TvName = rootView.findViewById(id);
      if (itemMainT2TvName == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout, or ClassCastException is thrown.
      return new RecyclerViewItemMainT2Binding((LinearLayout) rootView, itemMainT2IvArr,
          itemMainT2IvIcon, itemMainT2TvName);
    }
    // id here is the id of the lookup that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
