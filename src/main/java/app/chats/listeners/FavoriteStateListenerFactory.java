/*
 * Dagger factory that gets the favorite-state listener from a binding object, passing it a
 * ChatListRepository taken from the provider on each get(). Whether the listener is new each time
 * depends on that binding method.
 */
package app.chats.listeners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.chats.domain.ChatListRepository;
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener;

/**
 * Builds the favorite-state listener from the chat list repository; the binding's result is passed
 * through Preconditions.e before being handed out.
 */
public final class FavoriteStateListenerFactory implements Factory<OnFavoriteStateChangedListener> {
    private final Provider<ChatListRepository> repositoryProvider;

    public FavoriteStateListenerFactory(Provider<ChatListRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FavoriteStateListenerFactory create(Provider<ChatListRepository> repositoryProvider) {
        return new FavoriteStateListenerFactory(repositoryProvider);
    }

    public static OnFavoriteStateChangedListener newInstance(ChatListRepository repository) {
        // checkNotNullFromProvides throws a NullPointerException if the binding returns null, so
        // get() never hands out a null listener.
        return Preconditions.checkNotNullFromProvides(ChatListRepositoryBindings.INSTANCE.provideOnFavoriteStateChangedListener(repository));
    }

    @Override
    public OnFavoriteStateChangedListener get() {
        return newInstance(repositoryProvider.get());
    }
}
