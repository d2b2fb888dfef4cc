/*
 * Supplies MySongRemoteDataSourceImpl objects for injection: get() resolves a GetMySongApi from
 * the held provider and wraps it in a fresh data source.
 */
package app.dorsano;

import de.bravivan.dorsano.core.data.remote.GetMySongApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MySongDataSourceFactory implements Factory<MySongRemoteDataSourceImpl> {
    private final Provider<GetMySongApi> api;

    public MySongDataSourceFactory(Provider<GetMySongApi> provider) {
        this.api = provider;
    }

    public static MySongDataSourceFactory create(Provider<GetMySongApi> provider) {
        return new MySongDataSourceFactory(provider);
    }

    /**
     * Passes the API straight to the constructor, without a null check.
     */
    public static MySongRemoteDataSourceImpl provideDataSource(GetMySongApi getMySongApi) {
        return new MySongRemoteDataSourceImpl(getMySongApi);
    }

    @Override // app.logout.Provider
    public MySongRemoteDataSourceImpl get() {
        return provideDataSource(this.api.get());
    }
}
