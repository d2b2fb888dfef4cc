package chats.data;

import E9.e_2;
import E9.i_2;

import oz.P_2;

/**
 * Each get() resolves the DAO, scope and contact repository providers and builds a new
 * ChatRepository.
 */
public final class ChatRepositoryFactory implements e_2<ChatRepository> {
    private final i_2<CacheEntryDao> chatDaoProvider;

    private final i_2<P_2> scopeProvider;

    private final i_2<ContactRepository2> contactRepositoryProvider;

    public ChatRepositoryFactory(i_2<CacheEntryDao> chatDaoProvider,
            i_2<P_2> scopeProvider,
            i_2<ContactRepository2> contactRepositoryProvider) {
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
    public static ChatRepositoryFactory create(i_2<CacheEntryDao> chatDaoProvider,
            i_2<P_2> scopeProvider,
            i_2<ContactRepository2> contactRepositoryProvider) {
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
