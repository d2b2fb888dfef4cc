/*
 * Dagger factory that turns a ChatListRepository into an OnPartnerRemovedListener through
 * PartnerRemovedListenerBindings. The repository is re-read from its provider on every get() call.
 */
package app.chats.listeners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.chats.domain.ChatListRepository;
import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener;

/**
 * Builds the partner-removed listener from the chat list repository; the binding's result goes
 * through Preconditions.e before it is returned.
 */
public final class PartnerRemovedListenerFactory implements Factory<OnPartnerRemovedListener> {
    private final Provider<ChatListRepository> repositoryProvider;

    public PartnerRemovedListenerFactory(Provider<ChatListRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static PartnerRemovedListenerFactory create(Provider<ChatListRepository> repositoryProvider) {
        return new PartnerRemovedListenerFactory(repositoryProvider);
    }

    public static OnPartnerRemovedListener newInstance(ChatListRepository repository) {
        // If the binding method returns null, checkNotNullFromProvides throws a
        // NullPointerException instead of passing the null on.
        return Preconditions.checkNotNullFromProvides(PartnerRemovedListenerBindings.INSTANCE.provideOnPartnerRemovedListener(repository));
    }

    @Override
    public OnPartnerRemovedListener get() {
        return newInstance(repositoryProvider.get());
    }
}
