package de.bravivan.matchprofile.domain.strategy;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import app.discount.dialog.DiscountDialogPerformer;

/**
 * Builds a new MatchProfileDiscountDialogDisplayStrategy on each get(), taking its
 * DiscountDialogPerformer from the provider at that moment.
 */
public final class MatchProfileDiscountDialogDisplayStrategy_Factory implements e_2<MatchProfileDiscountDialogDisplayStrategy> {
    private final i_2<DiscountDialogPerformer> discountDialogServiceProvider;

    public MatchProfileDiscountDialogDisplayStrategy_Factory(i_2<DiscountDialogPerformer> discountDialogServiceProvider) {
        this.discountDialogServiceProvider = discountDialogServiceProvider;
    }

    @Override
    public MatchProfileDiscountDialogDisplayStrategy get() {
        // The provider is read on every call, not once here, so each strategy gets whatever
        // instance the provider hands out at that time.
        return newInstance(discountDialogServiceProvider.get());
    }

    /**
     * Wraps a provider of the other type through j_2.a so both create overloads end in the same
     * constructor.
     */
    public static MatchProfileDiscountDialogDisplayStrategy_Factory create(Ny.a_2<DiscountDialogPerformer> provider) {
        return new MatchProfileDiscountDialogDisplayStrategy_Factory(j_2.a(provider));
    }

    public static MatchProfileDiscountDialogDisplayStrategy_Factory create(i_2<DiscountDialogPerformer> discountDialogServiceProvider) {
        return new MatchProfileDiscountDialogDisplayStrategy_Factory(discountDialogServiceProvider);
    }

    /**
     * Builds the strategy directly from a ready performer, with no provider in between.
     */
    public static MatchProfileDiscountDialogDisplayStrategy newInstance(DiscountDialogPerformer discountDialogPerformer) {
        return new MatchProfileDiscountDialogDisplayStrategy(discountDialogPerformer);
    }
}
