/*
 * Every lookup answers null or 0, so the module contributes no bindings. It still lists the
 * base-adapters mapper, so that mapper is collected through this one.
 */
package com.torremex.weking.baselibrary;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * This module has no binding layouts, so this mapper binds none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means the tag names no layout known here.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
