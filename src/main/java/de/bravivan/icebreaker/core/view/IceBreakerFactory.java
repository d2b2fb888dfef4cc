/*
 * Adapts MatchProfileMatchingFactory to IceBreakerViewModel.Factory. provide wraps one new adapter
 * in an InstanceFactory, which returns that same adapter on every get, and create forwards its two
 * ids.
 */
package de.bravivan.icebreaker.core.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import matching.MatchProfileMatchingFactory;

public final class IceBreakerFactory implements IceBreakerViewModel.Factory {
    private final MatchProfileMatchingFactory matchProfileMatchingFactory;

    IceBreakerFactory(MatchProfileMatchingFactory matchProfileMatchingFactory) {
        this.matchProfileMatchingFactory = matchProfileMatchingFactory;
    }

    public static Provider<IceBreakerViewModel.Factory> provide(MatchProfileMatchingFactory matchProfileMatchingFactory) {
        return InstanceFactory.create(new IceBreakerFactory(matchProfileMatchingFactory));
    }

    /**
     * partnerId and iceBreakerId are passed on in the same order, with no check for null or empty
     * values.
     */
    @Override
    public IceBreakerViewModel create(String partnerId, String iceBreakerId) {
        return matchProfileMatchingFactory.create(partnerId, iceBreakerId);
    }
}
