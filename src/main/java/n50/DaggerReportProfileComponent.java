/*
 * Builds ReportProfileComponent over an ApplicationScopeComponent. Call builder(), pass the parent
 * with applicationScopeComponent(...), then call build().
 */
package n50;

import dagger.internal.Preconditions;
import ls.ApplicationScopeComponent;

public final class DaggerReportProfileComponent implements ReportProfileComponent {
  private final ApplicationScopeComponent applicationScopeComponent;

  private DaggerReportProfileComponent(ApplicationScopeComponent applicationScopeComponentParam) {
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
      // A null parent fails here at once, not later in build.
      this.applicationScopeComponent = Preconditions.checkNotNull(applicationScopeComponent);
      return this;
    }

    public ReportProfileComponent build() {
      // Throws IllegalStateException if the parent setter was never called, so build() cannot come
      // directly after builder().
      Preconditions.checkBuilderRequirement(applicationScopeComponent, ApplicationScopeComponent.class);
      return new DaggerReportProfileComponent(applicationScopeComponent);
    }
  }
}
