/*
 * Builds an OutgoingMatchRequestRemoteDataSource around an OutgoingMatchRequestApi. get() asks the
 * API provider once per call and wraps the result in a new data source. Repeated calls therefore
 * yield separate data sources, which may share one API object if that binding hands out the same
 * one.
 */
package matchrequest.outgoing.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.matchrequest.outgoing.data.remote.OutgoingMatchRequestApi;

public final class OutgoingMatchRequestFactory implements Factory<OutgoingMatchRequestRemoteDataSource> {
    private final Provider<OutgoingMatchRequestApi> apiProvider;

    public OutgoingMatchRequestFactory(Provider<OutgoingMatchRequestApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static OutgoingMatchRequestFactory create(Provider<OutgoingMatchRequestApi> apiProvider) {
        return new OutgoingMatchRequestFactory(apiProvider);
    }

    /**
     * Static entry point for callers that already hold the API.
     */
    public static OutgoingMatchRequestRemoteDataSource newInstance(OutgoingMatchRequestApi outgoingMatchRequestApi) {
        return new OutgoingMatchRequestRemoteDataSource(outgoingMatchRequestApi);
    }

    @Override
    public OutgoingMatchRequestRemoteDataSource get() {
        return newInstance(this.apiProvider.get());
    }
}
