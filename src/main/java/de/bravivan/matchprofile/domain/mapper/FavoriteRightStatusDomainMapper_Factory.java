/*
 * Hands out FavoriteRightStatusDomainMapper objects for Dagger. The mapper has no dependencies, so
 * one shared factory is enough, and each get() still constructs a new mapper.
 */
package de.bravivan.matchprofile.domain.mapper;

import dagger.internal.Factory;

public final class FavoriteRightStatusDomainMapper_Factory implements Factory<FavoriteRightStatusDomainMapper> {
    @Override
    public FavoriteRightStatusDomainMapper get() {
        return newInstance();
    }

    public static FavoriteRightStatusDomainMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FavoriteRightStatusDomainMapper newInstance() {
        return new FavoriteRightStatusDomainMapper();
    }

    /**
     * The JVM initializes this holder once, on the first create() call, even with concurrent
     * callers.
     */
    private static final class InstanceHolder {
        private static final FavoriteRightStatusDomainMapper_Factory INSTANCE = new FavoriteRightStatusDomainMapper_Factory();
    }
}
