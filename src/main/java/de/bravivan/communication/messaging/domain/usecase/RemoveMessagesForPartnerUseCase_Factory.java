/*
 * Builds RemoveMessagesForPartnerUseCase objects from one provider of the MessagesRepository type
 * in messaging.data. create() only wraps the provider; get() resolves it and passes the repository
 * to newInstance, which calls the constructor.
 */
package de.bravivan.communication.messaging.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import messaging.data.MessagesRepository;

public final class RemoveMessagesForPartnerUseCase_Factory implements Factory<RemoveMessagesForPartnerUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public RemoveMessagesForPartnerUseCase_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  /**
   * Resolves the provider on every call and returns a fresh use case, so any sharing comes from
   * the provider alone.
   */
  @Override
  public RemoveMessagesForPartnerUseCase get() {
    return newInstance(messagesRepositoryProvider.get());
  }

  public static RemoveMessagesForPartnerUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new RemoveMessagesForPartnerUseCase_Factory(messagesRepositoryProvider);
  }

  public static RemoveMessagesForPartnerUseCase newInstance(
      MessagesRepository messagesRepository) {
    return new RemoveMessagesForPartnerUseCase(messagesRepository);
  }
}
