/*
 * Holds the settings screen's toolbar binding and its navigation host container. With nothing to
 * bind, its rebind pass does nothing.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Data binding of layout activity_profile_settings_host: the toolbar and the host of the
 * account settings' navigation graph. It has no variables.
 */
public class ProfileSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarSecondLevelBinding toolbarLayout;

  @NonNull
  public final FragmentContainerView profileSettingsNavHost;

  public ProfileSettingsBinding(@Nullable Object bindingComponent, @NonNull View root) {
    // The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0);
    // The toolbar views are looked up within this same root.
    this.toolbarLayout = ToolbarSecondLevelBinding.bind(root);
    this.profileSettingsNavHost = root.findViewById(R.id.profile_settings_nav_host);
    setRootTag(root);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    // Still requests a pass, even though executeBindings has nothing to write.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, since no value can ever be pending.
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
}
