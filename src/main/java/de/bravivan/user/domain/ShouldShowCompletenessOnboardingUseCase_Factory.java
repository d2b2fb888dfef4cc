/*
 * Supplies ShouldShowCompletenessOnboardingUseCase objects from three providers: an EventEngine, a
 * GetProfileInformationUseCase and an IsUserPremiumMemberUseCase. get() requests all three and
 * passes them to newInstance, so each call constructs a new use case. The two create overloads
 * differ only in the provider type they accept. The javax.inject.Provider variant adapts each
 * argument with Providers.asDaggerProvider before storing it.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.zenvelin.EventEngine;

import de.bravivan.contract.user.domain.GetProfileInformationUseCase;
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

public final class ShouldShowCompletenessOnboardingUseCase_Factory implements Factory<ShouldShowCompletenessOnboardingUseCase> {
  /**
   * The three provider fields are set once in the constructor and read on every get().
   */
  private final Provider<EventEngine> eventEngineProvider;

  private final Provider<GetProfileInformationUseCase> getProfileInformationProvider;

  private final Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberProvider;

  public ShouldShowCompletenessOnboardingUseCase_Factory(
      Provider<EventEngine> eventEngineProvider,
      Provider<GetProfileInformationUseCase> getProfileInformationProvider,
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.getProfileInformationProvider = getProfileInformationProvider;
    this.isUserPremiumMemberProvider = isUserPremiumMemberProvider;
  }

  public static ShouldShowCompletenessOnboardingUseCase_Factory create(
      javax.inject.Provider<EventEngine> eventEngineProvider,
      javax.inject.Provider<GetProfileInformationUseCase> getProfileInformationProvider,
      javax.inject.Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberProvider) {
    return new ShouldShowCompletenessOnboardingUseCase_Factory(Providers.asDaggerProvider(eventEngineProvider), Providers.asDaggerProvider(getProfileInformationProvider), Providers.asDaggerProvider(isUserPremiumMemberProvider));
  }

  /**
   * Parameter order matters: EventEngine, then profile information, then premium membership,
   * matching the use case's constructor.
   */
  public static ShouldShowCompletenessOnboardingUseCase newInstance(EventEngine eventEngine,
      GetProfileInformationUseCase getProfileInformationUseCase,
      IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
    return new ShouldShowCompletenessOnboardingUseCase(eventEngine, getProfileInformationUseCase, isUserPremiumMemberUseCase);
  }

  public static ShouldShowCompletenessOnboardingUseCase_Factory create(
      Provider<EventEngine> eventEngineProvider,
      Provider<GetProfileInformationUseCase> getProfileInformationProvider,
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberProvider) {
    return new ShouldShowCompletenessOnboardingUseCase_Factory(eventEngineProvider, getProfileInformationProvider, isUserPremiumMemberProvider);
  }

  @Override
  public ShouldShowCompletenessOnboardingUseCase get() {
    // Providers are queried left to right, the event engine first and the premium-membership
    // provider last; the factory holds no instance between calls.
    return newInstance(eventEngineProvider.get(), getProfileInformationProvider.get(), isUserPremiumMemberProvider.get());
  }
}
