/*
 * Resolves the five layouts of this module to their data-binding classes, so the Android
 * data-binding library can build a binding for an inflated view. A tag string such as
 * "layout/loading_overlay_0" goes through getLayoutId and InnerLayoutIdLookup to a layout resource
 * id. A resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 5, and
 * getDataBinder then checks the view's tag before constructing the matching binding. Layouts not
 * listed here are left to the three mappers returned by collectDependencies. When a layout is
 * added, the two static tables and the tag strings in the switch must be changed together.
 */
package de.bravivan.ui.buttons;

import errorcontainer.databinding.ContainerErrorBindingImpl;
import layouts.LayoutIds;

import bindings.ContainerProgressBinding;
import bindings.IncludeAppBarSecondLevelBinding;
import bindings.IncludeAppBarTopLevelBinding;
import bindings.LoadingOverlayBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 stands
   * for a layout id this mapper does not know.
   */
  private static final int LAYOUT_CONTAINERERROR = 1;

  private static final int LAYOUT_CONTAINERPROGRESS = 2;

  private static final int LAYOUT_INCLUDEAPPBARSECONDLEVEL = 3;

  private static final int LAYOUT_INCLUDEAPPBARTOPLEVEL = 4;

  private static final int LAYOUT_LOADINGOVERLAY = 5;

  // Maps layout resource ids to the local layout numbers above.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.containerError, LAYOUT_CONTAINERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.containerProgress, LAYOUT_CONTAINERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.includeAppBarSecondLevel, LAYOUT_INCLUDEAPPBARSECONDLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.includeAppBarTopLevel, LAYOUT_INCLUDEAPPBARTOPLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.loadingOverlay, LAYOUT_LOADINGOVERLAY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers handle layouts from outside this module; the capacity of 3 equals the number
    // added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, skips the switch and ends in the null return, which leaves
    // the id to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTAINERERROR: {
          // The tag must match this exact string; a known layout id paired with another layout's
          // tag throws IllegalArgumentException instead of returning null.
          if("layout/container_error_0".equals(tag)) {
            return new ContainerErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_error is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERPROGRESS: {
          if("layout/container_progress_0".equals(tag)) {
            return new ContainerProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAPPBARSECONDLEVEL: {
          if("layout/include_app_bar_second_level_0".equals(tag)) {
            return new IncludeAppBarSecondLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_app_bar_second_level is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAPPBARTOPLEVEL: {
          if("layout/include_app_bar_top_level_0".equals(tag)) {
            return new IncludeAppBarTopLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_app_bar_top_level is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGOVERLAY: {
          if("layout/loading_overlay_0".equals(tag)) {
            return new LoadingOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_overlay is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would otherwise
    // throw.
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
    // A null tag yields 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag; the next line maps that to 0 rather than
    // unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * The tag table sits in a nested class, so under Java's class initialization rules it is built
   * only when getLayoutId first touches sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/container_error_0", LayoutIds.containerError);
      sKeys.put("layout/container_progress_0", LayoutIds.containerProgress);
      sKeys.put("layout/include_app_bar_second_level_0", LayoutIds.includeAppBarSecondLevel);
      sKeys.put("layout/include_app_bar_top_level_0", LayoutIds.includeAppBarTopLevel);
      sKeys.put("layout/loading_overlay_0", LayoutIds.loadingOverlay);
    }
  }
}
