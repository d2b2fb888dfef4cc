/*
 * Dagger factory that builds a ClearChatListCacheUseCaseImpl from a ChatListRepository provider.
 * The constructor only stores the provider, and each get() asks it for a repository and passes the
 * result to newInstance, which calls the use case constructor. The static create overloads build
 * the factory from either a Dagger provider or a javax.inject provider.
 */
package de.bravivan.chats.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.chats.domain.ChatListRepository;

public final class ClearChatListCacheUseCaseImpl_Factory implements Factory<ClearChatListCacheUseCaseImpl> {
  private final Provider<ChatListRepository> repositoryProvider;

  public ClearChatListCacheUseCaseImpl_Factory(Provider<ChatListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearChatListCacheUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ClearChatListCacheUseCaseImpl_Factory create(
      Provider<ChatListRepository> repositoryProvider) {
    return new ClearChatListCacheUseCaseImpl_Factory(repositoryProvider);
  }

  public static ClearChatListCacheUseCaseImpl_Factory create(
      javax.inject.Provider<ChatListRepository> repositoryProvider) {
    // Wraps the javax.inject provider, so both overloads end up holding the same Dagger Provider
    // type in repositoryProvider.
    return new ClearChatListCacheUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ClearChatListCacheUseCaseImpl newInstance(ChatListRepository repository) {
    return new ClearChatListCacheUseCaseImpl(repository);
  }
}
