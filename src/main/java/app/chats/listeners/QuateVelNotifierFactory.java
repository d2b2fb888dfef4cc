/*
 * Dagger factory that hands the ChatListRepository, resolved anew on each get(), to
 * QuateVelNotifierBindings and returns the NotifyChatListOnQuateVel it produces. Whether that
 * object is shared depends on the binding.
 */
package app.chats.listeners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.chats.domain.ChatListRepository;
import de.bravivan.contract.quatevel.domain.usecase.NotifyChatListOnQuateVel;

/**
 * Builds the profile-unlock notifier from the chat list repository; the binding's result passes
 * through Preconditions.e before it is returned.
 */
public final class QuateVelNotifierFactory implements Factory<NotifyChatListOnQuateVel> {
    private final Provider<ChatListRepository> repositoryProvider;

    public QuateVelNotifierFactory(Provider<ChatListRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static QuateVelNotifierFactory create(Provider<ChatListRepository> repositoryProvider) {
        return new QuateVelNotifierFactory(repositoryProvider);
    }

    public static NotifyChatListOnQuateVel newInstance(ChatListRepository repository) {
        // checkNotNullFromProvides makes a null from the binding throw a NullPointerException at
        // injection time rather than later at use.
        return Preconditions.checkNotNullFromProvides(QuateVelNotifierBindings.INSTANCE.provideNotifyChatListOnQuateVel(repository));
    }

    @Override
    public NotifyChatListOnQuateVel get() {
        return newInstance(repositoryProvider.get());
    }
}
