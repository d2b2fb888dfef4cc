/*
 * Builds a ComposeHostComponent over an ApplicationScopeComponent through a builder. A null parent
 * is rejected when it is set, and a missing one when build() is called, so every instance holds a
 * parent.
 */
package x80;

import dagger.internal.Preconditions;
import ls.ApplicationScopeComponent;

public final class DaggerComposeHostComponent implements ComposeHostComponent {
  private final ApplicationScopeComponent applicationScopeComponent;

  private DaggerComposeHostComponent(ApplicationScopeComponent applicationScopeComponentParam) {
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

    public ComposeHostComponent build() {
      // Throws if applicationScopeComponent was never called on this builder.
      Preconditions.checkBuilderRequirement(applicationScopeComponent, ApplicationScopeComponent.class);
      return new DaggerComposeHostComponent(applicationScopeComponent);
    }
  }
}
