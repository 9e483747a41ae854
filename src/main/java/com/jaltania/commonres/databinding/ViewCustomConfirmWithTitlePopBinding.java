/*
 * Binds the titled confirm layout, whose root is a LinearLayout, to four text views: cancel,
 * confirm, message and title. inflate creates the tree and always delegates to bind. bind finds
 * each view by id in a fixed order and fails with the first missing one's resource name. The
 * private constructor only stores what bind found, so all four fields are non-null whenever a
 * binding exists.
 */
package com.jaltania.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltania.commonres.R;

public final class ViewCustomConfirmWithTitlePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customConfirmCancel;

  @NonNull
  public final TextView customConfirmConfirm;

  @NonNull
  public final TextView customConfirmMessage;

  @NonNull
  public final TextView customConfirmTitle;

  /**
   * Only reachable from bind, and only after all four views were found. Argument order must match
   * the declared parameter order, since all four are TextViews and a swap would still compile.
   */
  private ViewCustomConfirmWithTitlePopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customConfirmCancel, @NonNull TextView customConfirmConfirm,
      @NonNull TextView customConfirmMessage, @NonNull TextView customConfirmTitle) {
    this.rootView = rootView;
    this.customConfirmCancel = customConfirmCancel;
    this.customConfirmConfirm = customConfirmConfirm;
    this.customConfirmMessage = customConfirmMessage;
    this.customConfirmTitle = customConfirmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomConfirmWithTitlePopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach. The caller places the returned root itself and gets no layout
    // params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomConfirmWithTitlePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, and parent is only used to
    // generate layout params. The manual addView below then attaches it. A true flag with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_custom_confirm_with_title_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomConfirmWithTitlePopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block jumps straight to the error path, and id is left at the failing
    // lookup. For example, if only custom_confirm_title is absent, the first three lookups pass,
    // id ends as R.id.custom_confirm_title, and that name is reported.
    missingId: {
      id = R.id.custom_confirm_cancel;
      TextView customConfirmCancel = rootView.findViewById(id);
      if (customConfirmCancel == null) {
        break missingId;
      }

      id = R.id.custom_confirm_confirm;
      TextView customConfirmConfirm = rootView.findViewById(id);
      if (customConfirmConfirm == null) {
        break missingId;
      }

      id = R.id.custom_confirm_message;
      TextView customConfirmMessage = rootView.findViewById(id);
      if (customConfirmMessage == null) {
        break missingId;
      }

      // Title is looked up last. A layout missing only the title still has its other three views
      // searched before the failure.
      id = R.id.custom_confirm_title;
      TextView customConfirmTitle = rootView.findViewById(id);
      if (customConfirmTitle == null) {
        break missingId;
      }

      // The ClassCastException for a non-LinearLayout root can only arise here, after all lookups
      // succeeded.
      return new ViewCustomConfirmWithTitlePopBinding((LinearLayout) rootView, customConfirmCancel,
          customConfirmConfirm, customConfirmMessage, customConfirmTitle);
    }
    // Resolves the numeric id to its "package:type/entry" name for the message. An id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
