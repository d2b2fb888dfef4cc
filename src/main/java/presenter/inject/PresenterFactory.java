/*
 * Supplies Presenter objects for injection from four providers: a coroutine scope, a
 * PaletteProvider, an unread message count source and a PreferencesStore. Each get() resolves all
 * four providers and builds a new Presenter through providePresenter, so any sharing of instances
 * depends on the providers and on whoever calls get().
 */
package presenter.inject;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import app.dispatch.PaletteProvider;
import messenger.unreadcount.UnreadMessageCountDataSource;
import datastore.PreferencesStore;

public final class PresenterFactory implements Factory<Presenter> {
    private final Provider<CoroutineScope> scopeProvider;
    private final Provider<UnreadMessageCountDataSource> unreadMessageCountProvider;
    private final Provider<PaletteProvider> paletteProvider;
    private final Provider<PreferencesStore> preferencesStoreProvider;

    /**
     * Parameters follow providePresenter's argument order (scope, palette, unread count,
     * preferences), not the field declaration order; callers must keep that order.
     */
    public PresenterFactory(Provider<CoroutineScope> scopeProvider, Provider<PaletteProvider> paletteProvider, Provider<UnreadMessageCountDataSource> unreadMessageCountProvider, Provider<PreferencesStore> preferencesStoreProvider) {
        this.scopeProvider = scopeProvider;
        this.paletteProvider = paletteProvider;
        this.unreadMessageCountProvider = unreadMessageCountProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
    }

    public static PresenterFactory create(Provider<CoroutineScope> scopeProvider, Provider<PaletteProvider> paletteProvider, Provider<UnreadMessageCountDataSource> unreadMessageCountProvider, Provider<PreferencesStore> preferencesStoreProvider) {
        return new PresenterFactory(scopeProvider, paletteProvider, unreadMessageCountProvider, preferencesStoreProvider);
    }

    /**
     * No null checks: each argument goes straight to the Presenter constructor.
     */
    public static Presenter providePresenter(CoroutineScope scope, PaletteProvider dispatcherProvider, UnreadMessageCountDataSource unreadMessageCountDataSource, PreferencesStore dataStorage) {
        return new Presenter(scope, dispatcherProvider, unreadMessageCountDataSource, dataStorage);
    }

    @Override // app.logout.Provider
    public Presenter get() {
        return providePresenter(this.scopeProvider.get(), this.paletteProvider.get(), this.unreadMessageCountProvider.get(), this.preferencesStoreProvider.get());
    }
}
