/*
 * Wraps a GetDorsaNoApi taken from a provider into a DorsaNoRemoteDataSourceImpl for dependency
 * injection. The static create and provideDataSource let callers build either the factory or the
 * data source directly.
 */
package app.dorsano;

import de.bravivan.dorsano.core.data.remote.GetDorsaNoApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new remote data source around the GetDorsaNoApi on every get().
 */
public final class DorsaNoDataSourceFactory implements Factory<DorsaNoRemoteDataSourceImpl> {
    private final Provider<GetDorsaNoApi> api;

    public DorsaNoDataSourceFactory(Provider<GetDorsaNoApi> provider) {
        this.api = provider;
    }

    public static DorsaNoDataSourceFactory create(Provider<GetDorsaNoApi> provider) {
        return new DorsaNoDataSourceFactory(provider);
    }

    public static DorsaNoRemoteDataSourceImpl provideDataSource(GetDorsaNoApi getDorsaNoApi) {
        return new DorsaNoRemoteDataSourceImpl(getDorsaNoApi);
    }

    @Override // app.logout.Provider
    public DorsaNoRemoteDataSourceImpl get() {
        // The API provider is asked on each call, so the data source receives whatever instance
        // that provider returns at that moment.
        return provideDataSource(this.api.get());
    }
}
