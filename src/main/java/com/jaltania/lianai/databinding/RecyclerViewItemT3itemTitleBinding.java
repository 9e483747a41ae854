/*
 * Holds a typed reference to the single required TextView of a list-row layout whose root is a
 * LinearLayout. Inflation through either inflate method ends in bind, which finds the TextView by
 * id and wraps it with the root. bind throws if the id is absent.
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

public final class RecyclerViewItemT3itemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemT3itemTitleTvName;

  private RecyclerViewItemT3itemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemT3itemTitleTvName) {
    this.rootView = rootView;
    this.itemT3itemTitleTvName = itemT3itemTitleTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemT3itemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemT3itemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.recycler_view_item_t3item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemT3itemTitleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, and the code after it reports id as missing.
    missingId: {
      id = R.id.item_t3item_title_tv_name;
      TextView itemT3itemTitleTvName = rootView.findViewById(id);
      if (itemT3itemTitleTvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new RecyclerViewItemT3itemTitleBinding((LinearLayout) rootView,
          itemT3itemTitleTvName);
    }
    // The full resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
