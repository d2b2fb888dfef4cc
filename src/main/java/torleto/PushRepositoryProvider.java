package torleto;

import E9.e_2;
import E9.i_2;

import datastore.PreferencesStore;

/**
 * Builds a new PubNubLocalDataSource on each get from the current PreferencesStore.
 */
public final class PushRepositoryProvider implements e_2<PubNubLocalDataSource> {
    private final i_2<PreferencesStore> preferencesStoreProvider;

    public PushRepositoryProvider(i_2<PreferencesStore> provider) {
        this.preferencesStoreProvider = provider;
    }

    public static PushRepositoryProvider create(i_2<PreferencesStore> provider) {
        return new PushRepositoryProvider(provider);
    }

    public static PubNubLocalDataSource newInstance(PreferencesStore preferencesStore) {
        return new PubNubLocalDataSource(preferencesStore);
    }

    @Override
    public PubNubLocalDataSource get() {
        return newInstance(this.preferencesStoreProvider.get());
    }
}
