/*
 * Dagger factory that builds RefreshChatUseCaseImpl around a ChatListRepository. The factory holds
 * only the provider, and get() resolves the repository on demand and delegates to newInstance. The
 * two create methods differ only in which Provider type they accept.
 */
package de.bravivan.chats.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.chats.domain.ChatListRepository;

public final class RefreshChatUseCaseImpl_Factory implements Factory<RefreshChatUseCaseImpl> {
  private final Provider<ChatListRepository> repositoryProvider;

  public RefreshChatUseCaseImpl_Factory(Provider<ChatListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshChatUseCaseImpl get() {
    // Any exception the provider throws while resolving the repository propagates out of get()
    // unchanged.
    return newInstance(repositoryProvider.get());
  }

  public static RefreshChatUseCaseImpl_Factory create(
      Provider<ChatListRepository> repositoryProvider) {
    return new RefreshChatUseCaseImpl_Factory(repositoryProvider);
  }

  public static RefreshChatUseCaseImpl_Factory create(
      javax.inject.Provider<ChatListRepository> repositoryProvider) {
    // Wraps the javax.inject provider, so the repositoryProvider field keeps a single Dagger type.
    return new RefreshChatUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static RefreshChatUseCaseImpl newInstance(ChatListRepository repository) {
    return new RefreshChatUseCaseImpl(repository);
  }
}
