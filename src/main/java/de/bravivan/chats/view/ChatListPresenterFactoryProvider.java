/*
 * Makes a ChatListLoadingStylePresenterProvider usable wherever a ChatListViewModel.Factory is
 * expected, and hands that adapter out as a Dagger Provider through provide().
 */
package de.bravivan.chats.view;

import component.ChatListLoadingStylePresenterProvider;

import app.logout.Instances;
import dagger.internal.Provider;

/**
 * Chat list view model factory that delegates creation to the given presenter provider.
 */
public final class ChatListPresenterFactoryProvider implements ChatListViewModel.Factory {

    private final ChatListLoadingStylePresenterProvider presenterProvider;

    ChatListPresenterFactoryProvider(ChatListLoadingStylePresenterProvider presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ChatListViewModelImpl create() {
        // Each call invokes build() on the presenter provider, so whether a fresh view model comes
        // back depends on that provider.
        return presenterProvider.build();
    }

    public static Provider<ChatListViewModel.Factory> provide(
            ChatListLoadingStylePresenterProvider provider
    ) {
        // The constructor is package-private, so outside code obtains the factory here, as one new
        // instance passed to Instances.of.
        return Instances.of(new ChatListPresenterFactoryProvider(provider));
    }
}
