/*
 * Supplies SaveProfileElementRemoteDataSourceImpl objects for injection by resolving a
 * SaveProfileElementApi from its provider and wrapping it in a new data source on every get().
 */
package app.dorsano;

import de.bravivan.dorsano.core.data.remote.SaveProfileElementApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveProfileElementDataSourceFactory implements Factory<SaveProfileElementRemoteDataSourceImpl> {
    private final Provider<SaveProfileElementApi> api;

    public SaveProfileElementDataSourceFactory(Provider<SaveProfileElementApi> provider) {
        this.api = provider;
    }

    public static SaveProfileElementDataSourceFactory create(Provider<SaveProfileElementApi> provider) {
        return new SaveProfileElementDataSourceFactory(provider);
    }

    /**
     * Static entry point that builds the data source from an API already at hand, with no provider
     * involved and no null check.
     */
    public static SaveProfileElementRemoteDataSourceImpl provideDataSource(SaveProfileElementApi saveProfileElementApi) {
        return new SaveProfileElementRemoteDataSourceImpl(saveProfileElementApi);
    }

    @Override // app.logout.Provider
    public SaveProfileElementRemoteDataSourceImpl get() {
        return provideDataSource(this.api.get());
    }
}
