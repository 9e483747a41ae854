/*
 * View binding for the recycler_view_item_become_vip_new row layout: a ConstraintLayout root
 * holding an icon image and two text views, a name and a description. inflate creates the row,
 * optionally attaches it to the given parent and passes it to bind. bind looks up icon,
 * description and name in that order and returns a binding only if all three exist. If one is
 * missing, a NullPointerException names the first absent id, and the lookups after it do not run.
 */
package com.jaltania.lib_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lib_pay.R;

public final class RecyclerViewItemBecomeVipNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBecomeVipIvIcon;

  @NonNull
  public final TextView itemBecomeVipTvDes;

  @NonNull
  public final TextView itemBecomeVipTvName;

  /**
   * Views are stored as given; bind passes them only after confirming none is null.
   */
  private RecyclerViewItemBecomeVipNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemBecomeVipIvIcon, @NonNull TextView itemBecomeVipTvDes,
      @NonNull TextView itemBecomeVipTvName) {
    this.rootView = rootView;
    this.itemBecomeVipIvIcon = itemBecomeVipIvIcon;
    this.itemBecomeVipTvDes = itemBecomeVipTvDes;
    this.itemBecomeVipTvName = itemBecomeVipTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemBecomeVipNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemBecomeVipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; the row is added only on request below.
    View root = inflater.inflate(R.layout.recycler_view_item_become_vip_new, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemBecomeVipNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block by break skips the return and reaches the error lines; id then holds the
    // lookup that failed.
    missingId: {
      id = R.id.item_become_vip_iv_icon;
      ImageView itemBecomeVipIvIcon = rootView.findViewById(id);
      if (itemBecomeVipIvIcon == null) {
        break missingId;
      }

      id = R.id.item_become_vip_tv_des;
      TextView itemBecomeVipTvDes = rootView.findViewById(id);
      if (itemBecomeVipTvDes == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all three views were found.
      id = R.id.item_become_vip_tv_name;
      TextView itemBecomeVipTvName = rootView.findViewById(id);
      if (itemBecomeVipTvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new RecyclerViewItemBecomeVipNewBinding((ConstraintLayout) rootView,
          itemBecomeVipIvIcon, itemBecomeVipTvDes, itemBecomeVipTvName);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
