package compatibility;

import E9.e_2;
import E9.h_2;
import E9.i_2;

import de.bravivan.compatibilitycheck.data.remote.api.CompatibilityCheckApi;

import hA.y_2;

/**
 * Builds a CompatibilityCheckApi from a y_2 provider. It holds no cached API, so each call to get
 * builds a new one.
 */
public final class CompatibilityCheckApiFactory implements e_2<CompatibilityCheckApi> {
    private final i_2<y_2> provider;

    public CompatibilityCheckApiFactory(i_2<y_2> provider) {
        this.provider = provider;
    }

    @Override
    public CompatibilityCheckApi get() {
        // A y_2 is fetched from the provider on every call, so whatever the provider returns at
        // that moment is what the API is built from.
        return provideApi(provider.get());
    }

    public static CompatibilityCheckApiFactory create(i_2<y_2> provider) {
        return new CompatibilityCheckApiFactory(provider);
    }

    /**
     * Static so a caller that already holds a y_2 can build the API without a factory instance.
     * The module's result passes through h_2.e before it is returned.
     */
    public static CompatibilityCheckApi provideApi(y_2 retofit) {
        return h_2.e(CompatibilityCheckModule.provider.provide(retofit));
    }
}
