/*
 * Wraps the fragment_collection_love_heal layout, whose ConstraintLayout root holds one
 * RecyclerView with id love_heal_rv. The inflate overloads inflate the layout and delegate to
 * bind, which either returns the binding or throws a NullPointerException naming love_heal_rv when
 * it is absent.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

// class declaration
@SuppressWarnings("ALL")
public final class FragmentCollectionLoveHealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView loveHealRv;

  private FragmentCollectionLoveHealBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView loveHealRv) {
    this.rootView = rootView;
    this.loveHealRv = loveHealRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionLoveHealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionLoveHealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachToParent then decides whether
    // addView attaches the root, and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_collection_love_heal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionLoveHealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.love_heal_rv;
      RecyclerView loveHealRv = rootView.findViewById(id);
      if (loveHealRv == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; a different root type fails
      // here with a ClassCastException.
      return new FragmentCollectionLoveHealBinding((ConstraintLayout) rootView, loveHealRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
