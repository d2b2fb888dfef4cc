package app.chats.listeners;

import E9.e_2;
import E9.h_2;
import E9.i_2;

import de.bravivan.chats.domain.ChatListRepository;
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener;

/**
 * Builds the favorite-state listener from the chat list repository; the binding's result is passed
 * through h_2.e before being handed out.
 */
public final class FavoriteStateListenerFactory implements e_2<OnFavoriteStateChangedListener> {
    private final i_2<ChatListRepository> repositoryProvider;

    public FavoriteStateListenerFactory(i_2<ChatListRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FavoriteStateListenerFactory create(i_2<ChatListRepository> repositoryProvider) {
        return new FavoriteStateListenerFactory(repositoryProvider);
    }

    public static OnFavoriteStateChangedListener newInstance(ChatListRepository repository) {
        return h_2.e(ChatListRepositoryBindings.INSTANCE.provideOnFavoriteStateChangedListener(repository));
    }

    @Override
    public OnFavoriteStateChangedListener get() {
        // Asks the provider for a repository on every call, so each get() builds a new listener.
        return newInstance(repositoryProvider.get());
    }
}
