/*
 * Lets Android data binding turn layout tags and layout resource ids into binding objects for four
 * paywall layouts. Two lookups kept in step drive it: INTERNAL_LAYOUT_ID_LOOKUP maps a layout id
 * to a local number 1 to 4 that selects the binding class, and InnerLayoutIdLookup.sKeys maps a
 * tag string back to the layout id. getDataBinder checks that the view's tag matches the expected
 * tag string before constructing the binding. collectDependencies names the mappers of other
 * modules that the framework also consults.
 */
package de.bravivan.paywall;

import resources.LayoutId;

import paywall.databinding.FragmentContainerBindingImpl;
import paywall.databinding.PaywallHybridBindingImpl;
import paywall.databinding.ProgressBarBindingImpl;
import paywall.databinding.ToolbarBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the four mappers of other modules whose layouts the framework can resolve
    // alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any layout id not registered below yields
    // 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to its layout variant, so it fails with an
      // exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Example: layoutId LayoutId.FRAGMENT_HYBRID_PAYWALL maps to 2, and only the tag
          // "layout/fragment_hybrid_paywall_0" yields a PaywallHybridBindingImpl; any other tag
          // throws with the received value.
          if ("layout/activity_payment_funnel_0".equals(tag)) {
            return new FragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_funnel is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_hybrid_paywall_0".equals(tag)) {
            return new PaywallHybridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hybrid_paywall is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/paywall_progress_wheel_0".equals(tag)) {
            return new ProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paywall_progress_wheel is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/toolbar_custom_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_custom is invalid. Received: " + tag);
        }
      }
    }
    // A null result here means this mapper does not know the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before the lookup, so views[0] below is never read out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout id, the first view must carry a tag or an exception is thrown; every
    // path that gets past this check returns null.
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
    // Example: "layout/toolbar_custom_0" returns LayoutId.TOOLBAR_CUSTOM, while a null or unknown
    // tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Initialized only when getLayoutId first reaches it with a non-null tag, because it lives in
     * its own nested class.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_payment_funnel_0", LayoutId.ACTIVITY_PAYMENT_FUNNEL);
      sKeys.put("layout/fragment_hybrid_paywall_0", LayoutId.FRAGMENT_HYBRID_PAYWALL);
      sKeys.put("layout/paywall_progress_wheel_0", LayoutId.PAYWALL_PROGRESS_WHEEL);
      sKeys.put("layout/toolbar_custom_0", LayoutId.TOOLBAR_CUSTOM);
    }
  }

  // Maps layout resource ids to the local binding numbers used above
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // These entries and the switch cases in getDataBinder must stay in step; a layout added here
    // without a matching case falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.ACTIVITY_PAYMENT_FUNNEL, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.FRAGMENT_HYBRID_PAYWALL, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.PAYWALL_PROGRESS_WHEEL, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutId.TOOLBAR_CUSTOM, 4);
  }

}
