/*
 * View binding for a layout with three EditText fields and two TextViews under a LinearLayout
 * root. inflate builds the tree unattached, optionally adds it to the parent, and calls bind. bind
 * resolves the five children by id one after another. It returns a binding only when all five are
 * found, and otherwise throws naming the first id that is missing.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText feedbackEtQq;

  @NonNull
  public final EditText feedbackEtWorkContent;

  @NonNull
  public final EditText feedbackEtWx;

  @NonNull
  public final TextView feedbackTvNext;

  @NonNull
  public final TextView feedbackTvNum;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText feedbackEtQq,
      @NonNull EditText feedbackEtWorkContent, @NonNull EditText feedbackEtWx,
      @NonNull TextView feedbackTvNext, @NonNull TextView feedbackTvNum) {
    this.rootView = rootView;
    this.feedbackEtQq = feedbackEtQq;
    this.feedbackEtWorkContent = feedbackEtWorkContent;
    this.feedbackEtWx = feedbackEtWx;
    this.feedbackTvNext = feedbackTvNext;
    this.feedbackTvNum = feedbackTvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, and any attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because this call would otherwise
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.feedback_et_qq;
      // The lookup is cast to EditText on assignment, so a different widget class under this id
      // throws ClassCastException rather than taking the missing-view path.
      EditText feedbackEtQq = rootView.findViewById(id);
      if (feedbackEtQq == null) {
        break missingId;
      }

      id = R.id.feedback_et_work_content;
      EditText feedbackEtWorkContent = rootView.findViewById(id);
      if (feedbackEtWorkContent == null) {
        break missingId;
      }

      id = R.id.feedback_et_wx;
      EditText feedbackEtWx = rootView.findViewById(id);
      if (feedbackEtWx == null) {
        break missingId;
      }

      id = R.id.feedback_tv_next;
      TextView feedbackTvNext = rootView.findViewById(id);
      if (feedbackTvNext == null) {
        break missingId;
      }

      id = R.id.feedback_tv_num;
      TextView feedbackTvNum = rootView.findViewById(id);
      if (feedbackTvNum == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views. The cast requires the layout
      // root to be a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, feedbackEtQq,
          feedbackEtWorkContent, feedbackEtWx, feedbackTvNext, feedbackTvNum);
    }
    // For the message, getResourceName turns the failing id into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
