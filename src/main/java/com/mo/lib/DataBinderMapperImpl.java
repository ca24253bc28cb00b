package com.mo.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mo.lib.databinding.BaseActViewpageBindingImpl;
import com.mo.lib.databinding.BaseListLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this library's layouts to their binding classes, the same way the app module's mapper does
 * for the app's layouts. The app's mapper lists this one among its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, because getDataBinder treats 0 as "no such layout".
   */
  private static final int LAYOUT_BASEACTVIEWPAGE = 1;

  private static final int LAYOUT_BASELISTLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mo.lib.R.layout.base_act_viewpage, LAYOUT_BASEACTVIEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mo.lib.R.layout.base_list_layout, LAYOUT_BASELISTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEACTVIEWPAGE: {
          if ("layout/base_act_viewpage_0".equals(tag)) {
            return new BaseActViewpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_act_viewpage is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELISTLAYOUT: {
          if ("layout/base_list_layout_0".equals(tag)) {
            return new BaseListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_list_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null means "not mine", so the merged mapper goes on to the next one.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // None of these layouts has several roots, so no binding is built here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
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
   * The library's layouts bind no variables, so only id 0, "every property", is named.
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
      sKeys.put("layout/base_act_viewpage_0", com.mo.lib.R.layout.base_act_viewpage);
      sKeys.put("layout/base_list_layout_0", com.mo.lib.R.layout.base_list_layout);
    }
  }
}
