/*
 * Maps this module's two data-binding layouts, layout_toolbar_color_transparent and
 * titlebar_layout, between their resource ids, their root-view tags and their binding classes.
 * getDataBinder first turns a layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching Impl. getLayoutId goes the other way, from
 * tag to layout id. collectDependencies returns the base-adapters mapper as this mapper's one
 * dependency.
 */
package com.jaltania.commonres;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltania.commonres.databinding.LayoutToolbarColorTransparentBindingImpl;
import com.jaltania.commonres.databinding.TitlebarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTTOOLBARCOLORTRANSPARENT = 1;

  private static final int LAYOUT_TITLEBARLAYOUT = 2;

  /**
   * Unknown ids read back as 0, so the constants start at 1 and callers treat any value not above
   * 0 as a layout this module does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltania.commonres.R.layout.layout_toolbar_color_transparent, LAYOUT_LAYOUTTOOLBARCOLORTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltania.commonres.R.layout.titlebar_layout, LAYOUT_TITLEBARLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module maps to 0, skips the whole block and ends in the null return
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to a binding, so this throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTTOOLBARCOLORTRANSPARENT: {
          // Only the exact _0 tag is accepted; any other tag on a known layout throws rather than
          // falling through to null.
          if ("layout/layout_toolbar_color_transparent_0".equals(tag)) {
            return new LayoutToolbarColorTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_color_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARLAYOUT: {
          if ("layout/titlebar_layout_0".equals(tag)) {
            return new TitlebarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once; otherwise a known layout only has its first
    // view's tag checked, and the result is still null.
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same "absent" value the layout lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is in the table; SparseArray.get gives null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As nested holder classes, these tables are only filled when a lookup first touches them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Keys must equal the tags getDataBinder compares against; otherwise getLayoutId and
      // getDataBinder disagree about the same layout.
      sKeys.put("layout/layout_toolbar_color_transparent_0", com.jaltania.commonres.R.layout.layout_toolbar_color_transparent);
      sKeys.put("layout/titlebar_layout_0", com.jaltania.commonres.R.layout.titlebar_layout);
    }
  }
}
