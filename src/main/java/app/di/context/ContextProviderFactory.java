package app.di.context;

import app.launch.MainActivityIntentFactory;

import E9.e_2;
import E9.i_2;

import android.content.Context;

/**
 * The field named provider holds the MainActivityIntentFactory provider; each get() builds a new
 * observer.
 */
public final class ContextProviderFactory implements e_2<OAuthTokenChangeObserver> {
    private final i_2<Context> context;
    private final i_2<MainActivityIntentFactory> provider;

    public ContextProviderFactory(i_2<Context> contextProvider, i_2<MainActivityIntentFactory> intentFactoryProvider) {
        this.context = contextProvider;
        this.provider = intentFactoryProvider;
    }

    public static ContextProviderFactory create(i_2<Context> contextProvider, i_2<MainActivityIntentFactory> intentFactoryProvider) {
        return new ContextProviderFactory(contextProvider, intentFactoryProvider);
    }

    public static OAuthTokenChangeObserver newInstance(Context context, MainActivityIntentFactory mainActivityIntentFactory) {
        return new OAuthTokenChangeObserver(context, mainActivityIntentFactory);
    }

    @Override
    public OAuthTokenChangeObserver get() {
        // Context and intent factory are resolved on each call in constructor order.
        return newInstance(this.context.get(), this.provider.get());
    }
}
