/*
 * Supplies RestoreMessageDraftUseCase objects, each built around a MessagesRepository drawn from
 * one stored provider. The create overloads differ only in the provider type they accept. get()
 * passes the resolved repository to newInstance.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import messaging.data.MessagesRepository;

public final class RestoreMessageDraftUseCase_Factory implements Factory<RestoreMessageDraftUseCase> {
  private final Provider<MessagesRepository> messageRepositoryProvider;

  public RestoreMessageDraftUseCase_Factory(
      Provider<MessagesRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public RestoreMessageDraftUseCase get() {
    // Asks the provider again and returns a new use case on each call.
    return newInstance(messageRepositoryProvider.get());
  }

  public static RestoreMessageDraftUseCase_Factory create(
      javax.inject.Provider<MessagesRepository> messageRepositoryProvider) {
    return new RestoreMessageDraftUseCase_Factory(Providers.asDaggerProvider(messageRepositoryProvider));
  }

  public static RestoreMessageDraftUseCase_Factory create(
      Provider<MessagesRepository> messageRepositoryProvider) {
    return new RestoreMessageDraftUseCase_Factory(messageRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository the caller already holds.
   */
  public static RestoreMessageDraftUseCase newInstance(MessagesRepository messageRepository) {
    return new RestoreMessageDraftUseCase(messageRepository);
  }
}
