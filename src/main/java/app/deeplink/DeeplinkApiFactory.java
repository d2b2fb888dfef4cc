package app.deeplink;

import dagger.internal.Factory;
import inject.Preconditions;

import de.bravivan.deeplinking.data.DeeplinkApi;

import network.ApiClient;

public final class DeeplinkApiFactory implements Factory<DeeplinkApi> {
    public static DeeplinkApi provideDeeplinkApi(ApiClient apiClient) {
        // Fails fast with an exception if the module returns null rather than handing null to the
        // graph.
        return Preconditions.checkNotNull(DeeplinkApiModule.INSTANCE.provideDeeplinkApi(apiClient));
    }
}
