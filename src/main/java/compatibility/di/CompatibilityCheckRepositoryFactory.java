/*
 * Dagger factory that builds a CompatibilityCheckRemoteDataSourceImpl from a
 * CompatibilityCheckApi. get resolves the api provider on each call and passes the result to
 * newInstance, so each call returns a new instance.
 */
package compatibility.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import de.bravivan.compatibilitycheck.data.remote.api.CompatibilityCheckApi;

public final class CompatibilityCheckRepositoryFactory implements Factory<CompatibilityCheckRemoteDataSourceImpl> {
    private final Provider<CompatibilityCheckApi> apiProvider;

    public CompatibilityCheckRepositoryFactory(Provider<CompatibilityCheckApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static CompatibilityCheckRepositoryFactory create(Provider<CompatibilityCheckApi> apiProvider) {
        return new CompatibilityCheckRepositoryFactory(apiProvider);
    }

    /**
     * Static path that takes an api which has already been resolved, with no provider involved.
     */
    public static CompatibilityCheckRemoteDataSourceImpl newInstance(CompatibilityCheckApi api) {
        return new CompatibilityCheckRemoteDataSourceImpl(api);
    }

    @Override
    public CompatibilityCheckRemoteDataSourceImpl get() {
        return newInstance(apiProvider.get());
    }
}
