package paywall.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The paywall activity's layout, in the form of the generated module mappers.
 */
public final class PaywallLayoutsMapper extends DataBinderMapper {
  private static final String FRAGMENT_CONTAINER_TAG = "layout/activity_fragment_container_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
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
    return FRAGMENT_CONTAINER_TAG.equals(tag) ? res.R.layout.activity_fragment_container : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
