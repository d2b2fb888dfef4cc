/*
 * Supplies OptOutTrackingPreferenceStrategy instances to Dagger, built from an
 * OptOutTrackingConfigConverter and a SaveTrackingPreferencesUseCase. get() takes one value from
 * each stored provider, converter first, and passes both to newInstance, which calls the
 * constructor in the same order. The converter provider may itself be backed by
 * OptOutTrackingConfigConverter_Factory. Because only providers are stored, each get() returns a
 * new strategy.
 */
package de.bravivan.legaldocument.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.tracking.privacysettings.domain.SaveTrackingPreferencesUseCase;

public final class OptOutTrackingPreferenceStrategy_Factory implements Factory<OptOutTrackingPreferenceStrategy> {
  /**
   * Supplies the first constructor argument; reordering these fields does not matter, but the
   * argument order in newInstance does.
   */
  private final Provider<OptOutTrackingConfigConverter> optOutTrackingConfigConverterProvider;

  private final Provider<SaveTrackingPreferencesUseCase> saveTrackingPreferencesUseCaseProvider;

  public OptOutTrackingPreferenceStrategy_Factory(
      Provider<OptOutTrackingConfigConverter> optOutTrackingConfigConverterProvider,
      Provider<SaveTrackingPreferencesUseCase> saveTrackingPreferencesUseCaseProvider) {
    this.optOutTrackingConfigConverterProvider = optOutTrackingConfigConverterProvider;
    this.saveTrackingPreferencesUseCaseProvider = saveTrackingPreferencesUseCaseProvider;
  }

  @Override
  public OptOutTrackingPreferenceStrategy get() {
    return newInstance(optOutTrackingConfigConverterProvider.get(), saveTrackingPreferencesUseCaseProvider.get());
  }

  /**
   * Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider before
   * reaching the constructor, giving the same factory as the other overload.
   */
  public static OptOutTrackingPreferenceStrategy_Factory create(
      javax.inject.Provider<OptOutTrackingConfigConverter> optOutTrackingConfigConverterProvider,
      javax.inject.Provider<SaveTrackingPreferencesUseCase> saveTrackingPreferencesUseCaseProvider) {
    return new OptOutTrackingPreferenceStrategy_Factory(Providers.asDaggerProvider(optOutTrackingConfigConverterProvider),
        Providers.asDaggerProvider(saveTrackingPreferencesUseCaseProvider));
  }

  public static OptOutTrackingPreferenceStrategy_Factory create(
      Provider<OptOutTrackingConfigConverter> optOutTrackingConfigConverterProvider,
      Provider<SaveTrackingPreferencesUseCase> saveTrackingPreferencesUseCaseProvider) {
    return new OptOutTrackingPreferenceStrategy_Factory(optOutTrackingConfigConverterProvider, saveTrackingPreferencesUseCaseProvider);
  }

  /**
   * Builds a strategy from ready objects without touching any provider.
   */
  public static OptOutTrackingPreferenceStrategy newInstance(
      OptOutTrackingConfigConverter optOutTrackingConfigConverter,
      SaveTrackingPreferencesUseCase saveTrackingPreferencesUseCase) {
    return new OptOutTrackingPreferenceStrategy(optOutTrackingConfigConverter, saveTrackingPreferencesUseCase);
  }
}
