/*
 * Dagger factory producing an HttpClient. Each get() fetches a Context and a BuildConfigWrapper
 * from their providers and passes both, with the stored module, to createImageLoader.
 */
package app.di.client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import buildconfig.BuildConfigWrapper;

import android.content.Context;

import httpclient.HttpClient;

public final class StorageClientFactory implements Factory<HttpClient> {
    /**
     * Supplies the BuildConfigWrapper, which is the second argument to createImageLoader.
     */
    private final Provider<BuildConfigWrapper> clientFactoryProvider;
    private final Provider<Context> contextProvider;
    private final ImageLoaderProvider module;

    public StorageClientFactory(ImageLoaderProvider imageLoaderProvider, Provider<Context> provider, Provider<BuildConfigWrapper> provider2) {
        module = imageLoaderProvider;
        contextProvider = provider;
        clientFactoryProvider = provider2;
    }

    public static StorageClientFactory create(ImageLoaderProvider imageLoaderProvider, Provider<Context> provider, Provider<BuildConfigWrapper> provider2) {
        return new StorageClientFactory(imageLoaderProvider, provider, provider2);
    }

    public static HttpClient provideClient(ImageLoaderProvider module2, Context context, BuildConfigWrapper buildConfigWrapper) {
        // A null result from the module becomes an exception here instead of being returned.
        return Preconditions.checkNotNullFromProvides(module2.createImageLoader(context, buildConfigWrapper));
    }

    @Override
    public final HttpClient get() {
        // The Context is requested before the BuildConfigWrapper, matching the argument order.
        return provideClient(module, contextProvider.get(), clientFactoryProvider.get());
    }
}
