/*
 * Creates StoreFeedbackSentFlagUseCaseImpl objects for Dagger's object graph from a single held
 * RatingParamsRepository provider. Get resolves the provider and delegates to newInstance, so each
 * call yields a fresh use case. Create wraps a javax.inject provider with
 * Providers.asDaggerProvider or keeps a Dagger provider as given.
 */
package de.bravivan.apprating.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.rating.domain.RatingParamsRepository;

public final class StoreFeedbackSentFlagUseCaseImpl_Factory implements Factory<StoreFeedbackSentFlagUseCaseImpl> {
  private final Provider<RatingParamsRepository> ratingParamsRepositoryProvider;

  public StoreFeedbackSentFlagUseCaseImpl_Factory(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider) {
    this.ratingParamsRepositoryProvider = ratingParamsRepositoryProvider;
  }

  @Override
  public StoreFeedbackSentFlagUseCaseImpl get() {
    // The repository lookup happens here, at each call, rather than when the factory is created.
    return newInstance(ratingParamsRepositoryProvider.get());
  }

  public static StoreFeedbackSentFlagUseCaseImpl_Factory create(
      javax.inject.Provider<RatingParamsRepository> ratingParamsRepositoryProvider) {
    return new StoreFeedbackSentFlagUseCaseImpl_Factory(Providers.asDaggerProvider(ratingParamsRepositoryProvider));
  }

  public static StoreFeedbackSentFlagUseCaseImpl_Factory create(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider) {
    return new StoreFeedbackSentFlagUseCaseImpl_Factory(ratingParamsRepositoryProvider);
  }

  /**
   * Static, so the use case can be built from an already resolved repository without a provider.
   */
  public static StoreFeedbackSentFlagUseCaseImpl newInstance(
      RatingParamsRepository ratingParamsRepository) {
    return new StoreFeedbackSentFlagUseCaseImpl(ratingParamsRepository);
  }
}
