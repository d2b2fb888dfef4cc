/*
 * Supplies ProfileElementComparator objects: create() always returns one shared factory, yet each
 * get() or newInstance() call builds a fresh comparator.
 */
package de.bravivan.dorsano.edit.core.domain;

import dagger.internal.Factory;

public final class ProfileElementComparator_Factory implements Factory<ProfileElementComparator> {
    @Override
    public ProfileElementComparator get() {
        return newInstance();
    }

    public static ProfileElementComparator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ProfileElementComparator newInstance() {
        return new ProfileElementComparator();
    }

    /**
     * Holder idiom: the JVM builds INSTANCE once, lazily and thread-safely, when create() first
     * reads it.
     */
    private static final class InstanceHolder {
        static final ProfileElementComparator_Factory INSTANCE = new ProfileElementComparator_Factory();
    }
}
