/*
 * Builds Android data-binding objects for the four layouts of this module. A layout resource id is
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small index, the root view's tag is checked
 * against the expected string, and the matching binding class is constructed. getLayoutId works
 * the other way, turning a tag string back into a layout resource id through a nested holder map.
 * collectDependencies hands the data binding runtime the mappers of six other modules to consult
 * alongside this one.
 */
package de.bravivan.searchsettings;

import de.bravivan.searchsettings.databinding.DorvaFenFragmentBinding;
import de.bravivan.searchsettings.databinding.ManageRegionsDialogBinding;
import de.bravivan.searchsettings.databinding.SearchSettingsCheckboxesDialogBinding;
import de.bravivan.searchsettings.databinding.SearchSettingsCheckboxesListItemBinding;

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
   * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_DIALOGMANAGEREGIONS = 1;

  private static final int LAYOUT_DIALOGSEARCHSETTINGSCHECKBOXES = 2;

  private static final int LAYOUT_FRAGMENTCOUNTRYSETTINGS = 3;

  private static final int LAYOUT_LISTITEMSEARCHSETTINGSCHECKBOXES = 4;

  // Maps layout resource ids to this module's binding index.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // Runs once when the class loads, so the lookup is filled before any getDataBinder call reads
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bravivan.searchsettings.R.layout.dialog_manage_regions, LAYOUT_DIALOGMANAGEREGIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bravivan.searchsettings.R.layout.dialog_searchsettings_checkboxes, LAYOUT_DIALOGSEARCHSETTINGSCHECKBOXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bravivan.searchsettings.R.layout.fragment_country_settings, LAYOUT_FRAGMENTCOUNTRYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bravivan.searchsettings.R.layout.listitem_searchsettings_checkboxes, LAYOUT_LISTITEMSEARCHSETTINGSCHECKBOXES);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.payment.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.legacy.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout id from another module gives 0 here, skips the block and reaches the null return,
    // so another mapper can answer for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Bindings are picked by tag as well as by layout id, so an inflated root without a tag
      // cannot be bound and fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGMANAGEREGIONS: {
          // The constant comes first in equals, so a tag of another type, or a different string
          // such as "layout/dialog_manage_regions_1", does not match and ends in the exception
          // below instead of a null return.
          if ("layout/dialog_manage_regions_0".equals(tag)) {
            return new ManageRegionsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_manage_regions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHSETTINGSCHECKBOXES: {
          if ("layout/dialog_searchsettings_checkboxes_0".equals(tag)) {
            return new SearchSettingsCheckboxesDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_searchsettings_checkboxes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRYSETTINGS: {
          if ("layout/fragment_country_settings_0".equals(tag)) {
            return new DorvaFenFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHSETTINGSCHECKBOXES: {
          if ("layout/listitem_searchsettings_checkboxes_0".equals(tag)) {
            return new SearchSettingsCheckboxesListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_searchsettings_checkboxes is invalid. Received: " + tag);
        }
      }
    }
    // Also reached if the index has no matching case, although all four indexes are handled above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and even a known layout with a tag still falls
      // through to the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for any tag not in the map.
    if (tag == null) {
      return 0;
    }
    // For example "layout/fragment_country_settings_0" yields R.layout.fragment_country_settings,
    // while an unknown tag gives null here and so 0.
    Integer tmpVal = SearchSettingsLayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Java initialises this nested class on first use, so the map is only filled by the first
   * getLayoutId call with a non-null tag.
   */
  private static class SearchSettingsLayoutTagLookup {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);

    static {
      tagToLayoutId.put("layout/dialog_manage_regions_0", R.layout.dialog_manage_regions);
      tagToLayoutId.put("layout/dialog_searchsettings_checkboxes_0", R.layout.dialog_searchsettings_checkboxes);
      tagToLayoutId.put("layout/fragment_country_settings_0", R.layout.fragment_country_settings);
      tagToLayoutId.put("layout/listitem_searchsettings_checkboxes_0", R.layout.listitem_searchsettings_checkboxes);
    }
  }
}
