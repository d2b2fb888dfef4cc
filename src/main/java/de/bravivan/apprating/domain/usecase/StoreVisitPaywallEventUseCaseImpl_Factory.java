/*
 * Creates StoreVisitPaywallEventUseCaseImpl objects for Dagger's object graph, each receiving a
 * RatingParamsRepository fetched from one held provider. Callers obtain the factory via create,
 * which accepts a javax.inject provider and wraps it, or a Dagger provider and keeps it. They then
 * call get, which resolves the provider and delegates to newInstance.
 */
package de.bravivan.apprating.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.rating.domain.RatingParamsRepository;

public final class StoreVisitPaywallEventUseCaseImpl_Factory implements Factory<StoreVisitPaywallEventUseCaseImpl> {
  private final Provider<RatingParamsRepository> ratingParamsRepositoryProvider;

  public StoreVisitPaywallEventUseCaseImpl_Factory(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider) {
    this.ratingParamsRepositoryProvider = ratingParamsRepositoryProvider;
  }

  @Override
  public StoreVisitPaywallEventUseCaseImpl get() {
    // A new use case is constructed on every call; the provider decides whether the repository is
    // shared.
    return newInstance(ratingParamsRepositoryProvider.get());
  }

  public static StoreVisitPaywallEventUseCaseImpl_Factory create(
      javax.inject.Provider<RatingParamsRepository> ratingParamsRepositoryProvider) {
    return new StoreVisitPaywallEventUseCaseImpl_Factory(Providers.asDaggerProvider(ratingParamsRepositoryProvider));
  }

  public static StoreVisitPaywallEventUseCaseImpl_Factory create(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider) {
    return new StoreVisitPaywallEventUseCaseImpl_Factory(ratingParamsRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case directly, bypassing the provider.
   */
  public static StoreVisitPaywallEventUseCaseImpl newInstance(
      RatingParamsRepository ratingParamsRepository) {
    return new StoreVisitPaywallEventUseCaseImpl(ratingParamsRepository);
  }
}
