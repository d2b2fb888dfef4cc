/*
 * Builds StoreMessageDraftUseCase objects from one MessagesRepository provider in the df package.
 * create() stores the provider; get() resolves it and passes the repository to newInstance, which
 * calls the constructor.
 */
package de.bravivan.communication.messaging.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import df.MessagesRepository;

public final class StoreMessageDraftUseCase_Factory implements Factory<StoreMessageDraftUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public StoreMessageDraftUseCase_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  /**
   * A fresh use case is returned on every call. Whether the repository instance is reused is up to
   * the provider.
   */
  @Override
  public StoreMessageDraftUseCase get() {
    return newInstance(messagesRepositoryProvider.get());
  }

  public static StoreMessageDraftUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new StoreMessageDraftUseCase_Factory(messagesRepositoryProvider);
  }

  public static StoreMessageDraftUseCase newInstance(MessagesRepository messagesRepository) {
    return new StoreMessageDraftUseCase(messagesRepository);
  }
}
