package chats.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import oz.P_2;

/**
 * Each get() resolves the DAO, scope and contact repository providers and builds a new
 * ChatRepository.
 */
public final class ChatRepositoryFactory implements Factory<ChatRepository> {
    private final Provider<CacheEntryDao> chatDaoProvider;

    private final Provider<P_2> scopeProvider;

    private final Provider<ContactRepository2> contactRepositoryProvider;

    public ChatRepositoryFactory(Provider<CacheEntryDao> chatDaoProvider,
            Provider<P_2> scopeProvider,
            Provider<ContactRepository2> contactRepositoryProvider) {
        this.chatDaoProvider = chatDaoProvider;
        this.scopeProvider = scopeProvider;
        this.contactRepositoryProvider = contactRepositoryProvider;
    }

    @Override
    public ChatRepository get() {
        // Provider order follows constructor order; a failing provider aborts before later ones
        // resolve.
        return newInstance(chatDaoProvider.get(), scopeProvider.get(), contactRepositoryProvider.get());
    }

    /**
     * Static creation path equal to the constructor, used by generated wiring.
     */
    public static ChatRepositoryFactory create(Provider<CacheEntryDao> chatDaoProvider,
            Provider<P_2> scopeProvider,
            Provider<ContactRepository2> contactRepositoryProvider) {
        return new ChatRepositoryFactory(chatDaoProvider, scopeProvider, contactRepositoryProvider);
    }

    /**
     * Builds the repository directly from already resolved dependencies.
     */
    public static ChatRepository newInstance(CacheEntryDao chatDao, P_2 scope,
            ContactRepository2 contactRepository) {
        return new ChatRepository(chatDao, scope, contactRepository);
    }
}
