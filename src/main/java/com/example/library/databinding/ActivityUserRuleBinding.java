/*
 * Binds the activity_user_rule layout to its root LinearLayout and the ScrollView with id
 * scrollView2, the same id name the privacy-rule holder reads from its own layout. inflate creates
 * the tree and passes it to bind, which resolves the child or throws.
 */
package com.example.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.library.R;

public final class ActivityUserRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView2;

  private ActivityUserRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still sizes the root using parent's layout params; a
    // true flag attaches it next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scrollView2;
      ScrollView scrollView2 = (ScrollView) rootView.findViewById(id);
      // A missing child jumps past the constructor with id still holding R.id.scrollView2 for the
      // error message.
      if (scrollView2 == null) {
        break missingId;
      }

      return new ActivityUserRuleBinding((LinearLayout) rootView, scrollView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
