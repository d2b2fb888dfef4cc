/*
 * Dagger factory that assembles a GetPaywallOfferUseCase through BillingDomainModule.INSTANCE from
 * four collaborators: the discounted in-app paywall use case, a fallback offer factory, the
 * paywall offer repository and the product offer repository. get() resolves each provider at call
 * time and passes the results to the static provide method. That method forwards them to the
 * module and rejects a null return. Nothing is cached here, so the providers' scoping decides what
 * is shared between calls.
 */
package payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase;
import de.bravivan.payment.domain.usecase.GetDiscountedInAppPaywallUseCase;
import de.bravivan.payment.inapppurchase.domain.factory.PaywallOfferFallbackFactory;
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository;
import de.bravivan.payment.productoffer.domain.repository.ProductOfferRepository;

public final class GetPaywallOfferUseCase_Factory implements Factory<GetPaywallOfferUseCase> {
  private final Provider<GetDiscountedInAppPaywallUseCase> discountedPaywallProvider;

  private final Provider<PaywallOfferFallbackFactory> fallbackFactoryProvider;

  private final Provider<PaywallOfferRepository> offerRepositoryProvider;

  private final Provider<ProductOfferRepository> productOfferRepositoryProvider;

  /**
   * All four dependencies have distinct types. A reordering in the constructor, create or the
   * provide method therefore shows up as a compile error rather than as wrong wiring.
   */
  public GetPaywallOfferUseCase_Factory(
      Provider<GetDiscountedInAppPaywallUseCase> discountedPaywallProvider,
      Provider<PaywallOfferFallbackFactory> fallbackFactoryProvider,
      Provider<PaywallOfferRepository> offerRepositoryProvider,
      Provider<ProductOfferRepository> productOfferRepositoryProvider) {
    this.discountedPaywallProvider = discountedPaywallProvider;
    this.fallbackFactoryProvider = fallbackFactoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.productOfferRepositoryProvider = productOfferRepositoryProvider;
  }

  @Override
  public GetPaywallOfferUseCase get() {
    // Java evaluates the arguments left to right, so the discounted paywall use case is fetched
    // first and the product offer repository last. A provider that throws stops the later ones
    // from being asked.
    return provideGetPaywallOfferUseCase(discountedPaywallProvider.get(), fallbackFactoryProvider.get(), offerRepositoryProvider.get(), productOfferRepositoryProvider.get());
  }

  public static GetPaywallOfferUseCase_Factory create(
      Provider<GetDiscountedInAppPaywallUseCase> discountedPaywallProvider,
      Provider<PaywallOfferFallbackFactory> fallbackFactoryProvider,
      Provider<PaywallOfferRepository> offerRepositoryProvider,
      Provider<ProductOfferRepository> productOfferRepositoryProvider) {
    return new GetPaywallOfferUseCase_Factory(discountedPaywallProvider, fallbackFactoryProvider, offerRepositoryProvider, productOfferRepositoryProvider);
  }

  public static GetPaywallOfferUseCase provideGetPaywallOfferUseCase(
      GetDiscountedInAppPaywallUseCase discountedPaywallUseCase,
      PaywallOfferFallbackFactory fallbackFactory, PaywallOfferRepository offerRepository,
      ProductOfferRepository productOfferRepository) {
    // A null from the module's provideGetPaywallOfferUseCase becomes a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(BillingDomainModule.INSTANCE.provideGetPaywallOfferUseCase(discountedPaywallUseCase, fallbackFactory, offerRepository, productOfferRepository));
  }
}
