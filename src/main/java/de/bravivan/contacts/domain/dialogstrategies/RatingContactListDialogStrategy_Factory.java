package de.bravivan.contacts.domain.dialogstrategies;

import ae.e_2;

import bd0.a_2;

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase;

/**
 * Keeps one provider and resolves it on each get(), so every call yields a new strategy.
 */
public final class RatingContactListDialogStrategy_Factory implements e_2<RatingContactListDialogStrategy> {
  private final a_2<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider;

  public RatingContactListDialogStrategy_Factory(
      a_2<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider) {
    this.shouldDisplayRatingDialogUseCaseProvider = shouldDisplayRatingDialogUseCaseProvider;
  }

  @Override
  public RatingContactListDialogStrategy get() {
    return newInstance(shouldDisplayRatingDialogUseCaseProvider.get());
  }

  public static RatingContactListDialogStrategy_Factory create(
      a_2<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider) {
    return new RatingContactListDialogStrategy_Factory(shouldDisplayRatingDialogUseCaseProvider);
  }

  /**
   * Builds the strategy from a ready use case without going through the provider.
   */
  public static RatingContactListDialogStrategy newInstance(
      ShouldDisplayRatingDialogUseCase shouldDisplayRatingDialogUseCase) {
    return new RatingContactListDialogStrategy(shouldDisplayRatingDialogUseCase);
  }
}
