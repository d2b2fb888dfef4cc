/*
 * Creates a CallActivityBinding for the call_activity layout and answers null or 0 for any other
 * layout or tag.
 */
package jc0;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * The call screen's layout.
 */
public final class CallLayoutsMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.call_activity) {
      return null;
    }
    // The root must carry the call_activity tag; the right layout id with any other tag throws
    // instead of returning null.
    if ("layout/call_activity_0".equals(view.getTag())) {
      return new CallActivityBinding(component, view);
    }
    throw new IllegalArgumentException("The tag for call_activity is invalid. Received: " + view.getTag());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views are not mapped here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/call_activity_0".equals(tag) ? R.layout.call_activity : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
