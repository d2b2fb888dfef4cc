/*
 * Dagger factory for MessageSeparatorFactory that keeps a provider of LocalizedDateStringService.
 * get() resolves that provider and passes the service to newInstance, which runs the constructor.
 * create wraps a provider in a new factory.
 */
package de.bravivan.messenger.model;

import dagger.internal.Factory;

import dagger.internal.Provider;

import dates.LocalizedDateStringService;

public final class MessageSeparatorFactory_Factory implements Factory<MessageSeparatorFactory> {
  private final Provider<LocalizedDateStringService> localizedDateStringServiceProvider;

  public MessageSeparatorFactory_Factory(
      Provider<LocalizedDateStringService> localizedDateStringServiceProvider) {
    this.localizedDateStringServiceProvider = localizedDateStringServiceProvider;
  }

  @Override
  public MessageSeparatorFactory get() {
    // The provider is queried on every call, so the provider's own scoping decides whether the
    // service instance is shared.
    return newInstance(localizedDateStringServiceProvider.get());
  }

  public static MessageSeparatorFactory_Factory create(
      Provider<LocalizedDateStringService> localizedDateStringServiceProvider) {
    return new MessageSeparatorFactory_Factory(localizedDateStringServiceProvider);
  }

  public static MessageSeparatorFactory newInstance(LocalizedDateStringService localizedDateStringService) {
    return new MessageSeparatorFactory(localizedDateStringService);
  }
}
