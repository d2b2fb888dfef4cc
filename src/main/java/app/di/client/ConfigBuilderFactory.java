/*
 * Dagger factory that builds a ClientSettings.Builder. Each get() fetches a Context from its
 * provider and hands it to the module's createImageLoaderBuilder.
 */
package app.di.client;

import clientsettings.ClientSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

public final class ConfigBuilderFactory implements Factory<ClientSettings.Builder> {
    private final Provider<Context> contextProvider;
    private final ImageLoaderProvider module;

    public ConfigBuilderFactory(ImageLoaderProvider imageLoaderProvider, Provider<Context> provider) {
        module = imageLoaderProvider;
        contextProvider = provider;
    }

    public static ConfigBuilderFactory create(ImageLoaderProvider imageLoaderProvider, Provider<Context> provider) {
        return new ConfigBuilderFactory(imageLoaderProvider, provider);
    }

    public static ClientSettings.Builder provideBuilder(ImageLoaderProvider module2, Context context) {
        // Throws if the module returns null, so callers never receive a null builder.
        return Preconditions.checkNotNullFromProvides(module2.createImageLoaderBuilder(context));
    }

    @Override
    public final ClientSettings.Builder get() {
        // The Context is fetched on each call, not at construction, so creating this factory does
        // not need a Context yet.
        return provideBuilder(module, contextProvider.get());
    }
}
