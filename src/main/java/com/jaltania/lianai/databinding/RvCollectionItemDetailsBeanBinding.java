/*
 * Gives typed access to the views of the rv_collection_item_details_bean layout: a CardView root
 * with a name TextView and a type TextView. inflate inflates the layout and passes its root to
 * bind, or bind can be called on a view that is already inflated. bind looks up the two text views
 * by id and passes them to the private constructor, with the root itself standing in for the card.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

public final class RvCollectionItemDetailsBeanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind fills it by casting the root to CardView, not by looking up a
   * child view.
   */
  @NonNull
  public final CardView cvAll;

  @NonNull
  public final TextView itemDetailsBeanTvName;

  @NonNull
  public final TextView itemTitleType;

  private RvCollectionItemDetailsBeanBinding(@NonNull CardView rootView, @NonNull CardView cvAll,
      @NonNull TextView itemDetailsBeanTvName, @NonNull TextView itemTitleType) {
    this.rootView = rootView;
    this.cvAll = cvAll;
    this.itemDetailsBeanTvName = itemDetailsBeanTvName;
    this.itemTitleType = itemTitleType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCollectionItemDetailsBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCollectionItemDetailsBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false; the parent only supplies layout params, and a true
    // attachToParent adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_collection_item_details_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCollectionItemDetailsBeanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root passed in is not a CardView; no id lookup
      // happens for this field.
      CardView cvAll = (CardView) rootView;

      // A failed lookup records the id and breaks out of the labelled block, so the first missing
      // view, name before type, is the one reported.
      TextView itemDetailsBeanTvName = rootView.findViewById(R.id.item_details_bean_tv_name);
      if (itemDetailsBeanTvName == null) {
        id = R.id.item_details_bean_tv_name;
        break missingId;
      }

      TextView itemTitleType = rootView.findViewById(R.id.item_title_type);
      if (itemTitleType == null) {
        id = R.id.item_title_type;
        break missingId;
      }

      return new RvCollectionItemDetailsBeanBinding((CardView) rootView, cvAll, itemDetailsBeanTvName,
          itemTitleType);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
