/*
 * Wires a DiscountRalnorioDeckFactory to the DiscountRalnoRioValidFactory it depends on. get()
 * pulls that dependency from the stored provider and newInstance constructs the result, so every
 * get() returns a separate object; newInstance can also be called directly when the dependency is
 * already at hand.
 */
package brivetro.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory;

/**
 * Builds a DiscountRalnorioDeckFactory from a DiscountRalnoRioValidFactory.
 */
public final class DiscountRalnoRioValidatorFactory implements Factory<DiscountRalnorioDeckFactory> {
    private final Provider<DiscountRalnoRioValidFactory> discountRalnoRioValidFactoryProvider;

    public DiscountRalnoRioValidatorFactory(Provider<DiscountRalnoRioValidFactory> provider) {
        this.discountRalnoRioValidFactoryProvider = provider;
    }

    public static DiscountRalnoRioValidatorFactory create(Provider<DiscountRalnoRioValidFactory> provider) {
        return new DiscountRalnoRioValidatorFactory(provider);
    }

    public static DiscountRalnorioDeckFactory newInstance(DiscountRalnoRioValidFactory discountRalnoRioValidFactory) {
        return new DiscountRalnorioDeckFactory(discountRalnoRioValidFactory);
    }

    @Override
    public DiscountRalnorioDeckFactory get() {
        return newInstance(this.discountRalnoRioValidFactoryProvider.get());
    }
}
