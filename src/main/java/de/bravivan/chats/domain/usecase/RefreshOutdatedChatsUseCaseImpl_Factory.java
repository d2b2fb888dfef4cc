/*
 * Dagger factory for RefreshOutdatedChatsUseCaseImpl. The repository provider is captured once in
 * the constructor and read each time get() runs. The resolved ChatListRepository then goes through
 * newInstance to the use case constructor.
 */
package de.bravivan.chats.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.chats.domain.ChatListRepository;

public final class RefreshOutdatedChatsUseCaseImpl_Factory implements Factory<RefreshOutdatedChatsUseCaseImpl> {
  /**
   * The field is final and set only by the constructor, so every use case one factory builds draws
   * from the same provider.
   */
  private final Provider<ChatListRepository> repositoryProvider;

  public RefreshOutdatedChatsUseCaseImpl_Factory(Provider<ChatListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshOutdatedChatsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static RefreshOutdatedChatsUseCaseImpl_Factory create(
      Provider<ChatListRepository> repositoryProvider) {
    return new RefreshOutdatedChatsUseCaseImpl_Factory(repositoryProvider);
  }

  public static RefreshOutdatedChatsUseCaseImpl_Factory create(
      javax.inject.Provider<ChatListRepository> repositoryProvider) {
    // Wrapping with Providers.asDaggerProvider lets both create overloads share one field type.
    return new RefreshOutdatedChatsUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static RefreshOutdatedChatsUseCaseImpl newInstance(ChatListRepository repository) {
    return new RefreshOutdatedChatsUseCaseImpl(repository);
  }
}
