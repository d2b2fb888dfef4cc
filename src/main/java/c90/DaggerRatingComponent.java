/*
 * Implements RatingComponent by holding the ApplicationScopeComponent it is built over. It is
 * created only through builder(), which must receive that component before build() is called.
 */
package c90;

import dagger.internal.Preconditions;
import ls.ApplicationScopeComponent;

public final class DaggerRatingComponent implements RatingComponent {
  private final ApplicationScopeComponent applicationScopeComponent;

  private DaggerRatingComponent(ApplicationScopeComponent applicationScopeComponentParam) {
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
      // Dagger's checkNotNull throws at once on a null argument, so a null never reaches build().
      this.applicationScopeComponent = Preconditions.checkNotNull(applicationScopeComponent);
      return this;
    }

    public RatingComponent build() {
      // Throws IllegalStateException naming ApplicationScopeComponent when its setter was never
      // called.
      Preconditions.checkBuilderRequirement(applicationScopeComponent, ApplicationScopeComponent.class);
      return new DaggerRatingComponent(applicationScopeComponent);
    }
  }
}
