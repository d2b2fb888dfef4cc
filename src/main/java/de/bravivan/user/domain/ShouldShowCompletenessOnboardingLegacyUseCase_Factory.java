/*
 * Supplies ShouldShowCompletenessOnboardingLegacyUseCase objects from two providers, one for an
 * EventEngine and one for a GetProfileInformationUseCase. get() requests both and passes them to
 * newInstance, which builds a new use case on each call. Both create overloads lead to the same
 * constructor; the javax.inject.Provider overload first adapts each argument with
 * Providers.asDaggerProvider.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.zenvelin.EventEngine;

import de.bravivan.contract.user.domain.GetProfileInformationUseCase;

public final class ShouldShowCompletenessOnboardingLegacyUseCase_Factory implements Factory<ShouldShowCompletenessOnboardingLegacyUseCase> {
  private final Provider<EventEngine> eventEngineProvider;

  private final Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider;

  public ShouldShowCompletenessOnboardingLegacyUseCase_Factory(
      Provider<EventEngine> eventEngineProvider,
      Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.getProfileInformationUseCaseProvider = getProfileInformationUseCaseProvider;
  }

  public static ShouldShowCompletenessOnboardingLegacyUseCase_Factory create(
      javax.inject.Provider<EventEngine> eventEngineProvider,
      javax.inject.Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
    return new ShouldShowCompletenessOnboardingLegacyUseCase_Factory(Providers.asDaggerProvider(eventEngineProvider), Providers.asDaggerProvider(getProfileInformationUseCaseProvider));
  }

  /**
   * newInstance takes the two dependencies in the same order as the use case's constructor:
   * EventEngine first, then GetProfileInformationUseCase.
   */
  public static ShouldShowCompletenessOnboardingLegacyUseCase newInstance(
      EventEngine eventEngine, GetProfileInformationUseCase getProfileInformationUseCase) {
    return new ShouldShowCompletenessOnboardingLegacyUseCase(eventEngine, getProfileInformationUseCase);
  }

  public static ShouldShowCompletenessOnboardingLegacyUseCase_Factory create(
      Provider<EventEngine> eventEngineProvider,
      Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
    return new ShouldShowCompletenessOnboardingLegacyUseCase_Factory(eventEngineProvider, getProfileInformationUseCaseProvider);
  }

  @Override
  public ShouldShowCompletenessOnboardingLegacyUseCase get() {
    // Arguments are evaluated left to right, so the EventEngine provider is queried before the
    // profile-information provider; nothing is cached between calls.
    return newInstance(eventEngineProvider.get(), getProfileInformationUseCaseProvider.get());
  }
}
