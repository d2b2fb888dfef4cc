/*
 * Builds MatchProfileDiscountDialogDisplayStrategy objects from a stored provider of
 * DiscountDialogPerformer. Either create overload yields a factory that holds a
 * dagger.internal.Provider. get then pulls one performer from it and hands it to newInstance,
 * which calls the strategy constructor.
 */
package de.bravivan.matchprofile.domain.strategy;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.discount.dialog.DiscountDialogPerformer;

public final class MatchProfileDiscountDialogDisplayStrategy_Factory implements Factory<MatchProfileDiscountDialogDisplayStrategy> {
    private final Provider<DiscountDialogPerformer> discountDialogServiceProvider;

    public MatchProfileDiscountDialogDisplayStrategy_Factory(Provider<DiscountDialogPerformer> discountDialogServiceProvider) {
        this.discountDialogServiceProvider = discountDialogServiceProvider;
    }

    @Override
    public MatchProfileDiscountDialogDisplayStrategy get() {
        // Each call asks the provider again and builds a new strategy, so whether two strategies
        // share one performer depends only on that provider.
        return newInstance(discountDialogServiceProvider.get());
    }

    /**
     * Wraps a provider of the other type through Providers.a so both create overloads end in the same
     * constructor.
     */
    public static MatchProfileDiscountDialogDisplayStrategy_Factory create(javax.inject.Provider<DiscountDialogPerformer> provider) {
        return new MatchProfileDiscountDialogDisplayStrategy_Factory(Providers.asDaggerProvider(provider));
    }

    public static MatchProfileDiscountDialogDisplayStrategy_Factory create(Provider<DiscountDialogPerformer> discountDialogServiceProvider) {
        return new MatchProfileDiscountDialogDisplayStrategy_Factory(discountDialogServiceProvider);
    }

    /**
     * Static path that skips the provider, for callers that already hold a performer.
     */
    public static MatchProfileDiscountDialogDisplayStrategy newInstance(DiscountDialogPerformer discountDialogPerformer) {
        return new MatchProfileDiscountDialogDisplayStrategy(discountDialogPerformer);
    }
}
