/*
 * Serves MatchGenderToGenderMapper objects to Dagger from one lazily created factory. The mapper
 * needs no dependencies, and each get() builds a new one.
 */
package de.bravivan.matchprofile.domain.mapper;

import dagger.internal.Factory;

public final class MatchGenderToGenderMapper_Factory implements Factory<MatchGenderToGenderMapper> {
    @Override
    public MatchGenderToGenderMapper get() {
        return newInstance();
    }

    public static MatchGenderToGenderMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MatchGenderToGenderMapper newInstance() {
        return new MatchGenderToGenderMapper();
    }

    /**
     * INSTANCE is created only when the first create() call initializes this holder.
     */
    private static final class InstanceHolder {
        private static final MatchGenderToGenderMapper_Factory INSTANCE = new MatchGenderToGenderMapper_Factory();
    }
}
