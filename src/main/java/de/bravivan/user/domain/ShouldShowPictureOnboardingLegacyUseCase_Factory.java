/*
 * Supplies ShouldShowPictureOnboardingLegacyUseCase objects from an EventEngine provider and a
 * GetProfileInformationUseCase provider. get() asks both providers and passes the results to
 * newInstance, building a new use case on each call. The javax.inject.Provider overload of create
 * wraps each argument with Providers.asDaggerProvider; the other overload stores its arguments
 * unchanged.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.zenvelin.EventEngine;

import de.bravivan.contract.user.domain.GetProfileInformationUseCase;

public final class ShouldShowPictureOnboardingLegacyUseCase_Factory implements Factory<ShouldShowPictureOnboardingLegacyUseCase> {
  /**
   * Set only in the constructor and read on every get().
   */
  private final Provider<EventEngine> eventEngineProvider;

  private final Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider;

  public ShouldShowPictureOnboardingLegacyUseCase_Factory(
      Provider<EventEngine> eventEngineProvider,
      Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.getProfileInformationUseCaseProvider = getProfileInformationUseCaseProvider;
  }

  public static ShouldShowPictureOnboardingLegacyUseCase_Factory create(
      javax.inject.Provider<EventEngine> eventEngineProvider,
      javax.inject.Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
    return new ShouldShowPictureOnboardingLegacyUseCase_Factory(Providers.asDaggerProvider(eventEngineProvider), Providers.asDaggerProvider(getProfileInformationUseCaseProvider));
  }

  /**
   * newInstance can also be used without providers when both dependencies are already at hand; its
   * argument order follows the use case's constructor.
   */
  public static ShouldShowPictureOnboardingLegacyUseCase newInstance(EventEngine eventEngine,
      GetProfileInformationUseCase getProfileInformationUseCase) {
    return new ShouldShowPictureOnboardingLegacyUseCase(eventEngine, getProfileInformationUseCase);
  }

  public static ShouldShowPictureOnboardingLegacyUseCase_Factory create(
      Provider<EventEngine> eventEngineProvider,
      Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
    return new ShouldShowPictureOnboardingLegacyUseCase_Factory(eventEngineProvider, getProfileInformationUseCaseProvider);
  }

  @Override
  public ShouldShowPictureOnboardingLegacyUseCase get() {
    // The event-engine provider is queried before the profile-information provider, following
    // Java's left-to-right argument evaluation.
    return newInstance(eventEngineProvider.get(), getProfileInformationUseCaseProvider.get());
  }
}
