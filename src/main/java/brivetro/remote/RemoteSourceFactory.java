/*
 * Creates RemoteSource objects, each wrapping a PreferencesStore. get() reads the stored provider
 * and passes its value to the static newInstance. newInstance calls the RemoteSource constructor
 * directly, so it also works outside the graph.
 */
package brivetro.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;
import datastore.PreferencesStore;

public final class RemoteSourceFactory implements Factory<RemoteSource> {
    private final Provider<PreferencesStore> remoteSource;

    public RemoteSourceFactory(Provider<PreferencesStore> remoteSource) {
        this.remoteSource = remoteSource;
    }

    public static RemoteSourceFactory create(Provider<PreferencesStore> remoteSource) {
        return new RemoteSourceFactory(remoteSource);
    }

    public static RemoteSource newInstance(PreferencesStore remoteSource) {
        return new RemoteSource(remoteSource);
    }

    @Override
    public RemoteSource get() {
        return newInstance(remoteSource.get());
    }
}
