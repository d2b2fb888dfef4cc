/*
 * Maps the three video call layouts to their data binding classes. getDataBinder looks a layout
 * resource id up in a sparse array that yields a case number, checks the root view's tag against
 * the expected layout tag and builds the matching binding; getLayoutId does the reverse lookup
 * from tag to layout id. collectDependencies returns the mappers of other modules, so lookups for
 * layouts not listed here can be served by them.
 */
package de.bravivan.videocall;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callresources.CallLayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import callbinding.CallActivityBinding;
import callbinding.OutgoingCallOverlayFragmentBinding;
import callbinding.VideoCallNotificationSmallBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are case numbers 1 to 3 used by the switch in
   * getDataBinder; SparseIntArray.get returns 0 for a missing key, which marks a layout this
   * mapper does not own.
   */
  private static final SparseIntArray layoutIdsByViewId;
  static {
    layoutIdsByViewId = new SparseIntArray(3);
    layoutIdsByViewId.put(CallLayoutIds.CALL_ACTIVITY, 1);
    layoutIdsByViewId.put(CallLayoutIds.OUTGOING_CALL_OVERLAY_FRAGMENT, 2);
    layoutIdsByViewId.put(CallLayoutIds.VIDEO_CALL_NOTIFICATION_SMALL, 3);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.core.resources.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.imageloading.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.legacy.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdsByViewId.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root without a tag is rejected before the switch; a tag that is present but differs from
      // the expected string for its case throws IllegalArgumentException quoting the received tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/call_activity_0".equals(tag)) {
            return new CallActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for call_activity is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/outgoing_call_overlay_fragment_0".equals(tag)) {
            return new OutgoingCallOverlayFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for outgoing_call_overlay_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/video_call_notification_small_0".equals(tag)) {
            return new VideoCallNotificationSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_call_notification_small is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids not in the map, such as layouts owned by another module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For an array of roots only the tag check runs and no binding is built, so this overload
    // returns null for every input that does not throw.
    int localizedLayoutId = layoutIdsByViewId.get(layoutId);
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
    // Example: "layout/call_activity_0" yields CallLayoutIds.CALL_ACTIVITY; an unknown or null tag
    // yields 0, the same not-found value the sparse array uses.
    Integer tmpVal = LayoutTagMap.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  private static class LayoutTagMap {
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(3);
    static {
      idsByTag.put("layout/call_activity_0", CallLayoutIds.CALL_ACTIVITY);
      idsByTag.put("layout/outgoing_call_overlay_fragment_0", CallLayoutIds.OUTGOING_CALL_OVERLAY_FRAGMENT);
      idsByTag.put("layout/video_call_notification_small_0", CallLayoutIds.VIDEO_CALL_NOTIFICATION_SMALL);
    }
  }
}
