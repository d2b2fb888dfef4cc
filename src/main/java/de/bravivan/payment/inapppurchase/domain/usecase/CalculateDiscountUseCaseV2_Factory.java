/*
 * Creates CalculateDiscountUseCaseV2 instances for Dagger, pairing a discount calculation
 * repository with a request factory. get() resolves both stored providers and routes them through
 * newInstance to the constructor, so every call produces a separate use case object.
 */
package de.bravivan.payment.inapppurchase.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.payment.inapppurchase.domain.DiscountCalculationRepository;

import de.bravivan.payment.inapppurchase.domain.factory.DiscountCalculationRequestFactory;

public final class CalculateDiscountUseCaseV2_Factory implements Factory<CalculateDiscountUseCaseV2> {
  private final Provider<DiscountCalculationRepository> discountCalculationRepositoryProvider;

  private final Provider<DiscountCalculationRequestFactory> discountCalculationRequestFactoryProvider;

  public CalculateDiscountUseCaseV2_Factory(
      Provider<DiscountCalculationRepository> discountCalculationRepositoryProvider,
      Provider<DiscountCalculationRequestFactory> discountCalculationRequestFactoryProvider) {
    this.discountCalculationRepositoryProvider = discountCalculationRepositoryProvider;
    this.discountCalculationRequestFactoryProvider = discountCalculationRequestFactoryProvider;
  }

  @Override
  public CalculateDiscountUseCaseV2 get() {
    // Both lookups happen on every call, so whatever lifetime the providers give their objects
    // carries straight into each new use case.
    return newInstance(discountCalculationRepositoryProvider.get(), discountCalculationRequestFactoryProvider.get());
  }

  /**
   * A static alternative to the constructor that does nothing beyond wrapping the two providers.
   */
  public static CalculateDiscountUseCaseV2_Factory create(
      Provider<DiscountCalculationRepository> discountCalculationRepositoryProvider,
      Provider<DiscountCalculationRequestFactory> discountCalculationRequestFactoryProvider) {
    return new CalculateDiscountUseCaseV2_Factory(discountCalculationRepositoryProvider, discountCalculationRequestFactoryProvider);
  }

  /**
   * Used by get(), and callable directly when the repository and request factory are already at
   * hand.
   */
  public static CalculateDiscountUseCaseV2 newInstance(
      DiscountCalculationRepository discountCalculationRepository,
      DiscountCalculationRequestFactory discountCalculationRequestFactory) {
    return new CalculateDiscountUseCaseV2(discountCalculationRepository, discountCalculationRequestFactory);
  }
}
