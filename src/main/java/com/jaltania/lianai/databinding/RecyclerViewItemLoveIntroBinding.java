/*
 * Holds typed references to the five required child views of one list-row layout whose root is a
 * ConstraintLayout. The two inflate methods inflate that layout and hand it to bind, and bind can
 * also be called directly on a root inflated elsewhere. bind finds each child by id in a fixed
 * order and throws on the first one it cannot find. So a binding exists only when every field is
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

public final class RecyclerViewItemLoveIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView loveIntroIvIcon;

  @NonNull
  public final TextView loveIntroTvDes;

  @NonNull
  public final TextView loveIntroTvName;

  /**
   * Typed as plain View, so the layout may use any widget kind for this id without changing the
   * binding.
   */
  @NonNull
  public final View view;

  private RecyclerViewItemLoveIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull ImageView loveIntroIvIcon,
      @NonNull TextView loveIntroTvDes, @NonNull TextView loveIntroTvName, @NonNull View view) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.loveIntroIvIcon = loveIntroIvIcon;
    this.loveIntroTvDes = loveIntroTvDes;
    this.loveIntroTvName = loveIntroTvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemLoveIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemLoveIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so the root can still be handed to bind before any addView. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.recycler_view_item_love_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemLoveIntroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: linearLayout2, icon, description, name, view. For example, if
    // love_intro_tv_des and love_intro_tv_name are both absent, the search stops at
    // love_intro_tv_des, and only that id appears in the message.
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.love_intro_iv_icon;
      ImageView loveIntroIvIcon = rootView.findViewById(id);
      if (loveIntroIvIcon == null) {
        break missingId;
      }

      id = R.id.love_intro_tv_des;
      TextView loveIntroTvDes = rootView.findViewById(id);
      if (loveIntroTvDes == null) {
        break missingId;
      }

      id = R.id.love_intro_tv_name;
      TextView loveIntroTvName = rootView.findViewById(id);
      if (loveIntroTvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RecyclerViewItemLoveIntroBinding((ConstraintLayout) rootView, linearLayout2,
          loveIntroIvIcon, loveIntroTvDes, loveIntroTvName, view);
    }
    // Runs only when a lookup broke out of the block, with id still set to the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
