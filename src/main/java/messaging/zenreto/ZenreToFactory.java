/*
 * Supplies ZenreToRemoteDataSource from a ZenreToApi. create wraps a provider of that API, and
 * get() or newInstance does the construction.
 */
package messaging.zenreto;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.messaging.zenreto.data.ZenreToApi;

/**
 * Dagger factory for ZenreToRemoteDataSource; each get() builds a new instance around
 * the supplied API.
 */
public final class ZenreToFactory implements Factory<ZenreToRemoteDataSource> {
    private final Provider<ZenreToApi> apiProvider;

    public ZenreToFactory(Provider<ZenreToApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ZenreToFactory create(Provider<ZenreToApi> apiProvider) {
        return new ZenreToFactory(apiProvider);
    }

    public static ZenreToRemoteDataSource newInstance(ZenreToApi zenreToApi) {
        return new ZenreToRemoteDataSource(zenreToApi);
    }

    @Override
    public ZenreToRemoteDataSource get() {
        // The API is resolved at call time, so a provider failure surfaces here rather than in
        // create.
        return newInstance(this.apiProvider.get());
    }
}
