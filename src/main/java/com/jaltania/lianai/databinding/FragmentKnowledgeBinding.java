/*
 * Data binding class for the fragment_knowledge layout, exposing its RecyclerView
 * main_t3_course_rl as a field. Every factory method funnels into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the fragment_knowledge layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The class is abstract, and the concrete
 * FragmentKnowledgeBindingImpl fills mainT3CourseRl from slot 1 of its id map and declares no
 * variables.
 */
package com.jaltania.lianai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltania.lianai.R;

// class declaration
@SuppressWarnings("ALL")
public abstract class FragmentKnowledgeBinding extends ViewDataBinding {
  // fields
  @NonNull
  public final RecyclerView mainT3CourseRl;

  // constructor
  protected FragmentKnowledgeBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
  ,@NonNull RecyclerView mainT3CourseRl
  ) {
    // The concrete subclass passes 0 as _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainT3CourseRl = mainT3CourseRl;
  }
  // static factory methods
  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_knowledge, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Equivalent to the three-argument inflate with no root and attachToRoot false, so the result
    // is not attached to any parent.
    return ViewDataBinding.<FragmentKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_knowledge, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentKnowledgeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of a fragment_knowledge layout; bind is given that layout
    // id so it can pick the matching binding class.
    return (FragmentKnowledgeBinding)bind(bindingComponent, view, R.layout.fragment_knowledge);
  }
}
