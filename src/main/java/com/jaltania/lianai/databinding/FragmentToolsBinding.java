/*
 * Binds the fragment_tools layout to four typed LinearLayout handles under a NestedScrollView
 * root. Each inflate overload ends in bind. bind looks up every required view by id and either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jaltania.lianai.R;

public final class FragmentToolsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llEmoticonPackage;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llSignature;

  private FragmentToolsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llEmoticonPackage, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llShow, @NonNull LinearLayout llSignature) {
    this.rootView = rootView;
    this.llEmoticonPackage = llEmoticonPackage;
    this.llHead = llHead;
    this.llShow = llShow;
    this.llSignature = llSignature;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root still gets layout params from parent, then adds it by
    // hand when asked. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and id always holds the id being searched, so a break leaves
    // it pointing at the missing view. For example, if ll_head is absent the block stops there,
    // and the message names ll_head even if later views are also absent.
    missingId: {
      id = R.id.ll_emoticon_package;
      LinearLayout llEmoticonPackage = rootView.findViewById(id);
      if (llEmoticonPackage == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.ll_signature;
      LinearLayout llSignature = rootView.findViewById(id);
      if (llSignature == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragmentToolsBinding((NestedScrollView) rootView, llEmoticonPackage, llHead,
          llShow, llSignature);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
