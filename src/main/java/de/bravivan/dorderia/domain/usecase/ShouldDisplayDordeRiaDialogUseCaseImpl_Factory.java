/*
 * Lets Dagger build ShouldDisplayDordeRiaDialogUseCaseImpl objects from a provider of
 * RatingParamsRepository and a provider of DordeRiaStrategy. A create overload stores both
 * providers. Each get() resolves them, rating params first and strategy second, and passes them to
 * newInstance, which calls the constructor. Building this use case through get() always resolves
 * the strategy provider, so any work behind that provider runs on every call.
 */
package de.bravivan.dorderia.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.rating.domain.RatingParamsRepository;
import de.bravivan.dorderia.domain.DordeRiaStrategy;

/**
 * Creates ShouldDisplayDordeRiaDialogUseCaseImpl from rating params and a DordeRiaStrategy; when
 * that strategy comes from DordeRiaStrategy_Factory, each get() here also rebuilds the strategy
 * and re-resolves its condition set.
 */
public final class ShouldDisplayDordeRiaDialogUseCaseImpl_Factory implements Factory<ShouldDisplayDordeRiaDialogUseCaseImpl> {
  private final Provider<RatingParamsRepository> ratingParamsRepositoryProvider;

  /**
   * Resolved only inside get(), so the strategy is not built when the factory itself is created.
   */
  private final Provider<DordeRiaStrategy> dordeRiaStrategyProvider;

  public ShouldDisplayDordeRiaDialogUseCaseImpl_Factory(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<DordeRiaStrategy> dordeRiaStrategyProvider) {
    this.ratingParamsRepositoryProvider = ratingParamsRepositoryProvider;
    this.dordeRiaStrategyProvider = dordeRiaStrategyProvider;
  }

  @Override
  public ShouldDisplayDordeRiaDialogUseCaseImpl get() {
    // Java evaluates arguments left to right, so the rating-params repository is always obtained
    // before the strategy.
    return newInstance(ratingParamsRepositoryProvider.get(), dordeRiaStrategyProvider.get());
  }

  /**
   * Converts javax.inject providers with Providers.asDaggerProvider, so the constructor always
   * receives Dagger Provider instances.
   */
  public static ShouldDisplayDordeRiaDialogUseCaseImpl_Factory create(
      javax.inject.Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      javax.inject.Provider<DordeRiaStrategy> dordeRiaStrategyProvider) {
    return new ShouldDisplayDordeRiaDialogUseCaseImpl_Factory(Providers.asDaggerProvider(ratingParamsRepositoryProvider),
        Providers.asDaggerProvider(dordeRiaStrategyProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers; it stores them unwrapped.
   */
  public static ShouldDisplayDordeRiaDialogUseCaseImpl_Factory create(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<DordeRiaStrategy> dordeRiaStrategyProvider) {
    return new ShouldDisplayDordeRiaDialogUseCaseImpl_Factory(ratingParamsRepositoryProvider, dordeRiaStrategyProvider);
  }

  /**
   * Passes an existing RatingParamsRepository and DordeRiaStrategy straight to the constructor,
   * with no providers and no checks.
   */
  public static ShouldDisplayDordeRiaDialogUseCaseImpl newInstance(
      RatingParamsRepository ratingParamsRepository, DordeRiaStrategy dordeRiaStrategy) {
    return new ShouldDisplayDordeRiaDialogUseCaseImpl(ratingParamsRepository, dordeRiaStrategy);
  }
}
