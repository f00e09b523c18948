/*
 * Resolves layout_item_view, by layout id or by root tag, to LayoutItemViewBindingImpl, and lists
 * the baselibrary and base-adapters mappers as dependencies. Any other id or tag yields null or 0.
 */
package com.ixmelio.library_public;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.ixmelio.library_public.databinding.LayoutItemViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves this module's one layout, layout_item_view, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_LAYOUTITEMVIEW = "layout/layout_item_view_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A matching id also needs the exact root tag: null throws RuntimeException, and any other
    // value throws IllegalArgumentException.
    if (layoutId == R.layout.layout_item_view) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (TAG_LAYOUTITEMVIEW.equals(tag)) {
        return new LayoutItemViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_item_view is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every multi-root lookup yields null; this module binds no such layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown or null tags give 0, meaning no layout.
    return TAG_LAYOUTITEMVIEW.equals(tag) ? R.layout.layout_item_view : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two dependencies added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.torremex.weking.baselibrary.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
