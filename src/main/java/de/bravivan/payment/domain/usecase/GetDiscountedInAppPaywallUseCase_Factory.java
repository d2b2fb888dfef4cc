/*
 * Builds GetDiscountedInAppPaywallUseCase from a ProductsRepository and a
 * CalculateDiscountUseCase. The factory stores a provider for each and resolves both only inside
 * get(). get() passes them to newInstance in the order the constructor expects: products
 * repository first, then the discount calculator. The two create overloads take arguments in that
 * same order. The javax.inject overload wraps each one with Providers.asDaggerProvider first.
 * Because this class implements Factory, which Dagger defines as a provider, an instance can
 * itself be supplied wherever a Provider of this use case is required.
 */
package de.bravivan.payment.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.payment.inapppurchase.domain.ProductsRepository;
import de.bravivan.payment.inapppurchase.domain.usecase.CalculateDiscountUseCase;

public final class GetDiscountedInAppPaywallUseCase_Factory implements Factory<GetDiscountedInAppPaywallUseCase> {
    private final Provider<CalculateDiscountUseCase> calculateDiscountUseCaseProvider;
    /**
     * Declared after the discount provider, but every constructor and create call takes the
     * products repository provider first.
     */
    private final Provider<ProductsRepository> productsRepositoryProvider;

    public GetDiscountedInAppPaywallUseCase_Factory(Provider<ProductsRepository> productsRepositoryProvider, Provider<CalculateDiscountUseCase> calculateDiscountUseCaseProvider) {
        this.productsRepositoryProvider = productsRepositoryProvider;
        this.calculateDiscountUseCaseProvider = calculateDiscountUseCaseProvider;
    }

    public static GetDiscountedInAppPaywallUseCase_Factory create(javax.inject.Provider<ProductsRepository> productsRepositoryProvider, javax.inject.Provider<CalculateDiscountUseCase> calculateDiscountUseCaseProvider) {
        return new GetDiscountedInAppPaywallUseCase_Factory(Providers.asDaggerProvider(productsRepositoryProvider), Providers.asDaggerProvider(calculateDiscountUseCaseProvider));
    }

    /**
     * Parameter order mirrors the use case constructor; swapping the two would not compile since
     * their types differ.
     */
    public static GetDiscountedInAppPaywallUseCase newInstance(ProductsRepository productsRepository, CalculateDiscountUseCase calculateDiscountUseCase) {
        return new GetDiscountedInAppPaywallUseCase(productsRepository, calculateDiscountUseCase);
    }

    public static GetDiscountedInAppPaywallUseCase_Factory create(Provider<ProductsRepository> productsRepositoryProvider, Provider<CalculateDiscountUseCase> calculateDiscountUseCaseProvider) {
        return new GetDiscountedInAppPaywallUseCase_Factory(productsRepositoryProvider, calculateDiscountUseCaseProvider);
    }

    @Override
    public GetDiscountedInAppPaywallUseCase get() {
        // Arguments resolve left to right: the products repository is fetched before the discount
        // use case, and if the first provider throws, the second is never asked.
        return newInstance(this.productsRepositoryProvider.get(), this.calculateDiscountUseCaseProvider.get());
    }
}
