package compatibility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.compatibilitycheck.data.remote.api.CompatibilityCheckApi;

import hA.y_2;

/**
 * Builds a CompatibilityCheckApi from a y_2 provider. It holds no cached API, so each call to get
 * builds a new one.
 */
public final class CompatibilityCheckApiFactory implements Factory<CompatibilityCheckApi> {
    private final Provider<y_2> provider;

    public CompatibilityCheckApiFactory(Provider<y_2> provider) {
        this.provider = provider;
    }

    @Override
    public CompatibilityCheckApi get() {
        // A y_2 is fetched from the provider on every call, so whatever the provider returns at
        // that moment is what the API is built from.
        return provideApi(provider.get());
    }

    public static CompatibilityCheckApiFactory create(Provider<y_2> provider) {
        return new CompatibilityCheckApiFactory(provider);
    }

    /**
     * Static so a caller that already holds a y_2 can build the API without a factory instance.
     * The module's result passes through Preconditions.e before it is returned.
     */
    public static CompatibilityCheckApi provideApi(y_2 retofit) {
        return Preconditions.checkNotNullFromProvides(CompatibilityCheckModule.provider.provide(retofit));
    }
}
