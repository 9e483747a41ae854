/*
 * Binds the layout_activity_title views (a back ImageView, a RelativeLayout and two TextViews)
 * after they have been inflated straight into a caller's parent. Unlike the item bindings, the
 * root here is the parent itself, typed only as View, and all lookups search the parent's subtree.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

public final class LayoutActivityTitleBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate, that is the parent, not a view from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView activityBaseSameIvBack;

  @NonNull
  public final RelativeLayout activityBaseSameRlTitleCon;

  @NonNull
  public final TextView activityBaseSameTvSub;

  @NonNull
  public final TextView activityBaseSameTvTitle;

  private LayoutActivityTitleBinding(@NonNull View rootView,
      @NonNull ImageView activityBaseSameIvBack,
      @NonNull RelativeLayout activityBaseSameRlTitleCon,
      @NonNull TextView activityBaseSameTvSub, @NonNull TextView activityBaseSameTvTitle) {
    this.rootView = rootView;
    this.activityBaseSameIvBack = activityBaseSameIvBack;
    this.activityBaseSameRlTitleCon = activityBaseSameRlTitleCon;
    this.activityBaseSameTvSub = activityBaseSameTvSub;
    this.activityBaseSameTvTitle = activityBaseSameTvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory because the layout is inflated into it; no overload returns an unattached
   * root.
   */
  @NonNull
  public static LayoutActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. bind then runs on parent, so every
    // id is resolved among parent's descendants.
    inflater.inflate(R.layout.layout_activity_title, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutActivityTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the declared order and id names the one being searched; for example, if
    // activity_base_same_tv_sub is missing, that is the id reported.
    missingId: {
      id = R.id.activity_base_same_iv_back;
      ImageView activityBaseSameIvBack = rootView.findViewById(id);
      if (activityBaseSameIvBack == null) {
        break missingId;
      }

      id = R.id.activity_base_same_rl_title_con;
      RelativeLayout activityBaseSameRlTitleCon = rootView.findViewById(id);
      if (activityBaseSameRlTitleCon == null) {
        break missingId;
      }

      id = R.id.activity_base_same_tv_sub;
      TextView activityBaseSameTvSub = rootView.findViewById(id);
      if (activityBaseSameTvSub == null) {
        break missingId;
      }

      id = R.id.activity_base_same_tv_title;
      TextView activityBaseSameTvTitle = rootView.findViewById(id);
      if (activityBaseSameTvTitle == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root.
      return new LayoutActivityTitleBinding(rootView, activityBaseSameIvBack,
          activityBaseSameRlTitleCon, activityBaseSameTvSub, activityBaseSameTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
