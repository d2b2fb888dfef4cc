/*
 * Supplies MessagingOnPartnerRemovedListener instances to Dagger, each built around a
 * MessagesRepository taken from one stored provider. The two create overloads differ only in the
 * provider type they accept. get() delegates to newInstance, which callers can also use directly
 * when they already hold a repository.
 */
package de.bravivan.messaging.base.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import messaging.data.MessagesRepository;

public final class MessagingOnPartnerRemovedListener_Factory implements Factory<MessagingOnPartnerRemovedListener> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public MessagingOnPartnerRemovedListener_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public MessagingOnPartnerRemovedListener get() {
    // Asks the provider again on every call and constructs a fresh listener each time.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static MessagingOnPartnerRemovedListener_Factory create(
      javax.inject.Provider<MessagesRepository> messagesRepositoryProvider) {
    return new MessagingOnPartnerRemovedListener_Factory(Providers.asDaggerProvider(messagesRepositoryProvider));
  }

  public static MessagingOnPartnerRemovedListener_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new MessagingOnPartnerRemovedListener_Factory(messagesRepositoryProvider);
  }

  public static MessagingOnPartnerRemovedListener newInstance(
      MessagesRepository messagesRepository) {
    return new MessagingOnPartnerRemovedListener(messagesRepository);
  }
}
