/*
 * Holds typed references to the ten required child views of a list-row layout with a
 * ConstraintLayout root. The children are a title image, a plain View, a LinearLayout, five
 * TextViews and two more ImageViews. The inflate methods inflate the layout and pass the root to
 * bind, and bind can also be called on a root built elsewhere. bind looks up every child by id in
 * declaration order and stops at the first failure with a NullPointerException naming that id. So
 * every public field of a returned binding is non-null.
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

public final class RecyclerViewItemT3titleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemT3titleIvTitle;

  /**
   * Typed as plain View, so any widget may carry this id in the layout.
   */
  @NonNull
  public final View itemT3titleLin01;

  @NonNull
  public final LinearLayout itemT3titleLlCategory;

  /**
   * The five TextViews are bound as separate fields, not as an array, so each is reached by its
   * own name.
   */
  @NonNull
  public final TextView itemT3titleTvIcon01;

  @NonNull
  public final TextView itemT3titleTvIcon02;

  @NonNull
  public final TextView itemT3titleTvIcon03;

  @NonNull
  public final TextView itemT3titleTvIcon04;

  @NonNull
  public final TextView itemT3titleTvIcon05;

  @NonNull
  public final ImageView ivPracticeLove;

  @NonNull
  public final ImageView ivPracticeTeach;

  private RecyclerViewItemT3titleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemT3titleIvTitle, @NonNull View itemT3titleLin01,
      @NonNull LinearLayout itemT3titleLlCategory, @NonNull TextView itemT3titleTvIcon01,
      @NonNull TextView itemT3titleTvIcon02, @NonNull TextView itemT3titleTvIcon03,
      @NonNull TextView itemT3titleTvIcon04, @NonNull TextView itemT3titleTvIcon05,
      @NonNull ImageView ivPracticeLove, @NonNull ImageView ivPracticeTeach) {
    this.rootView = rootView;
    this.itemT3titleIvTitle = itemT3titleIvTitle;
    this.itemT3titleLin01 = itemT3titleLin01;
    this.itemT3titleLlCategory = itemT3titleLlCategory;
    this.itemT3titleTvIcon01 = itemT3titleTvIcon01;
    this.itemT3titleTvIcon02 = itemT3titleTvIcon02;
    this.itemT3titleTvIcon03 = itemT3titleTvIcon03;
    this.itemT3titleTvIcon04 = itemT3titleTvIcon04;
    this.itemT3titleTvIcon05 = itemT3titleTvIcon05;
    this.ivPracticeLove = ivPracticeLove;
    this.ivPracticeTeach = ivPracticeTeach;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemT3titleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemT3titleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_item_t3title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemT3titleBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the order of the fields. For example, if item_t3title_tv_icon_03 is
    // absent, the title image, line view, category layout and first two icon texts have already
    // been found. The block is then left with id set to item_t3title_tv_icon_03, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.item_t3title_iv_title;
      ImageView itemT3titleIvTitle = rootView.findViewById(id);
      if (itemT3titleIvTitle == null) {
        break missingId;
      }

      // This lookup accepts any View subclass, so it fails only when no view with the id exists.
      id = R.id.item_t3title_lin_01;
      View itemT3titleLin01 = rootView.findViewById(id);
      if (itemT3titleLin01 == null) {
        break missingId;
      }

      id = R.id.item_t3title_ll_category;
      LinearLayout itemT3titleLlCategory = rootView.findViewById(id);
      if (itemT3titleLlCategory == null) {
        break missingId;
      }

      id = R.id.item_t3title_tv_icon_01;
      TextView itemT3titleTvIcon01 = rootView.findViewById(id);
      if (itemT3titleTvIcon01 == null) {
        break missingId;
      }

      id = R.id.item_t3title_tv_icon_02;
      TextView itemT3titleTvIcon02 = rootView.findViewById(id);
      if (itemT3titleTvIcon02 == null) {
        break missingId;
      }

      id = R.id.item_t3title_tv_icon_03;
      TextView itemT3titleTvIcon03 = rootView.findViewById(id);
      if (itemT3titleTvIcon03 == null) {
        break missingId;
      }

      id = R.id.item_t3title_tv_icon_04;
      TextView itemT3titleTvIcon04 = rootView.findViewById(id);
      if (itemT3titleTvIcon04 == null) {
        break missingId;
      }

      id = R.id.item_t3title_tv_icon_05;
      TextView itemT3titleTvIcon05 = rootView.findViewById(id);
      if (itemT3titleTvIcon05 == null) {
        break missingId;
      }

      // The last two lookups use ids outside the item_t3title prefix but follow the same fail-fast
      // rule.
      id = R.id.iv_practice_love;
      ImageView ivPracticeLove = rootView.findViewById(id);
      if (ivPracticeLove == null) {
        break missingId;
      }

      id = R.id.iv_practice_teach;
      ImageView ivPracticeTeach = rootView.findViewById(id);
      if (ivPracticeTeach == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new RecyclerViewItemT3titleBinding((ConstraintLayout) rootView, itemT3titleIvTitle,
          itemT3titleLin01, itemT3titleLlCategory, itemT3titleTvIcon01, itemT3titleTvIcon02,
          itemT3titleTvIcon03, itemT3titleTvIcon04, itemT3titleTvIcon05, ivPracticeLove,
          ivPracticeTeach);
    }
    // id still holds the id of the lookup that failed, and its resource name becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
