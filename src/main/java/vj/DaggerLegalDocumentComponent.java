/*
 * Builds the legal document component on top of an ApplicationScopeComponent through a builder.
 * The builder rejects a null parent at once, and build() throws if the parent was never set, so
 * every instance holds a parent. Injection is delegated entirely to the application graph.
 */
package vj;

import dagger.internal.Preconditions;
import ls.ApplicationScopeComponent;

public final class DaggerLegalDocumentComponent implements LegalDocumentComponent {
  private final ApplicationScopeComponent applicationScopeComponent;

  private DaggerLegalDocumentComponent(ApplicationScopeComponent applicationScopeComponentParam) {
    this.applicationScopeComponent = applicationScopeComponentParam;
  }

  @Override
  public void inject(de.bravivan.legaldocument.LegalDocumentActivity activity) {
    // Asks legalDocumentFactory for a new object on every call and lets it inject the activity;
    // nothing is cached here.
    applicationScopeComponent.legalDocumentFactory().create().injectActivity(activity);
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

    public LegalDocumentComponent build() {
      Preconditions.checkBuilderRequirement(applicationScopeComponent, ApplicationScopeComponent.class);
      return new DaggerLegalDocumentComponent(applicationScopeComponent);
    }
  }
}
