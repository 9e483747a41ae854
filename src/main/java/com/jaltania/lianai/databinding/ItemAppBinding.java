/*
 * Binds the item_app layout, a LinearLayout root holding two TextViews and an ImageView, to typed
 * fields. Every inflate path passes through bind, which resolves the three ids in turn and throws
 * a NullPointerException naming the first one it cannot find.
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

public final class ItemAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tv;

  private ItemAppBinding(@NonNull LinearLayout rootView, @NonNull TextView icon,
      @NonNull ImageView ivLogo, @NonNull TextView tv) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivLogo = ivLogo;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation so the layout params still come from parent. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If icon resolves but iv_logo does not, the break leaves id at R.id.iv_logo and the error
    // message reports that name.
    missingId: {
      id = R.id.icon;
      TextView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemAppBinding((LinearLayout) rootView, icon, ivLogo, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
