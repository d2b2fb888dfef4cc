/*
 * Builds DeleteMessageUseCase objects from a DeleteMessageRepository provider and a
 * MessagesRepository provider. The constructor and create() only keep the providers. get()
 * resolves the delete repository first, then the messages repository, and passes both to
 * newInstance, which invokes the use case constructor in that argument order.
 */
package de.bravivan.communication.messaging.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import repository.DeleteMessageRepository;
import repository.MessagesRepository;

public final class DeleteMessageUseCase_Factory implements Factory<DeleteMessageUseCase> {
  private final Provider<DeleteMessageRepository> deleteMessageRepositoryProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public DeleteMessageUseCase_Factory(
      Provider<DeleteMessageRepository> deleteMessageRepositoryProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.deleteMessageRepositoryProvider = deleteMessageRepositoryProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  /**
   * Both providers are resolved again on each call, and a new use case is returned each time; the
   * factory holds no built instance.
   */
  @Override
  public DeleteMessageUseCase get() {
    return newInstance(deleteMessageRepositoryProvider.get(), messagesRepositoryProvider.get());
  }

  public static DeleteMessageUseCase_Factory create(
      Provider<DeleteMessageRepository> deleteMessageRepositoryProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new DeleteMessageUseCase_Factory(deleteMessageRepositoryProvider, messagesRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the use case directly, without going
   * through the providers.
   */
  public static DeleteMessageUseCase newInstance(DeleteMessageRepository deleteMessageRepository,
      MessagesRepository messagesRepository) {
    return new DeleteMessageUseCase(deleteMessageRepository, messagesRepository);
  }
}
