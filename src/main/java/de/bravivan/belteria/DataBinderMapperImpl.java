/*
 * Resolves data-binding layouts for this module. A view's layout tag string is turned into an
 * integer id through InnerLayoutIdLookup, and getDataBinder turns that id back into a
 * DialogBelteRiaBinding after checking the view's tag. Layouts this mapper does not know give 0 or
 * null, and the mappers returned by collectDependencies cover the layouts of the other modules.
 */
package de.bravivan.belteria;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import km.BR;

import lm.DialogBelteRiaBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGMESSAGEQUALITY = 1;

  /**
   * Maps the shared id to this class's local case number. SparseIntArray.get returns 0 for an
   * absent key, so 0 means unknown and the local numbers start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(BR.dialog_message_quality, LAYOUT_DIALOGMESSAGEQUALITY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.core.resources.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0, so the whole block is skipped and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGMESSAGEQUALITY: {
          // The tag must match exactly. Any other non-null tag for this layout is rejected with an
          // exception instead of falling through to null.
          if ("layout/dialog_message_quality_0".equals(tag)) {
            return new DialogBelteRiaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_quality is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return getDataBinderForViews(component, views, layoutId);
  }

  public ViewDataBinding getDataBinderForViews(DataBindingComponent component,
      View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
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
    // For example, "layout/dialog_message_quality_0" gives BR.dialog_message_quality, and any
    // other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * A nested holder class, so the map is built only when getLayoutId first touches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_message_quality_0", BR.dialog_message_quality);
    }
  }
}
