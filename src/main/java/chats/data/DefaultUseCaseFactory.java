package chats.data;

import dagger.internal.Factory;

/**
 * Stateless shared factory; each get() returns a new ChatListRefreshStoreImpl rather than a cached one.
 */
public final class DefaultUseCaseFactory implements Factory<ChatListRefreshStoreImpl> {

    /**
     * The holder class creates the single factory lazily and thread safely on first getInstance()
     * call.
     */
    private static final class SingletonHolder {
        static final DefaultUseCaseFactory INSTANCE = new DefaultUseCaseFactory();
    }

    public static DefaultUseCaseFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ChatListRefreshStoreImpl createInstance() {
        return new ChatListRefreshStoreImpl();
    }

    @Override
    public ChatListRefreshStoreImpl get() {
        return createInstance();
    }
}
