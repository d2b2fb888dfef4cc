/*
 * Dagger factory that builds ChatListLocalDataSource from a CacheEntryDao, a CoroutineScope and a
 * ContactRepository2. The generated graph calls create with three providers, and each get()
 * resolves all three afresh and passes them to newInstance. Any sharing of the DAO or scope
 * between data sources depends on how those providers are bound.
 */
package chats.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() resolves the DAO, scope and contact repository providers and builds a new
 * ChatListLocalDataSource.
 */
public final class ChatRepositoryFactory implements Factory<ChatListLocalDataSource> {
    private final Provider<CacheEntryDao> chatDaoProvider;

    private final Provider<CoroutineScope> scopeProvider;

    private final Provider<ContactRepository2> contactRepositoryProvider;

    public ChatRepositoryFactory(Provider<CacheEntryDao> chatDaoProvider,
            Provider<CoroutineScope> scopeProvider,
            Provider<ContactRepository2> contactRepositoryProvider) {
        this.chatDaoProvider = chatDaoProvider;
        this.scopeProvider = scopeProvider;
        this.contactRepositoryProvider = contactRepositoryProvider;
    }

    @Override
    public ChatListLocalDataSource get() {
        return newInstance(chatDaoProvider.get(), scopeProvider.get(), contactRepositoryProvider.get());
    }

    /**
     * Only stores the providers and resolves nothing, so nothing is built until get() runs.
     */
    public static ChatRepositoryFactory create(Provider<CacheEntryDao> chatDaoProvider,
            Provider<CoroutineScope> scopeProvider,
            Provider<ContactRepository2> contactRepositoryProvider) {
        return new ChatRepositoryFactory(chatDaoProvider, scopeProvider, contactRepositoryProvider);
    }

    /**
     * Direct constructor call for code that already holds the DAO, scope and repository, skipping
     * the providers.
     */
    public static ChatListLocalDataSource newInstance(CacheEntryDao chatDao, CoroutineScope scope,
            ContactRepository2 contactRepository) {
        return new ChatListLocalDataSource(chatDao, scope, contactRepository);
    }
}
