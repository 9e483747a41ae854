/*
 * View binding for a layout with an ImageView, a MagicIndicator and a ViewPager under a
 * ConstraintLayout root. inflate creates the tree unattached, optionally adds it to the parent,
 * and passes the root to bind. bind looks up the three children by id in a fixed order. It returns
 * a binding that holds all of them, or throws naming the first id it could not find.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaltania.lianai.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collectPagerIvBack;

  @NonNull
  public final MagicIndicator collectPagerTabs;

  @NonNull
  public final ViewPager collectViewPager;

  private ActivityCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collectPagerIvBack, @NonNull MagicIndicator collectPagerTabs,
      @NonNull ViewPager collectViewPager) {
    this.rootView = rootView;
    this.collectPagerIvBack = collectPagerIvBack;
    this.collectPagerTabs = collectPagerTabs;
    this.collectViewPager = collectViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind always gets the layout root itself, even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.collect_pager_iv_back;
      // findViewById searches the whole subtree under rootView, not only its direct children. The
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException.
      ImageView collectPagerIvBack = rootView.findViewById(id);
      if (collectPagerIvBack == null) {
        break missingId;
      }

      id = R.id.collect_pager_tabs;
      MagicIndicator collectPagerTabs = rootView.findViewById(id);
      if (collectPagerTabs == null) {
        break missingId;
      }

      id = R.id.collect_viewPager;
      ViewPager collectViewPager = rootView.findViewById(id);
      if (collectViewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so every public field of the binding is
      // non-null.
      return new ActivityCollectBinding((ConstraintLayout) rootView, collectPagerIvBack,
          collectPagerTabs, collectViewPager);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.jaltania.lianai:id/collect_viewPager", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null makes a layout that drops or renames one of these
    // ids fail at bind time, not at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
