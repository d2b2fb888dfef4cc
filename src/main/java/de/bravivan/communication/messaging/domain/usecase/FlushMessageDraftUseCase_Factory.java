/*
 * Builds FlushMessageDraftUseCase objects from a single MessagesRepository provider. create() only
 * stores the provider; get() resolves it and passes the result to newInstance, which calls the
 * constructor.
 */
package de.bravivan.communication.messaging.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import repository.MessagesRepository;

public final class FlushMessageDraftUseCase_Factory implements Factory<FlushMessageDraftUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public FlushMessageDraftUseCase_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  /**
   * Builds a new use case on every call. Whether the repository instance is shared is decided by
   * the provider, not by this factory.
   */
  @Override
  public FlushMessageDraftUseCase get() {
    return newInstance(messagesRepositoryProvider.get());
  }

  public static FlushMessageDraftUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new FlushMessageDraftUseCase_Factory(messagesRepositoryProvider);
  }

  public static FlushMessageDraftUseCase newInstance(MessagesRepository messagesRepository) {
    return new FlushMessageDraftUseCase(messagesRepository);
  }
}
