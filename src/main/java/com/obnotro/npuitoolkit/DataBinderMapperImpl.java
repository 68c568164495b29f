/*
 * Resolves data-binding objects for the one layout this module binds. A layout resource id is
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant, the root view's tag is
 * checked, and then NPUIToolkitRefreshRecyclerViewBindingImpl is created. Reverse lookups turn a
 * tag string into a layout id and a binding variable index into its name. collectDependencies
 * hands back the base adapters mapper for everything else.
 */
package com.obnotro.npuitoolkit;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obnotro.npuitoolkit.databinding.NPUIToolkitRefreshRecyclerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout id is not one of this module's.
   */
  private static final int LAYOUT_NPUITOOLKITREFRESHRECYCLERVIEW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnotro.npuitoolkit.R.layout.npuitoolkit_refresh_recyclerview, LAYOUT_NPUITOOLKITREFRESHRECYCLERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NPUITOOLKITREFRESHRECYCLERVIEW: {
          // Only the exact tag string is accepted; a known layout with any other tag throws
          // instead of returning null.
          if ("layout/npuitoolkit_refresh_recyclerview_0".equals(tag)) {
            return new NPUIToolkitRefreshRecyclerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for npuitoolkit_refresh_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The switch below has no cases, so after the tag check every layout id ends in null; a null
    // tag on the first view still throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An index not in InnerBrLookup yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "modelList");
      sKeys.put(2, "showBlankPlaceholder");
      sKeys.put(3, "pullPercent");
      sKeys.put(4, "status");
      sKeys.put(5, "refreshEnding");
    }
  }

  /**
   * Maps a root view tag to its layout resource id for getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/npuitoolkit_refresh_recyclerview_0", com.obnotro.npuitoolkit.R.layout.npuitoolkit_refresh_recyclerview);
    }
  }
}
