/*
 * Resolves data-binding objects for the five layouts of the settings module. A layout resource id
 * is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 5. The root
 * view's tag must then match the one expected string for that layout before the binding is built.
 * getLayoutId maps a tag back to a resource id through a nested holder map, and
 * collectDependencies returns the mappers of five other modules for the runtime to consult as
 * well.
 */
package de.bravivan.settings;

import de.bravivan.settings.databinding.ActivityProfileSettingsBinding;
import de.bravivan.settings.databinding.BulletPointListItemBinding;
import de.bravivan.settings.databinding.ProfileSettingsEssexFragmentBinding;
import de.bravivan.settings.databinding.ProfileSettingsFragmentBinding;
import de.bravivan.settings.databinding.SelectableSearchGenderListItemBinding;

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
   * Numbering starts at 1 so that the 0 returned by SparseIntArray for an absent key stays free to
   * mean "not a settings layout".
   */
  private static final int LAYOUT_ACTIVITYPROFILESETTINGS = 1;

  private static final int LAYOUT_FRAGMENTPROFILESETTINGS = 2;

  private static final int LAYOUT_FRAGMENTPROFILESETTINGSESSEX = 3;

  private static final int LAYOUT_LISTITEMBULLETPOINT = 4;

  private static final int LAYOUT_LISTITEMSELECTABLESEARCHGENDER = 5;

  // Maps layout resource ids to this module's binding index.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Filled once at class load; each resource id maps to exactly one index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bravivan.settings.R.layout.activity_profile_settings, LAYOUT_ACTIVITYPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bravivan.settings.R.layout.fragment_profile_settings, LAYOUT_FRAGMENTPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bravivan.settings.R.layout.fragment_profile_settings_essex, LAYOUT_FRAGMENTPROFILESETTINGSESSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bravivan.settings.R.layout.listitem_bulletpoint, LAYOUT_LISTITEMBULLETPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bravivan.settings.R.layout.listitem_selectable_searchgender, LAYOUT_LISTITEMSELECTABLESEARCHGENDER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the five dependency mappers that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.legacy.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An id this module does not own gives 0, and the method returns null so a dependency mapper
    // can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root inflated without a tag is rejected with a RuntimeException before any case is
      // tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPROFILESETTINGS: {
          // Only the exact "_0" tag is accepted; a wrong tag for a known layout throws
          // IllegalArgumentException rather than returning null.
          if ("layout/activity_profile_settings_0".equals(tag)) {
            return new ActivityProfileSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILESETTINGS: {
          if ("layout/fragment_profile_settings_0".equals(tag)) {
            return new ProfileSettingsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILESETTINGSESSEX: {
          // Its tag differs from the plain profile settings fragment only by the "_essex" part, so
          // the two layouts never share a binding.
          if ("layout/fragment_profile_settings_essex_0".equals(tag)) {
            return new ProfileSettingsEssexFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_settings_essex is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBULLETPOINT: {
          if ("layout/listitem_bulletpoint_0".equals(tag)) {
            return new BulletPointListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_bulletpoint is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECTABLESEARCHGENDER: {
          if ("layout/listitem_selectable_searchgender_0".equals(tag)) {
            return new SelectableSearchGenderListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_selectable_searchgender is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's five.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null at once, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view's tag is checked for null, and afterwards this method returns null for
      // every layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags yield 0, like unknown tags.
    if (tag == null) {
      return 0;
    }
    // For example "layout/listitem_bulletpoint_0" returns R.layout.listitem_bulletpoint;
    // "layout/listitem_bulletpoint_1" is not a key and returns 0.
    Integer tmpVal = SettingsLayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Loaded on first access, so the map is only built once getLayoutId receives a non-null tag.
   */
  private static class SettingsLayoutTagLookup {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(5);

    static {
      tagToLayoutId.put("layout/activity_profile_settings_0", R.layout.activity_profile_settings);
      tagToLayoutId.put("layout/fragment_profile_settings_0", R.layout.fragment_profile_settings);
      tagToLayoutId.put("layout/fragment_profile_settings_essex_0", R.layout.fragment_profile_settings_essex);
      tagToLayoutId.put("layout/listitem_bulletpoint_0", R.layout.listitem_bulletpoint);
      tagToLayoutId.put("layout/listitem_selectable_searchgender_0", R.layout.listitem_selectable_searchgender);
    }
  }
}
