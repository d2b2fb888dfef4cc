/*
 * Supplies GeoDataFormatter instances for Dagger, each built around a Translator. The Translator
 * provider is resolved only inside get, once per call. The result goes to newInstance, so every
 * call to get returns a new formatter.
 */
package de.bravivan.searchsettings.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.translation.domain.Translator;

public final class GeoDataFormatter_Factory implements Factory<GeoDataFormatter> {
    private final Provider<Translator> translatorProvider;

    public GeoDataFormatter_Factory(Provider<Translator> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    /**
     * Adapts a javax.inject provider to Dagger's own Provider type, then uses the same constructor
     * as the other create overload.
     */
    public static GeoDataFormatter_Factory create(javax.inject.Provider<Translator> provider) {
        return new GeoDataFormatter_Factory(Providers.asDaggerProvider(provider));
    }

    public static GeoDataFormatter newInstance(Translator translator) {
        return new GeoDataFormatter(translator);
    }

    public static GeoDataFormatter_Factory create(Provider<Translator> provider) {
        return new GeoDataFormatter_Factory(provider);
    }

    @Override
    public GeoDataFormatter get() {
        return newInstance(this.translatorProvider.get());
    }
}
