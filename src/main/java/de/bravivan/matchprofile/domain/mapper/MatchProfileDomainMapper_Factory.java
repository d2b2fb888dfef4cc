/*
 * Creates MatchProfileDomainMapper objects for Dagger around the DistanceRangeMapper that the
 * stored provider returns, resolving it again on every get().
 */
package de.bravivan.matchprofile.domain.mapper;

import dagger.internal.Factory;

import dagger.internal.Provider;

import distancerange.DistanceRangeMapper;

public final class MatchProfileDomainMapper_Factory implements Factory<MatchProfileDomainMapper> {
    private final Provider<DistanceRangeMapper> distanceRangeMapperProvider;

    public MatchProfileDomainMapper_Factory(Provider<DistanceRangeMapper> distanceRangeMapperProvider) {
        this.distanceRangeMapperProvider = distanceRangeMapperProvider;
    }

    @Override
    public MatchProfileDomainMapper get() {
        // Each call yields a new mapper. Unlike the no-argument mapper factories, create() here
        // also returns a new factory, because each factory holds its own provider.
        return newInstance(distanceRangeMapperProvider.get());
    }

    public static MatchProfileDomainMapper_Factory create(Provider<DistanceRangeMapper> distanceRangeMapperProvider) {
        return new MatchProfileDomainMapper_Factory(distanceRangeMapperProvider);
    }

    public static MatchProfileDomainMapper newInstance(DistanceRangeMapper distanceRangeMapper) {
        return new MatchProfileDomainMapper(distanceRangeMapper);
    }
}
