/*
 * Supplies SearchGenderToEssexMapper instances to Dagger. create hands out one shared factory, and
 * each get call builds a fresh mapper through newInstance, because the mapper needs no
 * dependencies.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.mapper;

import dagger.internal.Factory;

public final class SearchGenderToEssexMapper_Factory implements Factory<SearchGenderToEssexMapper> {
    @Override
    public SearchGenderToEssexMapper get() {
        return newInstance();
    }

    public static SearchGenderToEssexMapper_Factory create() {
        return SearchGenderToEssexMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static SearchGenderToEssexMapper newInstance() {
        return new SearchGenderToEssexMapper();
    }

    /**
     * The holder class delays building the shared factory until create first refers to it.
     */
    private static final class InstanceHolder {
        private static final SearchGenderToEssexMapper_Factory INSTANCE = new SearchGenderToEssexMapper_Factory();
    }
}
