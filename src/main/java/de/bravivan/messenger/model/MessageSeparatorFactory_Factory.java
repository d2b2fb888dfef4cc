package de.bravivan.messenger.model;

import ae.e_2;

import bd0.a_2;

import dates.LocalizedDateStringService;

/**
 * Provider that builds a new MessageSeparatorFactory on every get(), resolving the date-string
 * service from its provider each time.
 */
public final class MessageSeparatorFactory_Factory implements e_2<MessageSeparatorFactory> {
  private final a_2<LocalizedDateStringService> localizedDateStringServiceProvider;

  public MessageSeparatorFactory_Factory(
      a_2<LocalizedDateStringService> localizedDateStringServiceProvider) {
    this.localizedDateStringServiceProvider = localizedDateStringServiceProvider;
  }

  @Override
  public MessageSeparatorFactory get() {
    return newInstance(localizedDateStringServiceProvider.get());
  }

  public static MessageSeparatorFactory_Factory create(
      a_2<LocalizedDateStringService> localizedDateStringServiceProvider) {
    return new MessageSeparatorFactory_Factory(localizedDateStringServiceProvider);
  }

  /**
   * Direct construction from an already resolved service.
   */
  public static MessageSeparatorFactory newInstance(LocalizedDateStringService localizedDateStringService) {
    return new MessageSeparatorFactory(localizedDateStringService);
  }
}
