/*
 * Builds SaveTrackingPreferencesUseCaseImpl for Dagger from three dependencies: a
 * TrackingConfigManager, a TrackDMAConsentUseCase and a TrackingInstanceManager. Each sits behind
 * its own provider field; get asks all three providers and passes the results to newInstance,
 * producing a new use case per call. The parameters keep one order everywhere, config manager,
 * then DMA consent use case, then instance manager, matching the use case constructor.
 */
package de.bravivan.tracking.privacysettings.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.tracking.core.domain.TrackingConfigManager;
import de.bravivan.tracking.core.domain.TrackDMAConsentUseCase;
import de.bravivan.tracking.core.domain.TrackingInstanceManager;

public final class SaveTrackingPreferencesUseCaseImpl_Factory implements Factory<SaveTrackingPreferencesUseCaseImpl> {
  private final Provider<TrackingConfigManager> trackingConfigManagerProvider;

  private final Provider<TrackDMAConsentUseCase> trackDMAConsentUseCaseProvider;

  private final Provider<TrackingInstanceManager> trackingInstanceManagerProvider;

  public SaveTrackingPreferencesUseCaseImpl_Factory(
      Provider<TrackingConfigManager> trackingConfigManagerProvider,
      Provider<TrackDMAConsentUseCase> trackDMAConsentUseCaseProvider,
      Provider<TrackingInstanceManager> trackingInstanceManagerProvider) {
    this.trackingConfigManagerProvider = trackingConfigManagerProvider;
    this.trackDMAConsentUseCaseProvider = trackDMAConsentUseCaseProvider;
    this.trackingInstanceManagerProvider = trackingInstanceManagerProvider;
  }

  @Override
  public SaveTrackingPreferencesUseCaseImpl get() {
    // Arguments are evaluated left to right, so the config manager is fetched first; if any
    // provider throws, no use case is created and the exception reaches the caller.
    return newInstance(trackingConfigManagerProvider.get(), trackDMAConsentUseCaseProvider.get(), trackingInstanceManagerProvider.get());
  }

  /**
   * Wraps each javax.inject provider separately with Providers.asDaggerProvider, then uses the
   * same constructor as the Dagger-typed overload.
   */
  public static SaveTrackingPreferencesUseCaseImpl_Factory create(
      javax.inject.Provider<TrackingConfigManager> trackingConfigManagerProvider,
      javax.inject.Provider<TrackDMAConsentUseCase> trackDMAConsentUseCaseProvider,
      javax.inject.Provider<TrackingInstanceManager> trackingInstanceManagerProvider) {
    return new SaveTrackingPreferencesUseCaseImpl_Factory(Providers.asDaggerProvider(trackingConfigManagerProvider), Providers.asDaggerProvider(trackDMAConsentUseCaseProvider), Providers.asDaggerProvider(trackingInstanceManagerProvider));
  }

  public static SaveTrackingPreferencesUseCaseImpl_Factory create(
      Provider<TrackingConfigManager> trackingConfigManagerProvider,
      Provider<TrackDMAConsentUseCase> trackDMAConsentUseCaseProvider,
      Provider<TrackingInstanceManager> trackingInstanceManagerProvider) {
    return new SaveTrackingPreferencesUseCaseImpl_Factory(trackingConfigManagerProvider, trackDMAConsentUseCaseProvider, trackingInstanceManagerProvider);
  }

  /**
   * Called by get, and callable directly when the three dependencies are already at hand, skipping
   * the providers.
   */
  public static SaveTrackingPreferencesUseCaseImpl newInstance(
      TrackingConfigManager trackingConfigManager, TrackDMAConsentUseCase trackDMAConsentUseCase,
      TrackingInstanceManager trackingInstanceManager) {
    return new SaveTrackingPreferencesUseCaseImpl(trackingConfigManager, trackDMAConsentUseCase, trackingInstanceManager);
  }
}
