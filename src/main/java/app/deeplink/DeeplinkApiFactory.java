/*
 * Dagger factory that builds a DeeplinkApi from the Retrofit client provider by delegating to
 * DeeplinkApiModule.
 */
package app.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.deeplinking.data.DeeplinkApi;

import retrofit2.Retrofit;

public final class DeeplinkApiFactory implements Factory<DeeplinkApi> {
    private final Provider<Retrofit> apiClientProvider;

    public DeeplinkApiFactory(Provider<Retrofit> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public DeeplinkApi get() {
        return provideDeeplinkApi(apiClientProvider.get());
    }

    public static DeeplinkApi provideDeeplinkApi(Retrofit apiClient) {
        // checkNotNull rejects a null result from the module, so injection fails when the API is
        // created rather than later.
        return Preconditions.checkNotNull(DeeplinkApiModule.INSTANCE.provideDeeplinkApi(apiClient));
    }
}
