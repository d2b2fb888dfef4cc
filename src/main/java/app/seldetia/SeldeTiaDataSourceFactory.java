package app.seldetia;

import E9.e_2;
import E9.i_2;

import de.bravivan.partner.seldetia.data.remote.SeldeTiaApi;

/**
 * Wraps the API in a new SeldeTiaRemoteSource on every get().
 */
public final class SeldeTiaDataSourceFactory implements e_2<SeldeTiaRemoteSource> {
    private final i_2<SeldeTiaApi> api;

    public SeldeTiaDataSourceFactory(i_2<SeldeTiaApi> apiProvider) {
        this.api = apiProvider;
    }

    public static SeldeTiaDataSourceFactory create(i_2<SeldeTiaApi> apiProvider) {
        return new SeldeTiaDataSourceFactory(apiProvider);
    }

    public static SeldeTiaRemoteSource newInstance(SeldeTiaApi seldeTiaApi) {
        return new SeldeTiaRemoteSource(seldeTiaApi);
    }

    @Override
    public SeldeTiaRemoteSource get() {
        return newInstance(this.api.get());
    }
}
