/*
 * Supplies ShouldShowPictureOnboardingUseCase objects. get() takes an EventEngine and a
 * GetProfileInformationUseCase from the stored providers and passes them to newInstance, making a
 * new use case each time. Both create overloads end at the same constructor; the
 * javax.inject.Provider variant first adapts each argument with Providers.asDaggerProvider.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.zenvelin.EventEngine;

import de.bravivan.contract.user.domain.GetProfileInformationUseCase;

public final class ShouldShowPictureOnboardingUseCase_Factory implements Factory<ShouldShowPictureOnboardingUseCase> {
  private final Provider<EventEngine> eventEngineProvider;

  private final Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider;

  /**
   * Takes dagger.internal.Provider instances; callers holding javax.inject.Provider objects go
   * through the first create method instead.
   */
  public ShouldShowPictureOnboardingUseCase_Factory(Provider<EventEngine> eventEngineProvider,
      Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.getProfileInformationUseCaseProvider = getProfileInformationUseCaseProvider;
  }

  public static ShouldShowPictureOnboardingUseCase_Factory create(
      javax.inject.Provider<EventEngine> eventEngineProvider,
      javax.inject.Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
    return new ShouldShowPictureOnboardingUseCase_Factory(Providers.asDaggerProvider(eventEngineProvider), Providers.asDaggerProvider(getProfileInformationUseCaseProvider));
  }

  /**
   * Builds one use case directly from ready dependencies, in constructor order.
   */
  public static ShouldShowPictureOnboardingUseCase newInstance(EventEngine eventEngine,
      GetProfileInformationUseCase getProfileInformationUseCase) {
    return new ShouldShowPictureOnboardingUseCase(eventEngine, getProfileInformationUseCase);
  }

  public static ShouldShowPictureOnboardingUseCase_Factory create(
      Provider<EventEngine> eventEngineProvider,
      Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
    return new ShouldShowPictureOnboardingUseCase_Factory(eventEngineProvider, getProfileInformationUseCaseProvider);
  }

  /**
   * No result is cached; whether the dependencies are shared between calls depends only on what
   * the two providers return.
   */
  @Override
  public ShouldShowPictureOnboardingUseCase get() {
    return newInstance(eventEngineProvider.get(), getProfileInformationUseCaseProvider.get());
  }
}
