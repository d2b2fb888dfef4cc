/*
 * Turns a layout id and its root view into the matching data-binding class for two layouts, and
 * lists the binding mappers of library modules so their layouts can resolve too. Both
 * getDataBinder methods first translate the id through a lookup table and then inspect the view
 * tag.
 */
package de.bravivan.messenger;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import binding.ActivityStartBinding;
import binding.FragmentWebViewBinding;
import app.config.BindingIdentifiers;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSTART = 1;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 2;

  /**
   * Keys are the shared BindingIdentifiers ids and values are the local constants.
   * SparseIntArray.get returns 0 for a missing key, which is why the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIdentifiers.ACTIVITY_START, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIdentifiers.FRAGMENT_WEB_VIEW, LAYOUT_FRAGMENTWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown id gives 0 and skips to the null return, so this mapper returns null for layouts
    // it does not own.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must equal the exact layout string. For example, a view passed with the
      // activity_start id but tagged "layout/fragment_web_view_0" throws IllegalArgumentException
      // instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTART: {
          if("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once. Otherwise, a known layout only has its first
    // view's tag checked, and every path still ends in null.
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
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.imageloading.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.messaging.DataBinderMapperImpl());
    result.add(new de.bravivan.questionnaire.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    return result;
  }
}
