/*
 * Binds the item_my_tag_header layout, a RelativeLayout holding three TextViews, to typed fields.
 * Every inflate path ends in bind. bind resolves the ids tips, tv and tv_btn_edit in that order
 * and throws a NullPointerException naming the first missing one.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

public final class ItemMyTagHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBtnEdit;

  private ItemMyTagHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView tips,
      @NonNull TextView tv, @NonNull TextView tvBtnEdit) {
    this.rootView = rootView;
    this.tips = tips;
    this.tv = tv;
    this.tvBtnEdit = tvBtnEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTagHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTagHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true the view is added
    // afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_my_tag_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTagHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tips and tv are present but tv_btn_edit is absent, id ends as R.id.tv_btn_edit and that
    // name goes into the message.
    missingId: {
      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_btn_edit;
      TextView tvBtnEdit = rootView.findViewById(id);
      if (tvBtnEdit == null) {
        break missingId;
      }

      // Requires the root of the layout to be a RelativeLayout.
      return new ItemMyTagHeaderBinding((RelativeLayout) rootView, tips, tv, tvBtnEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
