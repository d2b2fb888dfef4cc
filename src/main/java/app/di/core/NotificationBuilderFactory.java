package app.di.core;

import E9.e_2;
import E9.i_2;

import android.content.Context;

import app.dispatch.PaletteProvider;

/**
 * The field named analytics holds the PaletteProvider provider; the name does not reflect its
 * type.
 */
public final class NotificationBuilderFactory implements e_2<NotificationBuilder> {
    private final i_2<PaletteProvider> analytics;
    private final i_2<Context> context;
    private final i_2<SessionStore> sessionStore;

    public NotificationBuilderFactory(i_2<Context> contextProvider, i_2<SessionStore> sessionStoreProvider, i_2<PaletteProvider> paletteProvider) {
        this.context = contextProvider;
        this.sessionStore = sessionStoreProvider;
        this.analytics = paletteProvider;
    }

    public static NotificationBuilderFactory create(i_2<Context> contextProvider, i_2<SessionStore> sessionStoreProvider, i_2<PaletteProvider> paletteProvider) {
        return new NotificationBuilderFactory(contextProvider, sessionStoreProvider, paletteProvider);
    }

    public static NotificationBuilder newInstance(Context context, SessionStore sessionStore, PaletteProvider paletteProvider) {
        return new NotificationBuilder(context, sessionStore, paletteProvider);
    }

    @Override
    public NotificationBuilder get() {
        // Providers are resolved in constructor-parameter order: context, session store, then
        // palette provider, matching NotificationBuilder's constructor.
        return newInstance(this.context.get(), this.sessionStore.get(), this.analytics.get());
    }
}
