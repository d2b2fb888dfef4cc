/*
 * Dagger factory for GetRefreshRequestsUseCase, building the class named here directly rather than
 * an Impl variant. Each get() takes a ChatListRepository from the stored provider and calls
 * newInstance with it. The create overloads accept either provider type and wrap the javax.inject
 * one.
 */
package de.bravivan.chats.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.chats.domain.ChatListRepository;

public final class GetRefreshRequestsUseCase_Factory implements Factory<GetRefreshRequestsUseCase> {
  private final Provider<ChatListRepository> repoProvider;

  public GetRefreshRequestsUseCase_Factory(Provider<ChatListRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetRefreshRequestsUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetRefreshRequestsUseCase_Factory create(
      Provider<ChatListRepository> repoProvider) {
    return new GetRefreshRequestsUseCase_Factory(repoProvider);
  }

  public static GetRefreshRequestsUseCase_Factory create(
      javax.inject.Provider<ChatListRepository> repoProvider) {
    return new GetRefreshRequestsUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  /**
   * Used by get(); it passes the repository straight to the constructor without any check, so a
   * null repository reaches the use case unchanged.
   */
  public static GetRefreshRequestsUseCase newInstance(ChatListRepository repo) {
    return new GetRefreshRequestsUseCase(repo);
  }
}
