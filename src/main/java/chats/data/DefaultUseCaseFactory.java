package chats.data;

import dagger.internal.Factory;

/**
 * Stateless shared factory; each get() returns a new ChatUseCase rather than a cached one.
 */
public final class DefaultUseCaseFactory implements Factory<ChatUseCase> {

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

    public static ChatUseCase createInstance() {
        return new ChatUseCase();
    }

    @Override
    public ChatUseCase get() {
        return createInstance();
    }
}
