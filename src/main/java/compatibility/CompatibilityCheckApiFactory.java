package compatibility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.compatibilitycheck.data.remote.api.CompatibilityCheckApi;

import retrofit2.Retrofit;

/**
 * Builds a CompatibilityCheckApi from a Retrofit provider. It holds no cached API, so each call to get
 * builds a new one.
 */
public final class CompatibilityCheckApiFactory implements Factory<CompatibilityCheckApi> {
    private final Provider<Retrofit> provider;

    public CompatibilityCheckApiFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    @Override
    public CompatibilityCheckApi get() {
        // A Retrofit is fetched from the provider on every call, so whatever the provider returns at
        // that moment is what the API is built from.
        return provideApi(provider.get());
    }

    public static CompatibilityCheckApiFactory create(Provider<Retrofit> provider) {
        return new CompatibilityCheckApiFactory(provider);
    }

    /**
     * Static so a caller that already holds a Retrofit can build the API without a factory instance.
     * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static CompatibilityCheckApi provideApi(Retrofit retofit) {
        return Preconditions.checkNotNullFromProvides(CompatibilityCheckModule.CompatibilityCheckApiProvider.provideCompatibilityCheckApi(retofit));
    }
}
