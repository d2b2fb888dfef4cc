/*
 * Builds ChildrenMapper instances for Dagger around a SelectionLabelFormatter. The formatter
 * provider is stored at construction and only resolved inside get().
 */
package premium.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import searchsettings.ui.SelectionLabelFormatter;

public final class ChildrenMapperFactory implements Factory<ChildrenMapper> {
  private final Provider<SelectionLabelFormatter> sourceProvider;

  public ChildrenMapperFactory(Provider<SelectionLabelFormatter> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ChildrenMapperFactory create(Provider<SelectionLabelFormatter> sourceProvider) {
    return new ChildrenMapperFactory(sourceProvider);
  }

  public static ChildrenMapper newInstance(SelectionLabelFormatter itemLabelFactory) {
    return new ChildrenMapper(itemLabelFactory);
  }

  @Override
  public ChildrenMapper get() {
    // A new mapper is created per call. Whether the formatter is shared depends on the provider's
    // binding.
    return newInstance(sourceProvider.get());
  }
}
