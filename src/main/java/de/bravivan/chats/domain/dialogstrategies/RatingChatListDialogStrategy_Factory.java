/*
 * Builds RatingChatListDialogStrategy instances for Dagger from a ShouldDisplayRatingDialogUseCase
 * provider. The create overloads accept javax.inject or Dagger providers, and the constructor
 * stores the Dagger form. Each get() resolves the use case and constructs a new strategy.
 */
package de.bravivan.chats.domain.dialogstrategies;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase;

public final class RatingChatListDialogStrategy_Factory implements Factory<RatingChatListDialogStrategy> {
  private final Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider;

  public RatingChatListDialogStrategy_Factory(
      Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider) {
    // No dependency is resolved and no null check is made here, so a null provider fails only when
    // get() calls it.
    this.shouldDisplayRatingDialogUseCaseProvider = shouldDisplayRatingDialogUseCaseProvider;
  }

  public static RatingChatListDialogStrategy_Factory create(
      javax.inject.Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider) {
    return new RatingChatListDialogStrategy_Factory(Providers.asDaggerProvider(shouldDisplayRatingDialogUseCaseProvider));
  }

  public static RatingChatListDialogStrategy_Factory create(
      Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider) {
    return new RatingChatListDialogStrategy_Factory(shouldDisplayRatingDialogUseCaseProvider);
  }

  public static RatingChatListDialogStrategy newInstance(
      ShouldDisplayRatingDialogUseCase shouldDisplayRatingDialogUseCase) {
    return new RatingChatListDialogStrategy(shouldDisplayRatingDialogUseCase);
  }

  @Override
  public RatingChatListDialogStrategy get() {
    // If the use case provider throws, the exception propagates out of get() and no strategy is
    // created.
    return newInstance(shouldDisplayRatingDialogUseCaseProvider.get());
  }
}
