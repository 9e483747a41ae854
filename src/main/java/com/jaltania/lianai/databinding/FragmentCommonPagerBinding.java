/*
 * Binds the fragment_common_pager layout: a LinearLayout root holding a MagicIndicator tab strip,
 * a ViewPager and an included bar layout. bind looks up the three views in order and wraps the
 * included bar in its own LayoutViewBarBinding. If an id cannot be found, it throws with the
 * resource name of the first missing one. Callers reach the bar's children through
 * mainT2NewViewBar and not through fields on this class.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaltania.lianai.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

// class declaration
@SuppressWarnings("ALL")
public final class FragmentCommonPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator commonPagerTabs;

  @NonNull
  public final ViewPager commonViewPager;

  /**
   * Nested binding for the included view main_t2_new_view_bar, built by LayoutViewBarBinding.bind
   * from the view found under that id.
   */
  @NonNull
  public final LayoutViewBarBinding mainT2NewViewBar;

  private FragmentCommonPagerBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator commonPagerTabs, @NonNull ViewPager commonViewPager,
      @NonNull LayoutViewBarBinding mainT2NewViewBar) {
    this.rootView = rootView;
    this.commonPagerTabs = commonPagerTabs;
    this.commonViewPager = commonViewPager;
    this.mainT2NewViewBar = mainT2NewViewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-bind path as the one-argument overload, except that a non-null parent
    // supplies layout params and, when attachToParent is true, receives the root through addView.
    View root = inflater.inflate(R.layout.fragment_common_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.common_pager_tabs;
      MagicIndicator commonPagerTabs = rootView.findViewById(id);
      if (commonPagerTabs == null) {
        break missingId;
      }

      id = R.id.common_view_pager;
      ViewPager commonViewPager = rootView.findViewById(id);
      if (commonViewPager == null) {
        break missingId;
      }

      id = R.id.main_t2_new_view_bar;
      // Held as a plain View because only its id is checked here; typed access comes from the
      // nested binding built next.
      View mainT2NewViewBar = rootView.findViewById(id);
      if (mainT2NewViewBar == null) {
        break missingId;
      }
      // This method checks only that the include's own id is present; the include's children are
      // resolved by LayoutViewBarBinding.bind.
      LayoutViewBarBinding binding_mainT2NewViewBar = LayoutViewBarBinding.bind(mainT2NewViewBar);

      return new FragmentCommonPagerBinding((LinearLayout) rootView, commonPagerTabs,
          commonViewPager, binding_mainT2NewViewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
