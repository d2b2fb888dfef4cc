package de.bravivan.payment.inapppurchase.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.payment.inapppurchase.domain.DiscountCalculationRepository;
import de.bravivan.payment.inapppurchase.domain.factory.DiscountCalculationRequestFactory;

/**
 * Holds providers, not values, so each get() asks both providers again and builds a new use case
 * from what they return.
 */
public final class CalculateDiscountUseCase_Factory implements e_2<CalculateDiscountUseCase> {
  private final i_2<DiscountCalculationRepository> discountCalculationRepositoryProvider;

  private final i_2<DiscountCalculationRequestFactory> discountCalculationRequestFactoryProvider;

  public CalculateDiscountUseCase_Factory(
      i_2<DiscountCalculationRepository> discountCalculationRepositoryProvider,
      i_2<DiscountCalculationRequestFactory> discountCalculationRequestFactoryProvider) {
    this.discountCalculationRepositoryProvider = discountCalculationRepositoryProvider;
    this.discountCalculationRequestFactoryProvider = discountCalculationRequestFactoryProvider;
  }

  @Override
  public CalculateDiscountUseCase get() {
    // Repository first, then request factory; newInstance takes them in that order, so swapping
    // the arguments changes which object goes where.
    return newInstance(discountCalculationRepositoryProvider.get(), discountCalculationRequestFactoryProvider.get());
  }

  /**
   * This overload wraps each provider with j_2.a; the overload taking i_2 stores its providers
   * unchanged.
   */
  public static CalculateDiscountUseCase_Factory create(
      Ny.a_2<DiscountCalculationRepository> discountCalculationRepositoryProvider,
      Ny.a_2<DiscountCalculationRequestFactory> discountCalculationRequestFactoryProvider) {
    return new CalculateDiscountUseCase_Factory(j_2.a(discountCalculationRepositoryProvider), j_2.a(discountCalculationRequestFactoryProvider));
  }

  public static CalculateDiscountUseCase_Factory create(
      i_2<DiscountCalculationRepository> discountCalculationRepositoryProvider,
      i_2<DiscountCalculationRequestFactory> discountCalculationRequestFactoryProvider) {
    return new CalculateDiscountUseCase_Factory(discountCalculationRepositoryProvider, discountCalculationRequestFactoryProvider);
  }

  public static CalculateDiscountUseCase newInstance(
      DiscountCalculationRepository discountCalculationRepository,
      DiscountCalculationRequestFactory discountCalculationRequestFactory) {
    return new CalculateDiscountUseCase(discountCalculationRepository, discountCalculationRequestFactory);
  }
}
