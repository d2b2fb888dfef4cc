/*
 * Implements the ForceUpdate component: the Builder requires an ApplicationScopeComponent, build
 * creates the component, and inject fills an UpdateActivity's two fields.
 */
package se;

import dagger.internal.Preconditions;
import buildconfig.PackageBuildConfigWrapper;
import de.bravivan.appupdate.forceupdate.view.UpdateActivity;
import ls.ApplicationScopeComponent;
import updatedialog.UpdateDialogFactory;

public final class DaggerForceUpdateComponent implements ForceUpdateComponent {
  private final ApplicationScopeComponent applicationScopeComponent;

  private DaggerForceUpdateComponent(ApplicationScopeComponent applicationScopeComponentParam) {
    this.applicationScopeComponent = applicationScopeComponentParam;
  }

  @Override
  public void inject(UpdateActivity activity) {
    // Each inject call builds new instances, so nothing is shared between activities.
    activity.updateDialogFactory = new UpdateDialogFactory();
    // The application context is passed, so the wrapper does not hold the activity.
    activity.buildConfigWrapper = new PackageBuildConfigWrapper(activity.getApplicationContext());
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationScopeComponent applicationScopeComponent;

    private Builder() {
    }

    public Builder applicationScopeComponent(ApplicationScopeComponent applicationScopeComponent) {
      // A null component fails here at once through checkNotNull.
      this.applicationScopeComponent = Preconditions.checkNotNull(applicationScopeComponent);
      return this;
    }

    public ForceUpdateComponent build() {
      // build throws if applicationScopeComponent was never set.
      Preconditions.checkBuilderRequirement(applicationScopeComponent, ApplicationScopeComponent.class);
      return new DaggerForceUpdateComponent(applicationScopeComponent);
    }
  }
}
