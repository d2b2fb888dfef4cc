/*
 * Wires ShouldShowPelroVoLayerUseCase into the injection graph from two providers: one for
 * NewNudgesEnabledUseCase and one for IsUserPremiumMemberUseCase. The factory stores only those
 * providers and resolves both inside every get(), so each returned use case is new while its
 * dependencies are whatever the providers hand out.
 */
package de.bravivan.dorsano.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;
import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase;

/**
 * Creates a ShouldShowPelroVoLayerUseCase from the nudges-enabled check and the
 * premium-membership check.
 */
public final class ShouldShowPelroVoLayerUseCase_Factory implements Factory<ShouldShowPelroVoLayerUseCase> {
  private final Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider;

  private final Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider;

  /**
   * Neither provider is checked for null here; a missing one surfaces as a NullPointerException on
   * the first get().
   */
  public ShouldShowPelroVoLayerUseCase_Factory(
      Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider,
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    this.newNudgesEnabledUseCaseProvider = newNudgesEnabledUseCaseProvider;
    this.isUserPremiumMemberUseCaseProvider = isUserPremiumMemberUseCaseProvider;
  }

  @Override
  public ShouldShowPelroVoLayerUseCase get() {
    // Arguments are evaluated left to right, so the nudges provider is queried before the
    // premium-membership provider on every call.
    return newInstance(newNudgesEnabledUseCaseProvider.get(), isUserPremiumMemberUseCaseProvider.get());
  }

  public static ShouldShowPelroVoLayerUseCase_Factory create(
      javax.inject.Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider,
      javax.inject.Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    // Both javax.inject providers are adapted separately, in the same order the constructor takes
    // them.
    return new ShouldShowPelroVoLayerUseCase_Factory(Providers.asDaggerProvider(newNudgesEnabledUseCaseProvider), Providers.asDaggerProvider(isUserPremiumMemberUseCaseProvider));
  }

  public static ShouldShowPelroVoLayerUseCase_Factory create(
      Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider,
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    return new ShouldShowPelroVoLayerUseCase_Factory(newNudgesEnabledUseCaseProvider, isUserPremiumMemberUseCaseProvider);
  }

  public static ShouldShowPelroVoLayerUseCase newInstance(
      NewNudgesEnabledUseCase newNudgesEnabledUseCase,
      IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
    return new ShouldShowPelroVoLayerUseCase(newNudgesEnabledUseCase, isUserPremiumMemberUseCase);
  }
}
