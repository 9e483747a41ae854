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

public final class ViewCustomIknownPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CustomButton iKnownBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind is the only caller, and it passes only non-null views found in the same tree.
   */
  private ViewCustomIknownPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull CustomButton iKnownBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.iKnownBtn = iKnownBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomIknownPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach. The root comes back detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomIknownPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. Parent only supplies layout params, and the
    // explicit addView below attaches it. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_custom_iknown_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomIknownPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here to the throw, with id naming that lookup. If content_tv is
    // present but i_known_btn is not, id ends as R.id.i_known_btn.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.i_known_btn;
      // findViewById is generic, so a view under this id that is not a CustomButton fails with a
      // ClassCastException at this assignment, not with the missing-view exception.
      CustomButton iKnownBtn = rootView.findViewById(id);
      if (iKnownBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewCustomIknownPopBinding((LinearLayout) rootView, contentTv, iKnownBtn, titleTv);
    }
    // The name comes from the root's resources. An id those resources do not know makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
