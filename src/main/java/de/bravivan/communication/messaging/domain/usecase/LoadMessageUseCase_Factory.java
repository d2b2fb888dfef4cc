/*
 * Builds LoadMessageUseCase objects for Dagger's dependency graph, each built around a
 * MessagesRepository taken from a provider. get reads that provider on every call, so whether
 * instances share one repository depends on the provider's own scoping.
 */
package de.bravivan.communication.messaging.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import messaging.data.MessagesRepository;

public final class LoadMessageUseCase_Factory implements Factory<LoadMessageUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public LoadMessageUseCase_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public LoadMessageUseCase get() {
    // A new use case is constructed on each call; nothing is cached in this factory.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static LoadMessageUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new LoadMessageUseCase_Factory(messagesRepositoryProvider);
  }

  public static LoadMessageUseCase_Factory create(
      javax.inject.Provider<MessagesRepository> messagesRepositoryProvider) {
    // Adapts the javax.inject provider so both create overloads store the same field type.
    return new LoadMessageUseCase_Factory(Providers.asDaggerProvider(messagesRepositoryProvider));
  }

  public static LoadMessageUseCase newInstance(MessagesRepository messagesRepository) {
    return new LoadMessageUseCase(messagesRepository);
  }
}
