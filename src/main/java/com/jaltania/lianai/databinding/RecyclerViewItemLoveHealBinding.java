/*
 * Binds the recycler_view_item_love_heal layout, a LinearLayout root with one name TextView. bind
 * looks the TextView up by id and either returns the binding or throws NullPointerException naming
 * the missing id.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

public final class RecyclerViewItemLoveHealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLoveHealTvName;

  private RecyclerViewItemLoveHealBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemLoveHealTvName) {
    this.rootView = rootView;
    this.itemLoveHealTvName = itemLoveHealTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemLoveHealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemLoveHealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.recycler_view_item_love_heal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemLoveHealBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // With a single required child, the only way out of this block without returning is a missing
    // name view.
    missingId: {
      id = R.id.item_love_heal_tv_name;
      TextView itemLoveHealTvName = rootView.findViewById(id);
      if (itemLoveHealTvName == null) {
        break missingId;
      }

      // Only the root is cast; a root other than a LinearLayout throws ClassCastException.
      return new RecyclerViewItemLoveHealBinding((LinearLayout) rootView, itemLoveHealTvName);
    }
    // The id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
