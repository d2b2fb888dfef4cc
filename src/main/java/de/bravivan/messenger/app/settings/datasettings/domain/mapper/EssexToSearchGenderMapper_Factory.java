/*
 * Supplies EssexToSearchGenderMapper instances to Dagger. create hands out one shared factory, and
 * each get call builds a fresh mapper through newInstance, because the mapper needs no
 * dependencies.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.mapper;

import dagger.internal.Factory;

public final class EssexToSearchGenderMapper_Factory implements Factory<EssexToSearchGenderMapper> {
    @Override
    public EssexToSearchGenderMapper get() {
        return newInstance();
    }

    public static EssexToSearchGenderMapper_Factory create() {
        return EssexToSearchGenderMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static EssexToSearchGenderMapper newInstance() {
        return new EssexToSearchGenderMapper();
    }

    /**
     * The holder class delays building the shared factory until create first refers to it.
     */
    private static final class InstanceHolder {
        private static final EssexToSearchGenderMapper_Factory INSTANCE = new EssexToSearchGenderMapper_Factory();
    }
}
