/*
 * Dagger factory for MatchingElementMapper that combines a RemoteImageFactory with a
 * FallbackImageResourceProvider. Each get() fetches one of each from its provider and calls the
 * mapper's constructor.
 */
package app.di.models;

import de.bravivan.imageloading.domain.model.factory.RemoteImageFactory;

import app.resources.FallbackImageResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageModelFactory implements Factory<MatchingElementMapper> {
    private final Provider<FallbackImageResourceProvider> fallbackImageResourceProvider;
    private final Provider<RemoteImageFactory> remoteImageFactoryProvider;

    public ImageModelFactory(Provider<RemoteImageFactory> provider, Provider<FallbackImageResourceProvider> provider2) {
        remoteImageFactoryProvider = provider;
        fallbackImageResourceProvider = provider2;
    }

    public static ImageModelFactory create(Provider<RemoteImageFactory> provider, Provider<FallbackImageResourceProvider> provider2) {
        return new ImageModelFactory(provider, provider2);
    }

    public static MatchingElementMapper newInstance(RemoteImageFactory remoteImageFactory, FallbackImageResourceProvider fallbackImageResourceProvider2) {
        return new MatchingElementMapper(remoteImageFactory, fallbackImageResourceProvider2);
    }

    @Override
    public final MatchingElementMapper get() {
        // Passes the remote image factory first and the fallback provider second. The two differ
        // in type, so the compiler rejects a swapped order.
        return newInstance(remoteImageFactoryProvider.get(), fallbackImageResourceProvider.get());
    }
}
