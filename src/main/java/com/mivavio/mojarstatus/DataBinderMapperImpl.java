/*
 * Root data-binding mapper that resolves no layout, view or BR id itself: every lookup returns
 * null or 0, and it names the library base-adapters mapper as its only dependency.
 */
package com.mivavio.mojarstatus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  static {
    new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A list with one entry, the androidx base-adapters mapper, sized to fit it exactly.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // The app has no data-bound layouts: no layout maps to a binding and no BR id has a name.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the answer for every tag, since no layout here is data-bound.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
