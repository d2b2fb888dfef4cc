/*
 * Builds CalculateDiscountUseCase objects for dagger from two dependencies: a
 * DiscountCalculationRepository and a DiscountCalculationRequestFactory. The two providers are
 * stored when the factory is constructed, either unchanged or wrapped through
 * Providers.asDaggerProvider, depending on which create overload is used. They are read only when
 * get() runs, so the factory can be wired up before either dependency exists. Each get() call asks
 * both providers again and passes the results to newInstance, which calls the use case constructor
 * directly.
 */
package de.bravivan.payment.inapppurchase.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.payment.inapppurchase.domain.DiscountCalculationRepository;
import de.bravivan.payment.inapppurchase.domain.factory.DiscountCalculationRequestFactory;

public final class CalculateDiscountUseCase_Factory implements Factory<CalculateDiscountUseCase> {
  /**
   * Provider of the repository handed to each new CalculateDiscountUseCase; it is read once per
   * get() call.
   */
  private final Provider<DiscountCalculationRepository> discountCalculationRepositoryProvider;

  private final Provider<DiscountCalculationRequestFactory> discountCalculationRequestFactoryProvider;

  public CalculateDiscountUseCase_Factory(
      Provider<DiscountCalculationRepository> discountCalculationRepositoryProvider,
      Provider<DiscountCalculationRequestFactory> discountCalculationRequestFactoryProvider) {
    this.discountCalculationRepositoryProvider = discountCalculationRepositoryProvider;
    this.discountCalculationRequestFactoryProvider = discountCalculationRequestFactoryProvider;
  }

  @Override
  public CalculateDiscountUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is always queried before
    // the request-factory provider; a failure from the first stops the second from running.
    return newInstance(discountCalculationRepositoryProvider.get(), discountCalculationRequestFactoryProvider.get());
  }

  /**
   * This overload wraps each provider with Providers.a; the overload taking Provider stores its providers
   * unchanged.
   */
  public static CalculateDiscountUseCase_Factory create(
      javax.inject.Provider<DiscountCalculationRepository> discountCalculationRepositoryProvider,
      javax.inject.Provider<DiscountCalculationRequestFactory> discountCalculationRequestFactoryProvider) {
    return new CalculateDiscountUseCase_Factory(Providers.asDaggerProvider(discountCalculationRepositoryProvider), Providers.asDaggerProvider(discountCalculationRequestFactoryProvider));
  }

  public static CalculateDiscountUseCase_Factory create(
      Provider<DiscountCalculationRepository> discountCalculationRepositoryProvider,
      Provider<DiscountCalculationRequestFactory> discountCalculationRequestFactoryProvider) {
    return new CalculateDiscountUseCase_Factory(discountCalculationRepositoryProvider, discountCalculationRequestFactoryProvider);
  }

  /**
   * Takes already resolved dependencies, so callers can build the use case without any providers.
   */
  public static CalculateDiscountUseCase newInstance(
      DiscountCalculationRepository discountCalculationRepository,
      DiscountCalculationRequestFactory discountCalculationRequestFactory) {
    return new CalculateDiscountUseCase(discountCalculationRepository, discountCalculationRequestFactory);
  }
}
