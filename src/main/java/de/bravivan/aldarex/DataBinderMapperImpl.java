/*
 * Turns a root view into its data binding object for six layouts of this module. getDataBinder
 * maps a layout resource id to an index from 1 to 6, checks the root view's tag against that
 * layout's expected tag, and builds the matching binding class. getLayoutId does the reverse
 * lookup, from tag string to layout id. collectDependencies lists the mappers of other modules.
 * Layout ids and tags this module does not know give null or 0 rather than an error.
 */
package de.bravivan.aldarex;

import res.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.FragmentFavoriteListBinding;
import databinding.FragmentTabbedListsBinding;
import databinding.FragmentVisitorListBinding;
import databinding.ListitemPartnerPremiumTeaserSupercardBinding;
import databinding.ListitemSupercardSmallBinding;
import databinding.PartnerListPagingStateBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are LayoutIds resource ids and values are the switch indexes used in getDataBinder.
   * SparseIntArray.get returns 0 for a missing key, so 0 is never used as an index and means "not
   * ours".
   */
  private static final SparseIntArray layoutIdsByViewType = new SparseIntArray(6);

  static {
    layoutIdsByViewType.put(LayoutIds.fragmentFavoriteList, 1);
    layoutIdsByViewType.put(LayoutIds.fragmentTabbedLists, 2);
    layoutIdsByViewType.put(LayoutIds.fragmentVisitorList, 3);
    layoutIdsByViewType.put(LayoutIds.listitemPartnerPremiumTeaserRalnorio, 4);
    layoutIdsByViewType.put(LayoutIds.listitemRalnorioSmall, 5);
    layoutIdsByViewType.put(LayoutIds.partnerListPagingState, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the seven mappers added below, each covering the layouts of another
    // module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.payment.DataBinderMapperImpl());
    result.add(new de.bravivan.rtm.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.legacy.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIdsByViewType.get(layoutId);
    // Zero means the layout id is not one of this module's six, so control skips to the final
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every known layout needs a tagged root view, and a missing tag is a hard error rather than
      // a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Example: LayoutIds.fragmentFavoriteList maps to 1, so the tag must be exactly
          // "layout/fragment_favorite_list_0"; any other tag throws instead of returning null.
          if("layout/fragment_favorite_list_0".equals(tag)) {
            return new FragmentFavoriteListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_list is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_tabbed_lists_0".equals(tag)) {
            return new FragmentTabbedListsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tabbed_lists is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_visitor_list_0".equals(tag)) {
            return new FragmentVisitorListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visitor_list is invalid. Received: " + tag);
        }
        case  4: {
          // Index 4 pairs the ralnorio teaser tag with
          // ListitemPartnerPremiumTeaserSupercardBinding, and index 5 pairs
          // listitem_ralnorio_small with ListitemSupercardSmallBinding. The tag strings and class
          // names differ, so change them as a pair.
          if("layout/listitem_partner_premium_teaser_ralnorio_0".equals(tag)) {
            return new ListitemPartnerPremiumTeaserSupercardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_partner_premium_teaser_ralnorio is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/listitem_ralnorio_small_0".equals(tag)) {
            return new ListitemSupercardSmallBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ralnorio_small is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/partner_list_paging_state_0".equals(tag)) {
            return new PartnerListPagingStateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partner_list_paging_state is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, because the switch returns or throws for each index
    // from 1 to 6.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // Multi-root variant: only the first view's tag is checked, and every path that does not throw
    // returns null, so no layout here is bound from several roots.
    if(view == null || view.length == 0) {
      return null;
    }
    if(layoutIdsByViewType.get(layoutId) <= 0) {
      return null;
    }
    if(view[0].getTag() ==  null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The keys are the same tag strings that getDataBinder compares against; for example
    // "layout/fragment_visitor_list_0" gives LayoutIds.fragmentVisitorList, and an unknown tag
    // gives 0.
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null lets the caller try the dependency mappers for ids this module does not name.
    return null;
  }

  /**
   * The map sits in a nested class, so it is filled by class initialization on the first
   * getLayoutId call, not when the mapper loads.
   */
  private static class LayoutTagLookup {
    final static HashMap<String, Integer> layoutIdsByTag = new HashMap<>(6);

    static {
      layoutIdsByTag.put("layout/fragment_favorite_list_0", LayoutIds.fragmentFavoriteList);
      layoutIdsByTag.put("layout/fragment_tabbed_lists_0", LayoutIds.fragmentTabbedLists);
      layoutIdsByTag.put("layout/fragment_visitor_list_0", LayoutIds.fragmentVisitorList);
      layoutIdsByTag.put("layout/listitem_partner_premium_teaser_ralnorio_0", LayoutIds.listitemPartnerPremiumTeaserRalnorio);
      layoutIdsByTag.put("layout/listitem_ralnorio_small_0", LayoutIds.listitemRalnorioSmall);
      layoutIdsByTag.put("layout/partner_list_paging_state_0", LayoutIds.partnerListPagingState);
    }
  }
}
