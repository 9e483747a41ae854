/*
 * Wraps the fragment_love_up_down_photo layout, a LinearLayout root with a single RecyclerView
 * under id fragment_love_up_down_photo_rv. inflate hands the inflated root to bind. bind returns
 * the binding when the RecyclerView is present and otherwise throws a NullPointerException
 * carrying that id's resource name.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

// class declaration
@SuppressWarnings("ALL")
public final class FragmentLoveUpDownPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentLoveUpDownPhotoRv;

  private FragmentLoveUpDownPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentLoveUpDownPhotoRv) {
    this.rootView = rootView;
    this.fragmentLoveUpDownPhotoRv = fragmentLoveUpDownPhotoRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoveUpDownPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoveUpDownPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so attachToParent alone controls the
    // addView below; a true value there needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_love_up_down_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoveUpDownPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_love_up_down_photo_rv;
      RecyclerView fragmentLoveUpDownPhotoRv = rootView.findViewById(id);
      if (fragmentLoveUpDownPhotoRv == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed; the RecyclerView may sit
      // at any depth below it, since findViewById searches the whole subtree.
      return new FragmentLoveUpDownPhotoBinding((LinearLayout) rootView, fragmentLoveUpDownPhotoRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
