/*
 * Builder-made component that holds the application-scope component; build requires that component
 * to have been set.
 */
package he;

import dagger.internal.Preconditions;
import ls.ApplicationScopeComponent;

public final class DaggerRatingHostComponent implements RatingHostComponent {
  private final ApplicationScopeComponent applicationScopeComponent;

  private DaggerRatingHostComponent(ApplicationScopeComponent applicationScopeComponentParam) {
    this.applicationScopeComponent = applicationScopeComponentParam;
  }

  /**
   * The only way to create an instance, because the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationScopeComponent applicationScopeComponent;

    private Builder() {
    }

    public Builder applicationScopeComponent(ApplicationScopeComponent applicationScopeComponent) {
      // Dagger's checkNotNull rejects null right away, not at build.
      this.applicationScopeComponent = Preconditions.checkNotNull(applicationScopeComponent);
      return this;
    }

    public RatingHostComponent build() {
      // Throws IllegalStateException naming ApplicationScopeComponent if the setter was never
      // called.
      Preconditions.checkBuilderRequirement(applicationScopeComponent, ApplicationScopeComponent.class);
      return new DaggerRatingHostComponent(applicationScopeComponent);
    }
  }
}
