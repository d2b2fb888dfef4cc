/*
 * Dagger factory that creates FlagChatForUpdateUseCaseImpl objects, each wired with a
 * ChatListRepository. get() resolves the repository from the stored provider at call time and
 * forwards it to newInstance, which is the one place that calls the constructor.
 */
package de.bravivan.chats.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.chats.domain.ChatListRepository;

public final class FlagChatForUpdateUseCaseImpl_Factory implements Factory<FlagChatForUpdateUseCaseImpl> {
  private final Provider<ChatListRepository> repositoryProvider;

  public FlagChatForUpdateUseCaseImpl_Factory(Provider<ChatListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FlagChatForUpdateUseCaseImpl get() {
    // The repository is looked up on each call rather than when the factory is built, so
    // constructing the factory does not need the repository yet.
    return newInstance(repositoryProvider.get());
  }

  public static FlagChatForUpdateUseCaseImpl_Factory create(
      Provider<ChatListRepository> repositoryProvider) {
    return new FlagChatForUpdateUseCaseImpl_Factory(repositoryProvider);
  }

  public static FlagChatForUpdateUseCaseImpl_Factory create(
      javax.inject.Provider<ChatListRepository> repositoryProvider) {
    // Converts the javax.inject provider to a Dagger Provider before delegating to the
    // constructor.
    return new FlagChatForUpdateUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static FlagChatForUpdateUseCaseImpl newInstance(ChatListRepository repository) {
    return new FlagChatForUpdateUseCaseImpl(repository);
  }
}
