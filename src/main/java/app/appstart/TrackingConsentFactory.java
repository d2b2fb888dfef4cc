/*
 * Dagger factory for InitializeConsentsTask, which takes four dependencies: a
 * ConsentsStatusProvider, a HasUserConsentUseCase, a GetTrackingPreferencesUseCase and a
 * TrackingConfigManager. Each one sits behind its own provider. get resolves all four and passes
 * them to newInstance, which forwards them to the task constructor in the same order. Callers that
 * already hold the instances can call newInstance directly and skip the providers.
 */
package app.appstart;

import app.data.ConsentsStatusProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase;
import de.bravivan.contract.tracking.core.domain.TrackingConfigManager;
import de.bravivan.contract.tracking.privacysettings.domain.GetTrackingPreferencesUseCase;

public final class TrackingConsentFactory implements Factory<InitializeConsentsTask> {
  /**
   * Supplies the ConsentsStatusProvider, which is the task's first constructor argument.
   */
  private final Provider<ConsentsStatusProvider> sessionStore;

  private final Provider<HasUserConsentUseCase> hasConsentUseCase;

  private final Provider<GetTrackingPreferencesUseCase> trackingPreferencesUseCase;

  private final Provider<TrackingConfigManager> trackingConfigManager;

  public TrackingConsentFactory(Provider<ConsentsStatusProvider> sessionStore,
      Provider<HasUserConsentUseCase> hasConsentUseCase,
      Provider<GetTrackingPreferencesUseCase> trackingPreferencesUseCase,
      Provider<TrackingConfigManager> trackingConfigManager) {
    this.sessionStore = sessionStore;
    this.hasConsentUseCase = hasConsentUseCase;
    this.trackingPreferencesUseCase = trackingPreferencesUseCase;
    this.trackingConfigManager = trackingConfigManager;
  }

  public static TrackingConsentFactory create(Provider<ConsentsStatusProvider> sessionStore,
      Provider<HasUserConsentUseCase> hasConsentUseCase,
      Provider<GetTrackingPreferencesUseCase> trackingPreferencesUseCase,
      Provider<TrackingConfigManager> trackingConfigManager) {
    return new TrackingConsentFactory(sessionStore, hasConsentUseCase, trackingPreferencesUseCase, 
            trackingConfigManager);
  }

  public static InitializeConsentsTask newInstance(ConsentsStatusProvider sessionStore,
      HasUserConsentUseCase hasConsentUseCase,
      GetTrackingPreferencesUseCase trackingPreferencesUseCase,
      TrackingConfigManager trackingConfigManager) {
    // Argument order must follow the InitializeConsentsTask constructor; because the four types
    // differ, a swap would fail to compile.
    return new InitializeConsentsTask(sessionStore, hasConsentUseCase, trackingPreferencesUseCase, 
            trackingConfigManager);
  }

  @Override
  public InitializeConsentsTask get() {
    // All four providers are resolved on every call, giving a new task each time.
    return newInstance(sessionStore.get(), hasConsentUseCase.get(), trackingPreferencesUseCase.get(), trackingConfigManager.get());
  }
}
