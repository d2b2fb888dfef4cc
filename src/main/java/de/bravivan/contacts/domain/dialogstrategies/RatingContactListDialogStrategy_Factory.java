/*
 * Supplies RatingContactListDialogStrategy for dependency injection with a single dependency, a
 * ShouldDisplayRatingDialogUseCase that get() fetches from its provider on each call.
 */
package de.bravivan.contacts.domain.dialogstrategies;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase;

public final class RatingContactListDialogStrategy_Factory implements Factory<RatingContactListDialogStrategy> {
  private final Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider;

  public RatingContactListDialogStrategy_Factory(
      Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider) {
    this.shouldDisplayRatingDialogUseCaseProvider = shouldDisplayRatingDialogUseCaseProvider;
  }

  @Override
  public RatingContactListDialogStrategy get() {
    return newInstance(shouldDisplayRatingDialogUseCaseProvider.get());
  }

  /**
   * Returns a new factory around the given provider on each call; nothing is resolved until get()
   * runs.
   */
  public static RatingContactListDialogStrategy_Factory create(
      Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider) {
    return new RatingContactListDialogStrategy_Factory(shouldDisplayRatingDialogUseCaseProvider);
  }

  /**
   * Builds the strategy straight from a resolved use case, the same step get() takes after
   * querying the provider.
   */
  public static RatingContactListDialogStrategy newInstance(
      ShouldDisplayRatingDialogUseCase shouldDisplayRatingDialogUseCase) {
    return new RatingContactListDialogStrategy(shouldDisplayRatingDialogUseCase);
  }
}
