/*
 * Dagger factory that assembles RequestChatListRefreshUseCaseImpl from three dependencies: a
 * ChatListRepository, a TimeProvider and a ChatListCacheDurationProvider. Each dependency has its
 * own stored provider, and get() resolves all three and passes them to newInstance in the
 * constructor's parameter order. The two create methods mirror the constructor: one takes Dagger
 * providers directly, and the other wraps javax.inject providers.
 */
package de.bravivan.chats.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.chats.domain.ChatListCacheDurationProvider;
import de.bravivan.chats.domain.ChatListRepository;

import time.TimeProvider;

public final class RequestChatListRefreshUseCaseImpl_Factory implements Factory<RequestChatListRefreshUseCaseImpl> {
  private final Provider<ChatListRepository> repoProvider;

  /**
   * This field holds a Provider of TimeProvider, so calling get() on it yields the TimeProvider
   * object itself, not a time value.
   */
  private final Provider<TimeProvider> timeProvider;

  /**
   * This is likewise a provider of the cache duration source, not of a duration value.
   */
  private final Provider<ChatListCacheDurationProvider> cacheDurationProvider;

  public RequestChatListRefreshUseCaseImpl_Factory(Provider<ChatListRepository> repoProvider,
      Provider<TimeProvider> timeProvider,
      Provider<ChatListCacheDurationProvider> cacheDurationProvider) {
    this.repoProvider = repoProvider;
    this.timeProvider = timeProvider;
    this.cacheDurationProvider = cacheDurationProvider;
  }

  @Override
  public RequestChatListRefreshUseCaseImpl get() {
    // Dependencies are resolved left to right as written: repository, then time source, then cache
    // duration. If one provider throws, the later ones are not queried.
    return newInstance(repoProvider.get(), timeProvider.get(), cacheDurationProvider.get());
  }

  public static RequestChatListRefreshUseCaseImpl_Factory create(
      Provider<ChatListRepository> repoProvider, Provider<TimeProvider> timeProvider,
      Provider<ChatListCacheDurationProvider> cacheDurationProvider) {
    return new RequestChatListRefreshUseCaseImpl_Factory(repoProvider, timeProvider, cacheDurationProvider);
  }

  public static RequestChatListRefreshUseCaseImpl_Factory create(
      javax.inject.Provider<ChatListRepository> repoProvider, javax.inject.Provider<TimeProvider> timeProvider,
      javax.inject.Provider<ChatListCacheDurationProvider> cacheDurationProvider) {
    // Each of the three javax.inject providers is wrapped on its own and passed in the same
    // position it arrived in.
    return new RequestChatListRefreshUseCaseImpl_Factory(Providers.asDaggerProvider(repoProvider), Providers.asDaggerProvider(timeProvider), Providers.asDaggerProvider(cacheDurationProvider));
  }

  public static RequestChatListRefreshUseCaseImpl newInstance(ChatListRepository repo,
      TimeProvider timeProvider, ChatListCacheDurationProvider cacheDurationProvider) {
    // The argument order must match the constructor's parameters: repository, time provider, cache
    // duration provider. Swapping the last two would not compile, because their types differ.
    return new RequestChatListRefreshUseCaseImpl(repo, timeProvider, cacheDurationProvider);
  }
}
