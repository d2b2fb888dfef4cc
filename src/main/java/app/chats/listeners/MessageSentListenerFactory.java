/*
 * Dagger factory that resolves the ChatListRepository on each get() and asks
 * MessageSentListenerBindings for the message-sent listener built from it. The binding decides
 * whether the listener is shared or new.
 */
package app.chats.listeners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.chats.domain.ChatListRepository;
import de.bravivan.communication.messaging.domain.OnMessageSentListener;

/**
 * Builds the message-sent listener from the chat list repository; the binding's result is passed
 * through Preconditions.e before it is returned.
 */
public final class MessageSentListenerFactory implements Factory<OnMessageSentListener> {
    private final Provider<ChatListRepository> repositoryProvider;

    public MessageSentListenerFactory(Provider<ChatListRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MessageSentListenerFactory create(Provider<ChatListRepository> repositoryProvider) {
        return new MessageSentListenerFactory(repositoryProvider);
    }

    public static OnMessageSentListener newInstance(ChatListRepository repository) {
        // A null result from the binding method becomes a NullPointerException here, so callers
        // can rely on a non-null listener.
        return Preconditions.checkNotNullFromProvides(MessageSentListenerBindings.INSTANCE.provideOnMessageSentListener(repository));
    }

    @Override
    public OnMessageSentListener get() {
        return newInstance(repositoryProvider.get());
    }
}
