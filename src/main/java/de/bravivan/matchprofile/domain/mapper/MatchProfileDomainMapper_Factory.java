package de.bravivan.matchprofile.domain.mapper;

import ae.e_2;

import bd0.a_2;

import distancerange.DistanceRangeMapper;

/**
 * Factory for MatchProfileDomainMapper, whose only dependency is a DistanceRangeMapper.
 */
public final class MatchProfileDomainMapper_Factory implements e_2<MatchProfileDomainMapper> {
    private final a_2<DistanceRangeMapper> distanceRangeMapperProvider;

    public MatchProfileDomainMapper_Factory(a_2<DistanceRangeMapper> distanceRangeMapperProvider) {
        this.distanceRangeMapperProvider = distanceRangeMapperProvider;
    }

    /**
     * Resolves the distance range mapper per call, giving a new MatchProfileDomainMapper each
     * time.
     */
    @Override
    public MatchProfileDomainMapper get() {
        return newInstance(distanceRangeMapperProvider.get());
    }

    /**
     * Not a singleton, because the factory keeps a provider reference.
     */
    public static MatchProfileDomainMapper_Factory create(a_2<DistanceRangeMapper> distanceRangeMapperProvider) {
        return new MatchProfileDomainMapper_Factory(distanceRangeMapperProvider);
    }

    public static MatchProfileDomainMapper newInstance(DistanceRangeMapper distanceRangeMapper) {
        return new MatchProfileDomainMapper(distanceRangeMapper);
    }
}
