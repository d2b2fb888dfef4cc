/*
 * Supplies Session objects for injection: get() resolves a SessionStorage, a
 * SortOptionsDataSourceLocal and a PaletteProvider from its providers and passes them to a new
 * Session.
 */
package session.inject;

import dagger.internal.Factory;
import dagger.internal.Provider;

import sessionstorage.SessionStorage;
import brivetro.sorting.SortOptionsDataSourceLocal;
import app.dispatch.PaletteProvider;

public final class SessionFactory implements Factory<Session> {
    private final Provider<SessionStorage> sessionProvider;
    private final Provider<PaletteProvider> paletteProvider;
    private final Provider<SortOptionsDataSourceLocal> tokenProvider;

    /**
     * Argument order is storage, sort options, palette, matching provideSession and the Session
     * constructor rather than the field order; tokenProvider supplies the
     * SortOptionsDataSourceLocal.
     */
    public SessionFactory(Provider<SessionStorage> sessionProvider, Provider<SortOptionsDataSourceLocal> tokenProvider, Provider<PaletteProvider> paletteProvider) {
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
        this.paletteProvider = paletteProvider;
    }

    public static SessionFactory create(Provider<SessionStorage> sessionProvider, Provider<SortOptionsDataSourceLocal> tokenProvider, Provider<PaletteProvider> paletteProvider) {
        return new SessionFactory(sessionProvider, tokenProvider, paletteProvider);
    }

    /**
     * No null check; the arguments pass through unchanged.
     */
    public static Session provideSession(SessionStorage context, SortOptionsDataSourceLocal token, PaletteProvider dispatcherDataSource) {
        return new Session(context, token, dispatcherDataSource);
    }

    @Override // app.logout.Provider
    public Session get() {
        return provideSession(this.sessionProvider.get(), this.tokenProvider.get(), this.paletteProvider.get());
    }
}
