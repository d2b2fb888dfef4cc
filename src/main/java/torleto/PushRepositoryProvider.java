/*
 * Builds a PubNubLocalDataSource over a PreferencesStore taken from a Provider at call time; get
 * delegates to newInstance, which can be used directly when a store is at hand.
 */
package torleto;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.push.di.PubNubLocalDataSource;
import datastore.PreferencesStore;

public final class PushRepositoryProvider implements Factory<PubNubLocalDataSource> {
    private final Provider<PreferencesStore> preferencesStoreProvider;

    public PushRepositoryProvider(Provider<PreferencesStore> provider) {
        this.preferencesStoreProvider = provider;
    }

    public static PushRepositoryProvider create(Provider<PreferencesStore> provider) {
        return new PushRepositoryProvider(provider);
    }

    public static PubNubLocalDataSource newInstance(PreferencesStore preferencesStore) {
        return new PubNubLocalDataSource(preferencesStore);
    }

    /**
     * Every call constructs a new data source, and any sharing comes only from what the Provider
     * returns.
     */
    @Override
    public PubNubLocalDataSource get() {
        return newInstance(this.preferencesStoreProvider.get());
    }
}
