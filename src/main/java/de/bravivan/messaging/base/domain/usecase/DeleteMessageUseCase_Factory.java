/*
 * Builds DeleteMessageUseCase objects from two providers, one for DeleteMessageRepository and one
 * for MessagesRepository. A factory comes from either create overload. Each get() resolves both
 * providers and passes the results to newInstance, which calls the constructor in the same
 * argument order.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import messaging.data.MessagesRepository;

import messaging.data2.DeleteMessageRepository;

public final class DeleteMessageUseCase_Factory implements Factory<DeleteMessageUseCase> {
  private final Provider<DeleteMessageRepository> deleteMessageRepositoryProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public DeleteMessageUseCase_Factory(
      Provider<DeleteMessageRepository> deleteMessageRepositoryProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.deleteMessageRepositoryProvider = deleteMessageRepositoryProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public DeleteMessageUseCase get() {
    // Resolves the delete repository first and the messages repository second, matching the
    // constructor order, and returns a new use case on every call.
    return newInstance(deleteMessageRepositoryProvider.get(), messagesRepositoryProvider.get());
  }

  public static DeleteMessageUseCase_Factory create(
      javax.inject.Provider<DeleteMessageRepository> deleteMessageRepositoryProvider,
      javax.inject.Provider<MessagesRepository> messagesRepositoryProvider) {
    // Wraps both javax.inject providers with Providers.asDaggerProvider, so the constructor
    // receives Dagger Provider instances.
    return new DeleteMessageUseCase_Factory(Providers.asDaggerProvider(deleteMessageRepositoryProvider), Providers.asDaggerProvider(messagesRepositoryProvider));
  }

  public static DeleteMessageUseCase_Factory create(
      Provider<DeleteMessageRepository> deleteMessageRepositoryProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new DeleteMessageUseCase_Factory(deleteMessageRepositoryProvider, messagesRepositoryProvider);
  }

  public static DeleteMessageUseCase newInstance(
      DeleteMessageRepository deleteMessageRepository, MessagesRepository messagesRepository) {
    return new DeleteMessageUseCase(deleteMessageRepository, messagesRepository);
  }
}
