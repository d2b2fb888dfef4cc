package se;

import dagger.internal.Preconditions;
import ls.ApplicationScopeComponent;

public final class DaggerForceUpdateComponent implements ForceUpdateComponent {
  private final ApplicationScopeComponent applicationScopeComponent;

  private DaggerForceUpdateComponent(ApplicationScopeComponent applicationScopeComponentParam) {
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
      this.applicationScopeComponent = Preconditions.checkNotNull(applicationScopeComponent);
      return this;
    }

    public ForceUpdateComponent build() {
      Preconditions.checkBuilderRequirement(applicationScopeComponent, ApplicationScopeComponent.class);
      return new DaggerForceUpdateComponent(applicationScopeComponent);
    }
  }
}
