/*
 * Produces ChatListCacheDurationProvider instances for Dagger, each built with an
 * IsFeatureEnabledUseCase fetched from a stored provider when get() runs. The create overloads
 * normalise javax.inject providers to Dagger ones, and newInstance allows direct construction when
 * a use case is already at hand.
 */
package de.bravivan.chats.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

public final class ChatListCacheDurationProvider_Factory implements Factory<ChatListCacheDurationProvider> {
  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider;

  public ChatListCacheDurationProvider_Factory(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
    this.isFeatureEnabledUseCaseProvider = isFeatureEnabledUseCaseProvider;
  }

  public static ChatListCacheDurationProvider_Factory create(
      javax.inject.Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
    return new ChatListCacheDurationProvider_Factory(Providers.asDaggerProvider(isFeatureEnabledUseCaseProvider));
  }

  public static ChatListCacheDurationProvider_Factory create(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
    return new ChatListCacheDurationProvider_Factory(isFeatureEnabledUseCaseProvider);
  }

  public static ChatListCacheDurationProvider newInstance(
      IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new ChatListCacheDurationProvider(isFeatureEnabledUseCase);
  }

  @Override
  public ChatListCacheDurationProvider get() {
    // A new ChatListCacheDurationProvider is constructed on every call, because this factory
    // caches nothing.
    return newInstance(isFeatureEnabledUseCaseProvider.get());
  }
}
