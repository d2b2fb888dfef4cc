package paywall.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The paywall activity's layout and the web paywall's layouts (with the toolbar, error container and
 * progress wheel it includes), in the form of the generated module mappers.
 */
public final class PaywallLayoutsMapper extends DataBinderMapper {
  private static final String FRAGMENT_CONTAINER_TAG = "layout/activity_fragment_container_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String tag = getLayoutName(layoutId);
    if (tag != null) {
      if (tag.equals(view.getTag())) {
        if (layoutId == res.R.layout.fragment_hybrid_paywall) {
          return new PaywallHybridBindingImpl(component, view);
        }
        if (layoutId == res.R.layout.toolbar_custom) {
          return new ToolbarBindingImpl(component, view);
        }
        if (layoutId == res.R.layout.paywall_progress_wheel) {
          return new ProgressBarBindingImpl(component, view);
        }
        return new errorcontainer.databinding.ContainerErrorBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
    }
    if (layoutId != res.R.layout.activity_fragment_container) {
      return null;
    }
    if (FRAGMENT_CONTAINER_TAG.equals(view.getTag())) {
      return new FragmentContainerBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + view.getTag());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int layoutId : HYBRID_LAYOUTS) {
      if (getLayoutName(layoutId).equals(tag)) {
        return layoutId;
      }
    }
    return FRAGMENT_CONTAINER_TAG.equals(tag) ? res.R.layout.activity_fragment_container : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  private static final int[] HYBRID_LAYOUTS = {
      res.R.layout.fragment_hybrid_paywall, res.R.layout.toolbar_custom, res.R.layout.paywall_progress_wheel,
      res.R.layout.container_error
  };

  private static String getLayoutName(int layoutId) {
    if (layoutId == res.R.layout.fragment_hybrid_paywall) {
      return "layout/fragment_hybrid_paywall_0";
    }
    if (layoutId == res.R.layout.toolbar_custom) {
      return "layout/toolbar_custom_0";
    }
    if (layoutId == res.R.layout.paywall_progress_wheel) {
      return "layout/paywall_progress_wheel_0";
    }
    if (layoutId == res.R.layout.container_error) {
      return "layout/container_error_0";
    }
    return null;
  }
}
