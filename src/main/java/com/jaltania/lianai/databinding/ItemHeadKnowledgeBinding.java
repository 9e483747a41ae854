/*
 * Binds the item_head_knowledge layout, whose root is a ConstraintLayout, to three TextViews, an
 * ImageView and a LinearLayout. Both inflate overloads finish in bind, and bind is the only path
 * to the private constructor. So a returned binding always has all five views present; otherwise
 * bind throws, naming the first missing id.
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

/**
 * The fields are final and set once, so they stay tied to the view tree that was passed to bind.
 */
public final class ItemHeadKnowledgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemHeadTitleTv;

  @NonNull
  public final TextView itemT3itemTitleTvName;

  @NonNull
  public final TextView itemT3itemTvTitleDes;

  @NonNull
  public final ImageView itemT3titleIvTitleCase;

  @NonNull
  public final LinearLayout itemT3titleLlTitle01;

  private ItemHeadKnowledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemHeadTitleTv, @NonNull TextView itemT3itemTitleTvName,
      @NonNull TextView itemT3itemTvTitleDes, @NonNull ImageView itemT3titleIvTitleCase,
      @NonNull LinearLayout itemT3titleLlTitle01) {
    this.rootView = rootView;
    this.itemHeadTitleTv = itemHeadTitleTv;
    this.itemT3itemTitleTvName = itemT3itemTitleTvName;
    this.itemT3itemTvTitleDes = itemT3itemTvTitleDes;
    this.itemT3titleIvTitleCase = itemT3titleIvTitleCase;
    this.itemT3titleLlTitle01 = itemT3titleLlTitle01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens separately below, so bind
    // always receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_head_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadKnowledgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches in the order the fields are declared. id is updated before each lookup, so a break
    // leaves it on the missing view; for example, a missing item_t3item_tv_title_des stops the
    // block after two successful lookups.
    missingId: {
      id = R.id.item_head_title_tv;
      TextView itemHeadTitleTv = rootView.findViewById(id);
      if (itemHeadTitleTv == null) {
        break missingId;
      }

      id = R.id.item_t3item_title_tv_name;
      TextView itemT3itemTitleTvName = rootView.findViewById(id);
      if (itemT3itemTitleTvName == null) {
        break missingId;
      }

      id = R.id.item_t3item_tv_title_des;
      TextView itemT3itemTvTitleDes = rootView.findViewById(id);
      if (itemT3itemTvTitleDes == null) {
        break missingId;
      }

      id = R.id.item_t3title_iv_title_case;
      ImageView itemT3titleIvTitleCase = rootView.findViewById(id);
      if (itemT3titleIvTitleCase == null) {
        break missingId;
      }

      id = R.id.item_t3title_ll_title_01;
      LinearLayout itemT3titleLlTitle01 = rootView.findViewById(id);
      if (itemT3titleLlTitle01 == null) {
        break missingId;
      }

      // All five views are non-null at this point. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemHeadKnowledgeBinding((ConstraintLayout) rootView, itemHeadTitleTv,
          itemT3itemTitleTvName, itemT3itemTvTitleDes, itemT3titleIvTitleCase,
          itemT3titleLlTitle01);
    }
    // getResourceName gives the full resource name for id, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
