/*
 * Creates NotificationBuilder objects for Dagger from a Context, a SessionStore and a
 * PaletteProvider. get pulls one value from each provider and passes them to newInstance, so each
 * call builds a separate builder.
 */
package app.di.core;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import app.dispatch.PaletteProvider;

public final class NotificationBuilderFactory implements Factory<NotificationBuilder> {
    /**
     * This field holds the PaletteProvider source, whatever its name suggests. It is declared
     * first, but it is the last constructor argument and the last value passed to newInstance.
     */
    private final Provider<PaletteProvider> analytics;
    private final Provider<Context> context;
    private final Provider<SessionStore> sessionStore;

    public NotificationBuilderFactory(Provider<Context> contextProvider, Provider<SessionStore> sessionStoreProvider, Provider<PaletteProvider> paletteProvider) {
        this.context = contextProvider;
        this.sessionStore = sessionStoreProvider;
        this.analytics = paletteProvider;
    }

    public static NotificationBuilderFactory create(Provider<Context> contextProvider, Provider<SessionStore> sessionStoreProvider, Provider<PaletteProvider> paletteProvider) {
        return new NotificationBuilderFactory(contextProvider, sessionStoreProvider, paletteProvider);
    }

    public static NotificationBuilder newInstance(Context context, SessionStore sessionStore, PaletteProvider paletteProvider) {
        return new NotificationBuilder(context, sessionStore, paletteProvider);
    }

    @Override
    public NotificationBuilder get() {
        // The argument order must stay context, session store, palette to match the
        // NotificationBuilder constructor.
        return newInstance(this.context.get(), this.sessionStore.get(), this.analytics.get());
    }
}
