/*
 * Data binding for activity_profile with no variables or observed fields: executeBindings does
 * nothing, setVariable rejects every id, and invalidateAll only requests a pass that binds
 * nothing. The nested mapper creates the binding only for that layout, and only when the root view
 * carries the expected tag.
 */
package de.bravivan.messenger.app.profile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.parship.android.R;

/**
 * Data binding of layout activity_profile (the older partner profile); the activity looks its views
 * up itself, so the binding holds no views or variables.
 */
public class ActivityProfileBinding extends ViewDataBinding {
  public ActivityProfileBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Tags the root so that the binding can later be found from the view.
    setRootTag(root);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Maps layout activity_profile to its binding. */
  public static final class LayoutsMapper extends DataBinderMapper {
    /**
     * The tag the layout's root must carry; getLayoutId maps it back to the layout and maps any
     * other tag to 0.
     */
    private static final String TAG = "layout/activity_profile_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // Other layout ids yield null. The right layout with any other tag, including none, throws
      // and reports the tag it received.
      if (layoutId != R.layout.activity_profile) {
        return null;
      }
      if (TAG.equals(view.getTag())) {
        return new ActivityProfileBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + view.getTag());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      return TAG.equals(tag) ? R.layout.activity_profile : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
      return null;
    }
  }
}
