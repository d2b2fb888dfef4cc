/*
 * Resolves the five icebreaker layouts to their data-binding classes. A layout resource id is
 * first turned into a local index from 1 to 5 through layoutIds. getDataBinder then checks the
 * root view's tag against the expected layout tag and builds the matching binding, while
 * getLayoutId maps a tag back to its resource id. Ids outside the table yield null or 0, and
 * collectDependencies names further mappers to consult.
 */
package de.bravivan.icebreaker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import resources.IcebreakerLayouts;

import databinding.ActivityIcebreakerBindingImpl;
import databinding.DialogOnboardingFillIcebreakerBindingImpl;
import databinding.FragmentIcebreakerBindingImpl;
import databinding.FragmentIcebreakerResultBindingImpl;
import databinding.InterstitialIcebreakerResultBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids, values the case numbers in getDataBinder; SparseIntArray.get
   * answers 0 for a missing key, so 0 is kept free to mean a layout this mapper does not know.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(IcebreakerLayouts.activity_icebreaker, 1);
    layoutIds.put(IcebreakerLayouts.dialog_onboarding_fill_icebreaker, 2);
    layoutIds.put(IcebreakerLayouts.fragment_icebreaker, 3);
    layoutIds.put(IcebreakerLayouts.fragment_icebreaker_result, 4);
    layoutIds.put(IcebreakerLayouts.interstitial_icebreaker_result, 5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, IcebreakerLayouts.fragment_icebreaker gives 3 and leads to
    // FragmentIcebreakerBindingImpl; any other id gives 0 and skips straight to returning null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry its layout tag, so a view without one is rejected here instead
      // of falling through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag of its own layout, of the form layout/<name>_0; a known
      // layout whose view has another tag throws rather than being bound with the wrong class.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_icebreaker_0".equals(tag)) {
            return new ActivityIcebreakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_icebreaker is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/dialog_onboarding_fill_icebreaker_0".equals(tag)) {
            return new DialogOnboardingFillIcebreakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_onboarding_fill_icebreaker is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_icebreaker_0".equals(tag)) {
            return new FragmentIcebreakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_icebreaker is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/fragment_icebreaker_result_0".equals(tag)) {
            return new FragmentIcebreakerResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_icebreaker_result is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/interstitial_icebreaker_result_0".equals(tag)) {
            return new InterstitialIcebreakerResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interstitial_icebreaker_result is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Needs at least one view and checks only the first view's tag; after that check it returns null
   * in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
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
    // A null tag, or any tag not among the five listed, yields 0; the listed tags are the same
    // strings getDataBinder expects, so the two methods map in opposite directions over one set of
    // layouts.
    if(tag == null) {
      return 0;
    }
    switch(tag) {
      case "layout/activity_icebreaker_0":
        return IcebreakerLayouts.activity_icebreaker;
      case "layout/dialog_onboarding_fill_icebreaker_0":
        return IcebreakerLayouts.dialog_onboarding_fill_icebreaker;
      case "layout/fragment_icebreaker_0":
        return IcebreakerLayouts.fragment_icebreaker;
      case "layout/fragment_icebreaker_result_0":
        return IcebreakerLayouts.fragment_icebreaker_result;
      case "layout/interstitial_icebreaker_result_0":
        return IcebreakerLayouts.interstitial_icebreaker_result;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module's binding ids are not known here, so null lets a dependency mapper supply the name.
    return null;
  }

  /**
   * Lists five further mappers, matching the initial capacity, so bindings and ids from those
   * packages can be resolved alongside this one's.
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
}
