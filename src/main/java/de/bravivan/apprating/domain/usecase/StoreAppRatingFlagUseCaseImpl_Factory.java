/*
 * Creates StoreAppRatingFlagUseCaseImpl objects for Dagger's object graph, each wired to a
 * RatingParamsRepository taken from one held provider. Get resolves that provider per call and
 * delegates to newInstance. Create accepts either a javax.inject provider, which it wraps, or a
 * Dagger provider, which it stores as is.
 */
package de.bravivan.apprating.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.rating.domain.RatingParamsRepository;

public final class StoreAppRatingFlagUseCaseImpl_Factory implements Factory<StoreAppRatingFlagUseCaseImpl> {
  private final Provider<RatingParamsRepository> ratingParamsRepositoryProvider;

  public StoreAppRatingFlagUseCaseImpl_Factory(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider) {
    this.ratingParamsRepositoryProvider = ratingParamsRepositoryProvider;
  }

  @Override
  public StoreAppRatingFlagUseCaseImpl get() {
    // The provider is queried anew on each call, so a fresh use case is built every time.
    return newInstance(ratingParamsRepositoryProvider.get());
  }

  public static StoreAppRatingFlagUseCaseImpl_Factory create(
      javax.inject.Provider<RatingParamsRepository> ratingParamsRepositoryProvider) {
    return new StoreAppRatingFlagUseCaseImpl_Factory(Providers.asDaggerProvider(ratingParamsRepositoryProvider));
  }

  public static StoreAppRatingFlagUseCaseImpl_Factory create(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider) {
    return new StoreAppRatingFlagUseCaseImpl_Factory(ratingParamsRepositoryProvider);
  }

  /**
   * Static, so callers already holding a repository can construct the use case without any
   * provider.
   */
  public static StoreAppRatingFlagUseCaseImpl newInstance(
      RatingParamsRepository ratingParamsRepository) {
    return new StoreAppRatingFlagUseCaseImpl(ratingParamsRepository);
  }
}
