/*
 * Holds typed references to the views of one list-row layout: a LinearLayout root with one
 * required TextView. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated root to bind. Both paths end in bind, which looks up the child by id
 * and builds a holder whose fields never change afterwards. If the layout lacks that child, bind
 * throws rather than returning a partial binding.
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

public final class RecyclerViewItemLoveHealingItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLoveHealingItemTitleTvName;

  private RecyclerViewItemLoveHealingItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemLoveHealingItemTitleTvName) {
    this.rootView = rootView;
    this.itemLoveHealingItemTitleTvName = itemLoveHealingItemTitleTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemLoveHealingItemTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is added to no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemLoveHealingItemTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent here only so the root is inflated with that parent's layout params. Attachment
    // is left to the addView call below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_item_love_healing_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemLoveHealingItemTitleBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block leaves id holding the id whose lookup failed, and the
    // code after the block builds the error from it.
    missingId: {
      id = R.id.item_love_healing_item_title_tv_name;
      TextView itemLoveHealingItemTitleTvName = rootView.findViewById(id);
      if (itemLoveHealingItemTitleTvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed in is not a LinearLayout, so bind
      // expects this layout's real root.
      return new RecyclerViewItemLoveHealingItemTitleBinding((LinearLayout) rootView,
          itemLoveHealingItemTitleTvName);
    }
    // getResourceName turns the failed id into its full resource name, so the exception text names
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
