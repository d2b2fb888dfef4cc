/*
 * Builds RestoreMessageDraftUseCase objects from one MessagesRepository provider. create() stores
 * the provider; get() resolves it and hands the repository to newInstance, which calls the use
 * case constructor.
 */
package de.bravivan.communication.messaging.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import repository.MessagesRepository;

public final class RestoreMessageDraftUseCase_Factory implements Factory<RestoreMessageDraftUseCase> {
  private final Provider<MessagesRepository> messageRepositoryProvider;

  public RestoreMessageDraftUseCase_Factory(
      Provider<MessagesRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  /**
   * Each call constructs a new use case; this factory keeps no reference to earlier results.
   */
  @Override
  public RestoreMessageDraftUseCase get() {
    return newInstance(messageRepositoryProvider.get());
  }

  public static RestoreMessageDraftUseCase_Factory create(
      Provider<MessagesRepository> messageRepositoryProvider) {
    return new RestoreMessageDraftUseCase_Factory(messageRepositoryProvider);
  }

  public static RestoreMessageDraftUseCase newInstance(MessagesRepository messageRepository) {
    return new RestoreMessageDraftUseCase(messageRepository);
  }
}
