/*
 * Maps data-binding layout resource ids and root view tags to the binding classes for thirteen
 * layouts, and lists the other binder mappers this module depends on. Lookups use two tables.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local constant from 1 to 13, which drives
 * the switch in getDataBinder. InnerLayoutIdLookup.sKeys turns a tag back into a resource id for
 * getLayoutId. The tag compared in each switch branch equals the key stored in sKeys for the same
 * layout, so adding a layout means updating the constant, both tables and the switch together.
 */
package de.bravivan.soldafen;

import personality.ui.AxisChartBinding;
import personality.ui.LegendBarBinding;
import personality.ui.MatchingWheelBinding2;
import personality.ui.SoldaFenFragmentBinding;
import personality.ui.PersonalityGroupsBindingImpl;
import personality.ui.PersonalityTraitGroupHeaderBinding;
import personality.ui.PersonalityTraitGroupsBinding;
import personality.ui.PersonalityTraitItemBinding;
import personality.ui.PersonalityTraitTextsBinding;
import personality.ui.ProgressAppBarBindingImpl;
import personality.ui.ResultSectionBinding;
import personality.ui.TabPagerBindingImpl;
import personality.ui.WrappedTabPagerBindingImpl;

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
   * Local numbers start at 1 because SparseIntArray.get returns 0 for absent keys, and
   * getDataBinder treats any value not above 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYPERSONALITYANALYSIS = 1;

  private static final int LAYOUT_CARDPERSONALITYGROUPS = 2;

  private static final int LAYOUT_FRAGMENTMYPERSONALITYANALYSIS = 3;

  private static final int LAYOUT_FRAGMENTPERSONALITYANALYSIS = 4;

  private static final int LAYOUT_FRAGMENTPERSONALITYANALYSISPARTNERMATCHING = 5;

  private static final int LAYOUT_LISTITEMSCALA = 6;

  private static final int LAYOUT_LISTPERSONALITYANALYSIS = 7;

  private static final int LAYOUT_PERSONALSCALEVIEW = 8;

  private static final int LAYOUT_PERSONALITYTRAITGROUP = 9;

  private static final int LAYOUT_PERSONALITYTRAITGROUPHEADER = 10;

  private static final int LAYOUT_PERSONALITYTRAITGROUPTEXTCONTENT = 11;

  private static final int LAYOUT_SCALA = 12;

  private static final int LAYOUT_SCALEVIEW = 13;

  /**
   * The capacity of 13 matches the entries added below; it is only a size hint, so further entries
   * would still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personality_analysis, LAYOUT_ACTIVITYPERSONALITYANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_personality_groups, LAYOUT_CARDPERSONALITYGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_personality_analysis, LAYOUT_FRAGMENTMYPERSONALITYANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personality_analysis, LAYOUT_FRAGMENTPERSONALITYANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personality_analysis_partner_matching, LAYOUT_FRAGMENTPERSONALITYANALYSISPARTNERMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_scala, LAYOUT_LISTITEMSCALA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_personality_analysis, LAYOUT_LISTPERSONALITYANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_scale_view, LAYOUT_PERSONALSCALEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personality_trait_group, LAYOUT_PERSONALITYTRAITGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personality_trait_group_header, LAYOUT_PERSONALITYTRAITGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personality_trait_group_text_content, LAYOUT_PERSONALITYTRAITGROUPTEXTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scala, LAYOUT_SCALA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scale_view, LAYOUT_SCALEVIEW);
  }

  /**
   * Lists five further mappers, one for the library's base adapters and one for each dependency
   * module; a new list is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.imageloading.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown id yields 0, which skips the switch and returns null, telling the caller this
    // mapper has no binding for that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout. A layout this module knows but whose root carries no
      // tag is treated as an error, not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each branch accepts only the "_0" tag for its layout; any other tag throws
      // IllegalArgumentException quoting what was received. For example, R.layout.scala maps to
      // 12, so a view tagged "layout/scala_0" gets a LegendBarBinding, while one tagged
      // "layout/scala_1" throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPERSONALITYANALYSIS: {
          if ("layout/activity_personality_analysis_0".equals(tag)) {
            return new ProgressAppBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personality_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPERSONALITYGROUPS: {
          if ("layout/card_personality_groups_0".equals(tag)) {
            return new TabPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_personality_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPERSONALITYANALYSIS: {
          if ("layout/fragment_my_personality_analysis_0".equals(tag)) {
            return new PersonalityGroupsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_personality_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALITYANALYSIS: {
          if ("layout/fragment_personality_analysis_0".equals(tag)) {
            return new WrappedTabPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personality_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALITYANALYSISPARTNERMATCHING: {
          if ("layout/fragment_personality_analysis_partner_matching_0".equals(tag)) {
            return new SoldaFenFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personality_analysis_partner_matching is invalid. Received: " + tag);
        }
        // Pairings are fixed per branch and cannot be derived from names: list_item_scala yields
        // PersonalityTraitGroupHeaderBinding, while personality_trait_group_header yields
        // PersonalityTraitItemBinding.
        case  LAYOUT_LISTITEMSCALA: {
          if ("layout/list_item_scala_0".equals(tag)) {
            return new PersonalityTraitGroupHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_scala is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPERSONALITYANALYSIS: {
          if ("layout/list_personality_analysis_0".equals(tag)) {
            return new PersonalityTraitTextsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_personality_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALSCALEVIEW: {
          if ("layout/personal_scale_view_0".equals(tag)) {
            return new MatchingWheelBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personal_scale_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITYTRAITGROUP: {
          if ("layout/personality_trait_group_0".equals(tag)) {
            return new PersonalityTraitGroupsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personality_trait_group is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITYTRAITGROUPHEADER: {
          if ("layout/personality_trait_group_header_0".equals(tag)) {
            return new PersonalityTraitItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personality_trait_group_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITYTRAITGROUPTEXTCONTENT: {
          if ("layout/personality_trait_group_text_content_0".equals(tag)) {
            return new ResultSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personality_trait_group_text_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SCALA: {
          if ("layout/scala_0".equals(tag)) {
            return new LegendBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scala is invalid. Received: " + tag);
        }
        case  LAYOUT_SCALEVIEW: {
          if ("layout/scale_view_0".equals(tag)) {
            return new AxisChartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scale_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // either returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array yields null before any lookup, and views[0]
    // supplies the tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view's tag is still required, but no branch here builds a
    // binding, so each path through this method returns null or throws.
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
    // A null tag maps to 0, the same value as an unrecognized tag, so both read as "no layout".
    if (tag == null) {
      return 0;
    }
    // Unboxing a missing key would throw NullPointerException, hence the explicit null check that
    // turns it into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id, since this mapper holds no binding-variable names.
    return null;
  }

  /**
   * Holder class: sKeys is filled on the first call to getLayoutId, not when DataBinderMapperImpl
   * itself loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same literal compared in the
      // matching switch branch of getDataBinder.
      sKeys.put("layout/activity_personality_analysis_0", R.layout.activity_personality_analysis);
      sKeys.put("layout/card_personality_groups_0", R.layout.card_personality_groups);
      sKeys.put("layout/fragment_my_personality_analysis_0", R.layout.fragment_my_personality_analysis);
      sKeys.put("layout/fragment_personality_analysis_0", R.layout.fragment_personality_analysis);
      sKeys.put("layout/fragment_personality_analysis_partner_matching_0", R.layout.fragment_personality_analysis_partner_matching);
      sKeys.put("layout/list_item_scala_0", R.layout.list_item_scala);
      sKeys.put("layout/list_personality_analysis_0", R.layout.list_personality_analysis);
      sKeys.put("layout/personal_scale_view_0", R.layout.personal_scale_view);
      sKeys.put("layout/personality_trait_group_0", R.layout.personality_trait_group);
      sKeys.put("layout/personality_trait_group_header_0", R.layout.personality_trait_group_header);
      sKeys.put("layout/personality_trait_group_text_content_0", R.layout.personality_trait_group_text_content);
      sKeys.put("layout/scala_0", R.layout.scala);
      sKeys.put("layout/scale_view_0", R.layout.scale_view);
    }
  }
}
