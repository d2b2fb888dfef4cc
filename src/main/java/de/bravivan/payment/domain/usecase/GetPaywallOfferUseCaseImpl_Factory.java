/*
 * Assembles GetPaywallOfferUseCaseImpl from four dependencies. These are a
 * GetDiscountedInAppPaywallUseCase, a PaywallOfferFallbackFactory, a PaywallOfferRepository and a
 * ProductOfferRepository. The factory stores one provider per dependency and resolves none of them
 * until get() runs. get() then fetches all four and passes them to newInstance, which calls the
 * constructor. Every constructor, create overload and newInstance takes the four in one fixed
 * order, matching the use case constructor. A GetDiscountedInAppPaywallUseCase_Factory is itself a
 * Dagger provider of that use case, so it can fill the first slot.
 */
package de.bravivan.payment.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.payment.inapppurchase.domain.factory.PaywallOfferFallbackFactory;
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository;
import de.bravivan.payment.productoffer.domain.repository.ProductOfferRepository;

public final class GetPaywallOfferUseCaseImpl_Factory implements Factory<GetPaywallOfferUseCaseImpl> {
    /**
     * Can be backed by a GetDiscountedInAppPaywallUseCase_Factory, which builds a new
     * discounted-paywall use case on each get().
     */
    private final Provider<GetDiscountedInAppPaywallUseCase> getDiscountedInAppPaywallUseCaseProvider;
    private final Provider<PaywallOfferFallbackFactory> paywallOfferFallbackFactoryProvider;
    private final Provider<PaywallOfferRepository> paywallOfferRepositoryProvider;
    private final Provider<ProductOfferRepository> productOfferRepositoryProvider;

    /**
     * Providers are only stored here; resolving them in the constructor would force all four
     * dependencies to exist before the use case is ever requested.
     */
    public GetPaywallOfferUseCaseImpl_Factory(Provider<GetDiscountedInAppPaywallUseCase> getDiscountedInAppPaywallUseCaseProvider, Provider<PaywallOfferFallbackFactory> paywallOfferFallbackFactoryProvider, Provider<PaywallOfferRepository> paywallOfferRepositoryProvider, Provider<ProductOfferRepository> productOfferRepositoryProvider) {
        this.getDiscountedInAppPaywallUseCaseProvider = getDiscountedInAppPaywallUseCaseProvider;
        this.paywallOfferFallbackFactoryProvider = paywallOfferFallbackFactoryProvider;
        this.paywallOfferRepositoryProvider = paywallOfferRepositoryProvider;
        this.productOfferRepositoryProvider = productOfferRepositoryProvider;
    }

    /**
     * Each javax.inject provider is adapted separately with Providers.asDaggerProvider. The order
     * must stay discounted use case, fallback factory, paywall offer repository, product offer
     * repository, or the types would not line up.
     */
    public static GetPaywallOfferUseCaseImpl_Factory create(javax.inject.Provider<GetDiscountedInAppPaywallUseCase> getDiscountedInAppPaywallUseCaseProvider, javax.inject.Provider<PaywallOfferFallbackFactory> paywallOfferFallbackFactoryProvider, javax.inject.Provider<PaywallOfferRepository> paywallOfferRepositoryProvider, javax.inject.Provider<ProductOfferRepository> productOfferRepositoryProvider) {
        return new GetPaywallOfferUseCaseImpl_Factory(Providers.asDaggerProvider(getDiscountedInAppPaywallUseCaseProvider), Providers.asDaggerProvider(paywallOfferFallbackFactoryProvider), Providers.asDaggerProvider(paywallOfferRepositoryProvider), Providers.asDaggerProvider(productOfferRepositoryProvider));
    }

    /**
     * Direct construction path for callers that already hold all four objects; get() also routes
     * through here.
     */
    public static GetPaywallOfferUseCaseImpl newInstance(GetDiscountedInAppPaywallUseCase getDiscountedInAppPaywallUseCase, PaywallOfferFallbackFactory paywallOfferFallbackFactory, PaywallOfferRepository paywallOfferRepository, ProductOfferRepository productOfferRepository) {
        return new GetPaywallOfferUseCaseImpl(getDiscountedInAppPaywallUseCase, paywallOfferFallbackFactory, paywallOfferRepository, productOfferRepository);
    }

    /**
     * Same as the javax.inject overload, minus the wrapping, for callers that already have Dagger
     * providers.
     */
    public static GetPaywallOfferUseCaseImpl_Factory create(Provider<GetDiscountedInAppPaywallUseCase> getDiscountedInAppPaywallUseCaseProvider, Provider<PaywallOfferFallbackFactory> paywallOfferFallbackFactoryProvider, Provider<PaywallOfferRepository> paywallOfferRepositoryProvider, Provider<ProductOfferRepository> productOfferRepositoryProvider) {
        return new GetPaywallOfferUseCaseImpl_Factory(getDiscountedInAppPaywallUseCaseProvider, paywallOfferFallbackFactoryProvider, paywallOfferRepositoryProvider, productOfferRepositoryProvider);
    }

    @Override
    public GetPaywallOfferUseCaseImpl get() {
        // The four get() calls run left to right, from the discounted use case to the product
        // offer repository. A throw from any provider stops the remaining lookups, and no
        // GetPaywallOfferUseCaseImpl is created. Otherwise each call returns a new instance.
        return newInstance(this.getDiscountedInAppPaywallUseCaseProvider.get(), this.paywallOfferFallbackFactoryProvider.get(), this.paywallOfferRepositoryProvider.get(), this.productOfferRepositoryProvider.get());
    }
}
