package app.chats.listeners;

import E9.e_2;
import E9.h_2;
import E9.i_2;

import de.bravivan.chats.domain.ChatListRepository;
import de.bravivan.contract.quatevel.domain.usecase.NotifyChatListOnQuateVel;

/**
 * Builds the profile-unlock notifier from the chat list repository; the binding's result passes
 * through h_2.e before it is returned.
 */
public final class QuateVelNotifierFactory implements e_2<NotifyChatListOnQuateVel> {
    private final i_2<ChatListRepository> repositoryProvider;

    public QuateVelNotifierFactory(i_2<ChatListRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static QuateVelNotifierFactory create(i_2<ChatListRepository> repositoryProvider) {
        return new QuateVelNotifierFactory(repositoryProvider);
    }

    public static NotifyChatListOnQuateVel newInstance(ChatListRepository repository) {
        return h_2.e(QuateVelNotifierBindings.INSTANCE.provideNotifyChatListOnQuateVel(repository));
    }

    @Override
    public NotifyChatListOnQuateVel get() {
        // The repository is requested anew on every call; nothing is held between calls.
        return newInstance(repositoryProvider.get());
    }
}
