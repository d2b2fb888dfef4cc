/*
 * Supplies Dagger with MatchRequestOnboardingChatListDialogStrategy objects, each built with a
 * ShouldShowOnboardingFeatureUseCase. The provider is stored at construction, after the
 * javax.inject create overload has converted it to the Dagger type. It is resolved only when get()
 * runs, and each call constructs a new strategy.
 */
package de.bravivan.chats.domain.dialogstrategies;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.galberex.domain.usecase.ShouldShowOnboardingFeatureUseCase;

public final class MatchRequestOnboardingChatListDialogStrategy_Factory implements Factory<MatchRequestOnboardingChatListDialogStrategy> {
  private final Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider;

  public MatchRequestOnboardingChatListDialogStrategy_Factory(
      Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider) {
    this.shouldShowOnboardingFeatureUseCaseProvider = shouldShowOnboardingFeatureUseCaseProvider;
  }

  public static MatchRequestOnboardingChatListDialogStrategy_Factory create(
      javax.inject.Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider) {
    // Wrapping adapts the javax.inject provider so that both overloads feed the same constructor
    // with a Dagger provider.
    return new MatchRequestOnboardingChatListDialogStrategy_Factory(Providers.asDaggerProvider(shouldShowOnboardingFeatureUseCaseProvider));
  }

  public static MatchRequestOnboardingChatListDialogStrategy_Factory create(
      Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider) {
    return new MatchRequestOnboardingChatListDialogStrategy_Factory(shouldShowOnboardingFeatureUseCaseProvider);
  }

  public static MatchRequestOnboardingChatListDialogStrategy newInstance(
      ShouldShowOnboardingFeatureUseCase shouldShowOnboardingFeatureUseCase) {
    // This method is static and takes no providers, so a strategy can be built from an already
    // resolved use case without any factory instance.
    return new MatchRequestOnboardingChatListDialogStrategy(shouldShowOnboardingFeatureUseCase);
  }

  @Override
  public MatchRequestOnboardingChatListDialogStrategy get() {
    return newInstance(shouldShowOnboardingFeatureUseCaseProvider.get());
  }
}
