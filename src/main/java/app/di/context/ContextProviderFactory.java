/*
 * Builds OAuthTokenChangeObserver instances for Dagger from a Context and a
 * MainActivityIntentFactory, each taken from its own provider. The static create wraps the two
 * providers, and get pulls one value from each and hands them to newInstance, which calls the
 * constructor, so every get call yields a fresh observer.
 */
package app.di.context;

import app.launch.MainActivityIntentFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class ContextProviderFactory implements Factory<OAuthTokenChangeObserver> {
    private final Provider<Context> context;
    private final Provider<MainActivityIntentFactory> provider;

    public ContextProviderFactory(Provider<Context> contextProvider, Provider<MainActivityIntentFactory> intentFactoryProvider) {
        this.context = contextProvider;
        this.provider = intentFactoryProvider;
    }

    public static ContextProviderFactory create(Provider<Context> contextProvider, Provider<MainActivityIntentFactory> intentFactoryProvider) {
        return new ContextProviderFactory(contextProvider, intentFactoryProvider);
    }

    public static OAuthTokenChangeObserver newInstance(Context context, MainActivityIntentFactory mainActivityIntentFactory) {
        return new OAuthTokenChangeObserver(context, mainActivityIntentFactory);
    }

    @Override
    public OAuthTokenChangeObserver get() {
        // The Context is read before the intent factory, matching the order of the observer
        // constructor's parameters.
        return newInstance(this.context.get(), this.provider.get());
    }
}
