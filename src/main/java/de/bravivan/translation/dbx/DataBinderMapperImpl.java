/*
 * Maps layout ids to data binding classes for this module but holds no layouts of its own: both
 * getDataBinder overloads return null, getLayoutId returns 0 and convertBrIdToString returns null.
 * collectDependencies adds the library's base-adapters mapper as a further mapper.
 */
package de.bravivan.translation.dbx;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The table is empty, so get returns its default 0 for any id; with id 7, 0 > 0 is false, the
   * tag check is skipped and null is returned.
   */
  private static final SparseIntArray tagRequirements = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(1);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return dependencies;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int internalId) {
    if (tagRequirements.get(internalId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int internalId) {
    // A null or empty array returns here, before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (tagRequirements.get(internalId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }


  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
