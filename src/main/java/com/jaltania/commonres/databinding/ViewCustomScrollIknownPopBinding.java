package com.jaltania.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmeto.commonres.widget.view.CustomButton;
import com.jaltania.commonres.R;

/**
 * Binds view_custom_scroll_iknown_pop; unlike the iknown binding it binds no content view, only the
 * button and the title.
 */
public final class ViewCustomScrollIknownPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton iKnownBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only from bind. Both views are non-null and come from the tree under rootView.
   */
  private ViewCustomScrollIknownPopBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton iKnownBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.iKnownBtn = iKnownBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomScrollIknownPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomScrollIknownPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching, and parent only shapes layout
    // params. The addView below then attaches when asked. A null parent with attachToParent true
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.view_custom_scroll_iknown_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomScrollIknownPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break exits to the throw below, carrying the id of the lookup that came back null. If
    // both views are missing, the button's id is reported, since it is searched first.
    missingId: {
      id = R.id.i_known_btn;
      // A view with this id of any type other than CustomButton causes a ClassCastException at
      // this assignment.
      CustomButton iKnownBtn = rootView.findViewById(id);
      if (iKnownBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups pass.
      return new ViewCustomScrollIknownPopBinding((LinearLayout) rootView, iKnownBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
