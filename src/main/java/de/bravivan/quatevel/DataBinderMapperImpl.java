/*
 * Maps layout ids and view tags to binding classes for one dialog layout. getDataBinder looks up
 * the layout id in layoutIds, checks the root view's tag and builds a QuateVelDialogBinding.
 * getLayoutId does the reverse lookup from tag to id through LayoutTagMap, and collectDependencies
 * returns six further mappers from other packages.
 */
package de.bravivan.quatevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import profileunlockres.LayoutIds;

import profileunlockbinding.QuateVelDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local case number; SparseIntArray.get returns 0 for absent
   * keys, which is why 0 is never used as a case.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(LayoutIds.FRAGMENT_DIALOG_PROFILE_UNLOCK, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.core.resources.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.payment.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    result.add(new de.bravivan.usercredits.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Example: FRAGMENT_DIALOG_PROFILE_UNLOCK gives 1 and enters the switch, while any other id
    // gives 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string; a view with any other tag throws instead of
          // returning null.
          if ("layout/fragment_dialog_profile_unlock_0".equals(tag)) {
            return new QuateVelDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_profile_unlock is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
      int localizedLayoutId = layoutIds.get(layoutId);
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
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    // Unknown tags give 0, the same value that signals an unmapped id in layoutIds.
    return tmpVal == null ? 0 : tmpVal;
  }
  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
  /**
   * Nested holder, so the HashMap is filled on first use by getLayoutId instead of when the outer
   * class loads.
   */
  private static class LayoutTagMap {
    static final HashMap<String, Integer> layoutTags;
    static {
      layoutTags = new HashMap<String, Integer>(1);
    layoutTags.put("layout/fragment_dialog_profile_unlock_0", LayoutIds.FRAGMENT_DIALOG_PROFILE_UNLOCK);
    }
  }
}
