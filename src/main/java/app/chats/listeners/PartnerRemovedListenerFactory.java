package app.chats.listeners;

import E9.e_2;
import E9.h_2;
import E9.i_2;

import de.bravivan.chats.domain.ChatListRepository;
import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener;

/**
 * Builds the partner-removed listener from the chat list repository; the binding's result goes
 * through h_2.e before it is returned.
 */
public final class PartnerRemovedListenerFactory implements e_2<OnPartnerRemovedListener> {
    private final i_2<ChatListRepository> repositoryProvider;

    public PartnerRemovedListenerFactory(i_2<ChatListRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static PartnerRemovedListenerFactory create(i_2<ChatListRepository> repositoryProvider) {
        return new PartnerRemovedListenerFactory(repositoryProvider);
    }

    public static OnPartnerRemovedListener newInstance(ChatListRepository repository) {
        return h_2.e(PartnerRemovedListenerBindings.INSTANCE.provideOnPartnerRemovedListener(repository));
    }

    @Override
    public OnPartnerRemovedListener get() {
        // Each get() pulls a repository from the provider and builds a new listener.
        return newInstance(repositoryProvider.get());
    }
}
