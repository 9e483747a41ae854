/*
 * Binds the views of the activity_search layout to typed final fields, so callers reach each view
 * without repeated lookups. Callers either pass an already inflated tree to bind, or call inflate,
 * which inflates the layout and hands the root to bind. bind resolves thirteen ids under the root
 * and constructs the object only when every one is found. The first id that yields no view ends
 * the lookup with an exception naming that id. The instance holds no other state, and its
 * references never change after construction.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.library.CommonBase.widget.FluidLayout;
import com.jaltania.lianai.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so a layout whose root is another
   * type fails there with a ClassCastException instead of building this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbFuzzySearch;

  @NonNull
  public final RadioButton rbPreciseSearch;

  @NonNull
  public final RadioGroup rgSearchType;

  @NonNull
  public final ConstraintLayout shareConsLayInfo;

  /**
   * Typed as the FluidLayout widget class from the shared library, so the layout's view with this
   * id must be that class or a subclass. Otherwise the assignment from findViewById in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FluidLayout shareFluidLayout;

  @NonNull
  public final ImageView shareIvToVip;

  @NonNull
  public final LinearLayout shareLlSearTitle;

  @NonNull
  public final RelativeLayout shareRl01;

  @NonNull
  public final RelativeLayout shareRl02;

  /**
   * This is the AndroidX appcompat SearchView, not android.widget.SearchView, and the layout must
   * declare that class for the typed lookup to succeed.
   */
  @NonNull
  public final SearchView shareSearview;

  @NonNull
  public final TextView shareTvDelete;

  @NonNull
  public final TextView shareTvNext;

  @NonNull
  public final TextView shareTvTodayAdd;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbFuzzySearch,
      @NonNull RadioButton rbPreciseSearch, @NonNull RadioGroup rgSearchType,
      @NonNull ConstraintLayout shareConsLayInfo, @NonNull FluidLayout shareFluidLayout,
      @NonNull ImageView shareIvToVip, @NonNull LinearLayout shareLlSearTitle,
      @NonNull RelativeLayout shareRl01, @NonNull RelativeLayout shareRl02,
      @NonNull SearchView shareSearview, @NonNull TextView shareTvDelete,
      @NonNull TextView shareTvNext, @NonNull TextView shareTvTodayAdd) {
    this.rootView = rootView;
    this.rbFuzzySearch = rbFuzzySearch;
    this.rbPreciseSearch = rbPreciseSearch;
    this.rgSearchType = rgSearchType;
    this.shareConsLayInfo = shareConsLayInfo;
    this.shareFluidLayout = shareFluidLayout;
    this.shareIvToVip = shareIvToVip;
    this.shareLlSearTitle = shareLlSearTitle;
    this.shareRl01 = shareRl01;
    this.shareRl02 = shareRl02;
    this.shareSearview = shareSearview;
    this.shareTvDelete = shareTvDelete;
    this.shareTvNext = shareTvNext;
    this.shareTvTodayAdd = shareTvTodayAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, cast to LinearLayout; it is the top of the tree that every
    // other field lives in.
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left to the next step because, with attach set to true, LayoutInflater.inflate
    // returns the parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child once its layout params are set.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in rootView's subtree, which includes rootView itself, in the fixed order
   * below. Nothing is inflated here, so this also works on a tree that was inflated elsewhere.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if share_rl_01 is absent, the first seven lookups succeed, and id ends up as
    // R.id.share_rl_01. The break then skips the return, and the exception names that id.
    missingId: {
      id = R.id.rb_fuzzy_search;
      RadioButton rbFuzzySearch = rootView.findViewById(id);
      if (rbFuzzySearch == null) {
        break missingId;
      }

      id = R.id.rb_precise_search;
      RadioButton rbPreciseSearch = rootView.findViewById(id);
      if (rbPreciseSearch == null) {
        break missingId;
      }

      id = R.id.rg_search_type;
      RadioGroup rgSearchType = rootView.findViewById(id);
      if (rgSearchType == null) {
        break missingId;
      }

      id = R.id.share_cons_lay_info;
      ConstraintLayout shareConsLayInfo = rootView.findViewById(id);
      if (shareConsLayInfo == null) {
        break missingId;
      }

      id = R.id.share_fluid_layout;
      FluidLayout shareFluidLayout = rootView.findViewById(id);
      if (shareFluidLayout == null) {
        break missingId;
      }

      id = R.id.share_iv_to_vip;
      ImageView shareIvToVip = rootView.findViewById(id);
      if (shareIvToVip == null) {
        break missingId;
      }

      id = R.id.share_ll_sear_title;
      LinearLayout shareLlSearTitle = rootView.findViewById(id);
      if (shareLlSearTitle == null) {
        break missingId;
      }

      id = R.id.share_rl_01;
      RelativeLayout shareRl01 = rootView.findViewById(id);
      if (shareRl01 == null) {
        break missingId;
      }

      id = R.id.share_rl_02;
      RelativeLayout shareRl02 = rootView.findViewById(id);
      if (shareRl02 == null) {
        break missingId;
      }

      id = R.id.share_searview;
      SearchView shareSearview = rootView.findViewById(id);
      if (shareSearview == null) {
        break missingId;
      }

      id = R.id.share_tv_delete;
      TextView shareTvDelete = rootView.findViewById(id);
      if (shareTvDelete == null) {
        break missingId;
      }

      id = R.id.share_tv_next;
      TextView shareTvNext = rootView.findViewById(id);
      if (shareTvNext == null) {
        break missingId;
      }

      id = R.id.share_tv_today_add;
      TextView shareTvTodayAdd = rootView.findViewById(id);
      if (shareTvTodayAdd == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivitySearchBinding((LinearLayout) rootView, rbFuzzySearch, rbPreciseSearch,
          rgSearchType, shareConsLayInfo, shareFluidLayout, shareIvToVip, shareLlSearTitle,
          shareRl01, shareRl02, shareSearview, shareTvDelete, shareTvNext, shareTvTodayAdd);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a number. It throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no instance is ever built with a null field despite the @NonNull
    // annotations, so callers see the problem at bind time rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
