/*
 * Implements the data binding component by creating each adapter on demand. Every getter returns a
 * new instance, and the two that need translations get the translator from the application graph.
 * The builder rejects a null parent at once, and build() throws if none was set.
 */
package wm;

import androidx.databinding.DataBindingComponent;
import adapters.ButtonStyleAdapters;
import adapters.TextViewAdapters;
import contract.translation.injection.TranslationTextViewBinder;
import images.RemoteImageAdapters;
import scale.view.XAxisLabelHelper;
import dagger.internal.Preconditions;
import ls.ApplicationScopeComponent;

/**
 * Builds the default binding component of the app over the application graph, so layouts bound
 * through DataBindingUtil reach the app-scoped binding adapters.
 */
public final class DataBindingComponentFactory implements DataBindingComponent {
  private final ApplicationScopeComponent applicationScopeComponent;

  private DataBindingComponentFactory(ApplicationScopeComponent applicationScopeComponentParam) {
    this.applicationScopeComponent = applicationScopeComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public TranslationTextViewBinder getTranslationTextViewBinder() {
    // A new binder on every call, each sharing the graph's translator.
    return new TranslationTextViewBinder(applicationScopeComponent.translator());
  }

  @Override
  public TextViewAdapters b() {
    return new TextViewAdapters();
  }

  @Override
  public RemoteImageAdapters c() {
    return new RemoteImageAdapters();
  }

  @Override
  public ButtonStyleAdapters d() {
    return new ButtonStyleAdapters();
  }

  @Override
  public XAxisLabelHelper f() {
    // A new helper on every call, built over the same translator as the binder above.
    return new XAxisLabelHelper(applicationScopeComponent.translator());
  }

  public static final class Builder {
    private ApplicationScopeComponent applicationScopeComponent;

    private Builder() {
    }

    public Builder applicationScopeComponent(ApplicationScopeComponent applicationScopeComponent) {
      this.applicationScopeComponent = Preconditions.checkNotNull(applicationScopeComponent);
      return this;
    }

    public DataBindingComponent build() {
      // Throws if applicationScopeComponent was never called, so no instance lacks a parent.
      Preconditions.checkBuilderRequirement(applicationScopeComponent, ApplicationScopeComponent.class);
      return new DataBindingComponentFactory(applicationScopeComponent);
    }
  }
}
