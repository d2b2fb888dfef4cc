/*
 * Supplies SeldeTiaRemoteSource to Dagger from a SeldeTiaApi provider, with static create and
 * newInstance for generated component code.
 */
package app.seldetia;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.partner.seldetia.data.remote.SeldeTiaApi;

/**
 * Wraps the API in a new SeldeTiaRemoteSource on every get().
 */
public final class SeldeTiaDataSourceFactory implements Factory<SeldeTiaRemoteSource> {
    private final Provider<SeldeTiaApi> api;

    public SeldeTiaDataSourceFactory(Provider<SeldeTiaApi> apiProvider) {
        this.api = apiProvider;
    }

    public static SeldeTiaDataSourceFactory create(Provider<SeldeTiaApi> apiProvider) {
        return new SeldeTiaDataSourceFactory(apiProvider);
    }

    public static SeldeTiaRemoteSource newInstance(SeldeTiaApi seldeTiaApi) {
        return new SeldeTiaRemoteSource(seldeTiaApi);
    }

    @Override
    public SeldeTiaRemoteSource get() {
        // The API is fetched from the provider on each call, so this factory holds no API instance
        // of its own.
        return newInstance(this.api.get());
    }
}
