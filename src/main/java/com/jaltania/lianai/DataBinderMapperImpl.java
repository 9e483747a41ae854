/*
 * Maps this module's data-binding layouts to their generated binding classes and answers the
 * reverse lookups. A static table turns each R.layout id into a local constant from 1 to 7.
 * getDataBinder switches on that constant, checks the root view's tag against the expected
 * "layout/<name>_0" string, and constructs the matching binding. getLayoutId goes from tag back to
 * layout id, and convertBrIdToString goes from BR id back to property name. collectDependencies
 * returns nine further mapper instances from other packages.
 */
package com.jaltania.lianai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltania.lianai.databinding.ActivityLoveHealDetailsBindingImpl;
import com.jaltania.lianai.databinding.ActivityLoveHealingBindingImpl;
import com.jaltania.lianai.databinding.FragmentKnowledgeBindingImpl;
import com.jaltania.lianai.databinding.FragmentLoveHealBindingImpl;
import com.jaltania.lianai.databinding.FragmentMineBindingImpl;
import com.jaltania.lianai.databinding.RecyclerViewItemDetailsBeanBindingImpl;
import com.jaltania.lianai.databinding.RecyclerViewItemLoveHealDetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLOVEHEALDETAILS = 1;

  private static final int LAYOUT_ACTIVITYLOVEHEALING = 2;

  private static final int LAYOUT_FRAGMENTKNOWLEDGE = 3;

  private static final int LAYOUT_FRAGMENTLOVEHEAL = 4;

  private static final int LAYOUT_FRAGMENTMINE = 5;

  private static final int LAYOUT_RECYCLERVIEWITEMDETAILSBEAN = 6;

  private static final int LAYOUT_RECYCLERVIEWITEMLOVEHEALDET = 7;

  /**
   * Keyed by R.layout id. SparseIntArray.get returns 0 for an absent key, so the local constants
   * start at 1 and callers treat anything above 0 as a known layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltania.lianai.R.layout.activity_love_heal_details, LAYOUT_ACTIVITYLOVEHEALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltania.lianai.R.layout.activity_love_healing, LAYOUT_ACTIVITYLOVEHEALING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltania.lianai.R.layout.fragment_knowledge, LAYOUT_FRAGMENTKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltania.lianai.R.layout.fragment_love_heal, LAYOUT_FRAGMENTLOVEHEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltania.lianai.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltania.lianai.R.layout.recycler_view_item_details_bean, LAYOUT_RECYCLERVIEWITEMDETAILSBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltania.lianai.R.layout.recycler_view_item_love_heal_det, LAYOUT_RECYCLERVIEWITEMLOVEHEALDET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, skips the switch and falls through to the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The layout id is known at this point, so a root without a tag is treated as an error and
      // throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOVEHEALDETAILS: {
          // Each layout has only the _0 tag here. Any other tag on a recognised layout throws, so
          // the wrong binding class is never built.
          if ("layout/activity_love_heal_details_0".equals(tag)) {
            return new ActivityLoveHealDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_love_heal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOVEHEALING: {
          if ("layout/activity_love_healing_0".equals(tag)) {
            return new ActivityLoveHealingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_love_healing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGE: {
          if ("layout/fragment_knowledge_0".equals(tag)) {
            return new FragmentKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOVEHEAL: {
          if ("layout/fragment_love_heal_0".equals(tag)) {
            return new FragmentLoveHealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_love_heal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWITEMDETAILSBEAN: {
          if ("layout/recycler_view_item_details_bean_0".equals(tag)) {
            return new RecyclerViewItemDetailsBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_item_details_bean is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWITEMLOVEHEALDET: {
          if ("layout/recycler_view_item_love_heal_det_0".equals(tag)) {
            return new RecyclerViewItemLoveHealDetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_item_love_heal_det is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id outside the seven in the table, because every case above either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null at once. Otherwise this method only validates the first
    // view's tag and then returns null; it throws only when a known layout's first view lacks a
    // tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library.DataBinderMapperImpl());
    result.add(new com.example.login.DataBinderMapperImpl());
    result.add(new com.belrirex.lib_share.DataBinderMapperImpl());
    result.add(new com.jaltania.commonres.DataBinderMapperImpl());
    result.add(new com.jaltania.commonsdk.DataBinderMapperImpl());
    result.add(new com.jaltania.lib_pay.DataBinderMapperImpl());
    result.add(new com.jaltania.note.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested holder class, so it is filled when sKeys is first accessed, not
   * when the outer class loads. Its keys match the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataBean");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "view");
      sKeys.put(5, "viewHolder");
      sKeys.put(6, "viewmodel");
    }
  }

  /**
   * This is the inverse of the tag check in getDataBinder: each tag string maps back to its
   * R.layout id. Like the other nested table, it is built on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_love_heal_details_0", com.jaltania.lianai.R.layout.activity_love_heal_details);
      sKeys.put("layout/activity_love_healing_0", com.jaltania.lianai.R.layout.activity_love_healing);
      sKeys.put("layout/fragment_knowledge_0", com.jaltania.lianai.R.layout.fragment_knowledge);
      sKeys.put("layout/fragment_love_heal_0", com.jaltania.lianai.R.layout.fragment_love_heal);
      sKeys.put("layout/fragment_mine_0", com.jaltania.lianai.R.layout.fragment_mine);
      sKeys.put("layout/recycler_view_item_details_bean_0", com.jaltania.lianai.R.layout.recycler_view_item_details_bean);
      sKeys.put("layout/recycler_view_item_love_heal_det_0", com.jaltania.lianai.R.layout.recycler_view_item_love_heal_det);
    }
  }
}
