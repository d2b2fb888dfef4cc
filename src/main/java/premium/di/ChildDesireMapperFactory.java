/*
 * Builds ChildDesireMapper instances for Dagger around a SelectionLabelFormatter. get() resolves
 * the formatter on each call, and newInstance lets a caller pass one it already has.
 */
package premium.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import searchsettings.ui.SelectionLabelFormatter;

public final class ChildDesireMapperFactory implements Factory<ChildDesireMapper> {
  private final Provider<SelectionLabelFormatter> sourceProvider;

  public ChildDesireMapperFactory(Provider<SelectionLabelFormatter> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ChildDesireMapperFactory create(Provider<SelectionLabelFormatter> sourceProvider) {
    return new ChildDesireMapperFactory(sourceProvider);
  }

  public static ChildDesireMapper newInstance(SelectionLabelFormatter itemLabelFactory) {
    return new ChildDesireMapper(itemLabelFactory);
  }

  @Override
  public ChildDesireMapper get() {
    // Nothing is cached here, so repeated calls yield distinct mappers.
    return newInstance(sourceProvider.get());
  }
}
