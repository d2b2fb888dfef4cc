/*
 * Provides IceBreakerRightStatusDomainMapper objects to Dagger through one shared factory, since
 * the mapper's constructor takes no arguments.
 */
package de.bravivan.matchprofile.domain.mapper;

import dagger.internal.Factory;

public final class IceBreakerRightStatusDomainMapper_Factory implements Factory<IceBreakerRightStatusDomainMapper> {
    @Override
    public IceBreakerRightStatusDomainMapper get() {
        return newInstance();
    }

    public static IceBreakerRightStatusDomainMapper_Factory create() {
        // Every call returns the same holder instance, yet get() on it still creates a new mapper
        // each time.
        return InstanceHolder.INSTANCE;
    }

    public static IceBreakerRightStatusDomainMapper newInstance() {
        return new IceBreakerRightStatusDomainMapper();
    }

    private static final class InstanceHolder {
        private static final IceBreakerRightStatusDomainMapper_Factory INSTANCE = new IceBreakerRightStatusDomainMapper_Factory();
    }
}
