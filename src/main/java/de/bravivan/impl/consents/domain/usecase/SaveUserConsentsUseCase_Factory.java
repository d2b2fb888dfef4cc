/*
 * Supplies SaveUserConsentsUseCase instances to Dagger. get() asks the extractor provider and then
 * the save-preferences provider for one value each, in that order, and hands both to newInstance,
 * which calls the two-argument constructor. Only the providers are stored, so every get() builds a
 * new use case from whatever those providers return at that moment.
 */
package de.bravivan.impl.consents.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.tracking.privacysettings.domain.SaveTrackingPreferencesUseCase;
import de.bravivan.impl.consents.domain.util.TrackingPreferencesExtractor;

public final class SaveUserConsentsUseCase_Factory implements Factory<SaveUserConsentsUseCase> {
  /**
   * Feeds the first constructor argument; the argument order in newInstance must match
   * SaveUserConsentsUseCase's constructor.
   */
  private final Provider<TrackingPreferencesExtractor> trackingPreferencesExtractorProvider;

  private final Provider<SaveTrackingPreferencesUseCase> saveTrackingPreferencesProvider;

  public SaveUserConsentsUseCase_Factory(
      Provider<TrackingPreferencesExtractor> trackingPreferencesExtractorProvider,
      Provider<SaveTrackingPreferencesUseCase> saveTrackingPreferencesProvider) {
    this.trackingPreferencesExtractorProvider = trackingPreferencesExtractorProvider;
    this.saveTrackingPreferencesProvider = saveTrackingPreferencesProvider;
  }

  @Override
  public SaveUserConsentsUseCase get() {
    return newInstance(trackingPreferencesExtractorProvider.get(), saveTrackingPreferencesProvider.get());
  }

  /**
   * Takes javax.inject providers and wraps each with Providers.asDaggerProvider, then builds the
   * same factory as the other overload.
   */
  public static SaveUserConsentsUseCase_Factory create(
      javax.inject.Provider<TrackingPreferencesExtractor> trackingPreferencesExtractorProvider,
      javax.inject.Provider<SaveTrackingPreferencesUseCase> saveTrackingPreferencesProvider) {
    return new SaveUserConsentsUseCase_Factory(Providers.asDaggerProvider(trackingPreferencesExtractorProvider),
        Providers.asDaggerProvider(saveTrackingPreferencesProvider));
  }

  public static SaveUserConsentsUseCase_Factory create(
      Provider<TrackingPreferencesExtractor> trackingPreferencesExtractorProvider,
      Provider<SaveTrackingPreferencesUseCase> saveTrackingPreferencesProvider) {
    return new SaveUserConsentsUseCase_Factory(trackingPreferencesExtractorProvider, saveTrackingPreferencesProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static SaveUserConsentsUseCase newInstance(
      TrackingPreferencesExtractor trackingPreferencesExtractor,
      SaveTrackingPreferencesUseCase saveTrackingPreferences) {
    return new SaveUserConsentsUseCase(trackingPreferencesExtractor, saveTrackingPreferences);
  }
}
