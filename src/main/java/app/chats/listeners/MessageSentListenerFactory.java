package app.chats.listeners;

import E9.e_2;
import E9.h_2;
import E9.i_2;

import de.bravivan.chats.domain.ChatListRepository;
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener;

/**
 * Builds the message-sent listener from the chat list repository; the binding's result is passed
 * through h_2.e before it is returned.
 */
public final class MessageSentListenerFactory implements e_2<OnMessageSentListener> {
    private final i_2<ChatListRepository> repositoryProvider;

    public MessageSentListenerFactory(i_2<ChatListRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MessageSentListenerFactory create(i_2<ChatListRepository> repositoryProvider) {
        return new MessageSentListenerFactory(repositoryProvider);
    }

    public static OnMessageSentListener newInstance(ChatListRepository repository) {
        return h_2.e(MessageSentListenerBindings.INSTANCE.provideOnMessageSentListener(repository));
    }

    @Override
    public OnMessageSentListener get() {
        // The repository is fetched from its provider on each call, never cached here.
        return newInstance(repositoryProvider.get());
    }
}
