/*
 * Component implementation that holds only the application-scope component it was built from and
 * exposes no bindings of its own.
 */
package v40;

import dagger.internal.Preconditions;
import ls.ApplicationScopeComponent;

public final class DaggerPhotoUploadComponent implements PhotoUploadComponent {
  private final ApplicationScopeComponent applicationScopeComponent;

  /**
   * The constructor is private, so instances come only from the Builder.
   */
  private DaggerPhotoUploadComponent(ApplicationScopeComponent applicationScopeComponentParam) {
    this.applicationScopeComponent = applicationScopeComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationScopeComponent applicationScopeComponent;

    private Builder() {
    }

    public Builder applicationScopeComponent(ApplicationScopeComponent applicationScopeComponent) {
      // A null argument is rejected here with a NullPointerException.
      this.applicationScopeComponent = Preconditions.checkNotNull(applicationScopeComponent);
      return this;
    }

    public PhotoUploadComponent build() {
      // build() throws IllegalStateException when the application-scope component was never set.
      Preconditions.checkBuilderRequirement(applicationScopeComponent, ApplicationScopeComponent.class);
      return new DaggerPhotoUploadComponent(applicationScopeComponent);
    }
  }
}
