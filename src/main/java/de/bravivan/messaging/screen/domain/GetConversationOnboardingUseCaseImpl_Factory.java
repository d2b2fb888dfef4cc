/*
 * Builds GetConversationOnboardingUseCaseImpl objects that need three collaborators: a
 * ShouldShowPictureOnboardingLegacyUseCase, a ShouldShowCompletenessOnboardingLegacyUseCase and a
 * NewNudgesEnabledUseCase. Each is held behind its own provider. The factory resolves all three on
 * every get() and passes them to newInstance, which forwards them to the constructor. The static
 * create overloads only choose how providers are accepted, so either route yields the same factory
 * behaviour.
 */
package de.bravivan.messaging.screen.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase;
import de.bravivan.user.domain.ShouldShowCompletenessOnboardingLegacyUseCase;
import de.bravivan.user.domain.ShouldShowPictureOnboardingLegacyUseCase;

public final class GetConversationOnboardingUseCaseImpl_Factory implements Factory<GetConversationOnboardingUseCaseImpl> {
  /**
   * Resolved first in get() and passed as the first constructor argument.
   */
  private final Provider<ShouldShowPictureOnboardingLegacyUseCase> shouldShowPictureOnboardingLegacyUseCaseProvider;

  private final Provider<ShouldShowCompletenessOnboardingLegacyUseCase> shouldShowCompletenessOnboardingLegacyUseCaseProvider;

  /**
   * Resolved last in get(); ShouldShowCysaLioActiveLayerUseCaseImpl_Factory also needs a
   * NewNudgesEnabledUseCase, but each factory resolves its own provider.
   */
  private final Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider;

  public GetConversationOnboardingUseCaseImpl_Factory(
      Provider<ShouldShowPictureOnboardingLegacyUseCase> shouldShowPictureOnboardingLegacyUseCaseProvider,
      Provider<ShouldShowCompletenessOnboardingLegacyUseCase> shouldShowCompletenessOnboardingLegacyUseCaseProvider,
      Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider) {
    this.shouldShowPictureOnboardingLegacyUseCaseProvider = shouldShowPictureOnboardingLegacyUseCaseProvider;
    this.shouldShowCompletenessOnboardingLegacyUseCaseProvider = shouldShowCompletenessOnboardingLegacyUseCaseProvider;
    this.newNudgesEnabledUseCaseProvider = newNudgesEnabledUseCaseProvider;
  }

  /**
   * Each of the three javax.inject providers is wrapped separately with
   * Providers.asDaggerProvider; the wrapped providers must stay in the constructor's parameter
   * order.
   */
  public static GetConversationOnboardingUseCaseImpl_Factory create(
      javax.inject.Provider<ShouldShowPictureOnboardingLegacyUseCase> shouldShowPictureOnboardingLegacyUseCaseProvider,
      javax.inject.Provider<ShouldShowCompletenessOnboardingLegacyUseCase> shouldShowCompletenessOnboardingLegacyUseCaseProvider,
      javax.inject.Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider) {
    return new GetConversationOnboardingUseCaseImpl_Factory(Providers.asDaggerProvider(shouldShowPictureOnboardingLegacyUseCaseProvider), Providers.asDaggerProvider(shouldShowCompletenessOnboardingLegacyUseCaseProvider), Providers.asDaggerProvider(newNudgesEnabledUseCaseProvider));
  }

  public static GetConversationOnboardingUseCaseImpl_Factory create(
      Provider<ShouldShowPictureOnboardingLegacyUseCase> shouldShowPictureOnboardingLegacyUseCaseProvider,
      Provider<ShouldShowCompletenessOnboardingLegacyUseCase> shouldShowCompletenessOnboardingLegacyUseCaseProvider,
      Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider) {
    return new GetConversationOnboardingUseCaseImpl_Factory(shouldShowPictureOnboardingLegacyUseCaseProvider, shouldShowCompletenessOnboardingLegacyUseCaseProvider, newNudgesEnabledUseCaseProvider);
  }

  public static GetConversationOnboardingUseCaseImpl newInstance(
      ShouldShowPictureOnboardingLegacyUseCase shouldShowPictureOnboardingLegacyUseCase,
      ShouldShowCompletenessOnboardingLegacyUseCase shouldShowCompletenessOnboardingLegacyUseCase,
      NewNudgesEnabledUseCase newNudgesEnabledUseCase) {
    return new GetConversationOnboardingUseCaseImpl(shouldShowPictureOnboardingLegacyUseCase, shouldShowCompletenessOnboardingLegacyUseCase, newNudgesEnabledUseCase);
  }

  @Override
  public GetConversationOnboardingUseCaseImpl get() {
    // Java evaluates the three provider calls left to right, so the picture use case is obtained
    // first and the nudges use case last. If any provider throws, no use case is built.
    return newInstance(shouldShowPictureOnboardingLegacyUseCaseProvider.get(), shouldShowCompletenessOnboardingLegacyUseCaseProvider.get(), newNudgesEnabledUseCaseProvider.get());
  }
}
