/*
 * Supplies MatchRequestOnboardingContactListDialogStrategy for dependency injection, pairing a
 * feature-toggle use case with an onboarding use case. Both are held as providers and resolved in
 * constructor order on each get() call. create() builds a new factory around the providers, and
 * newInstance() constructs the strategy when both use cases are already at hand.
 */
package de.bravivan.contacts.domain.dialogstrategies;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.galberex.domain.usecase.ShouldShowOnboardingFeatureUseCase;
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

public final class MatchRequestOnboardingContactListDialogStrategy_Factory implements Factory<MatchRequestOnboardingContactListDialogStrategy> {
  /**
   * IsFeatureEnabledUseCase comes first in every signature here; the two parameters have different
   * types, so swapping them fails to compile.
   */
  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider;

  private final Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider;

  public MatchRequestOnboardingContactListDialogStrategy_Factory(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider,
      Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider) {
    this.isFeatureEnabledUseCaseProvider = isFeatureEnabledUseCaseProvider;
    this.shouldShowOnboardingFeatureUseCaseProvider = shouldShowOnboardingFeatureUseCaseProvider;
  }

  @Override
  public MatchRequestOnboardingContactListDialogStrategy get() {
    // Each call asks both providers again, so the bindings decide whether strategies from repeated
    // get() calls share use-case instances.
    return newInstance(isFeatureEnabledUseCaseProvider.get(), shouldShowOnboardingFeatureUseCaseProvider.get());
  }

  public static MatchRequestOnboardingContactListDialogStrategy_Factory create(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider,
      Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider) {
    return new MatchRequestOnboardingContactListDialogStrategy_Factory(isFeatureEnabledUseCaseProvider, shouldShowOnboardingFeatureUseCaseProvider);
  }

  public static MatchRequestOnboardingContactListDialogStrategy newInstance(
      IsFeatureEnabledUseCase isFeatureEnabledUseCase,
      ShouldShowOnboardingFeatureUseCase shouldShowOnboardingFeatureUseCase) {
    return new MatchRequestOnboardingContactListDialogStrategy(isFeatureEnabledUseCase, shouldShowOnboardingFeatureUseCase);
  }
}
