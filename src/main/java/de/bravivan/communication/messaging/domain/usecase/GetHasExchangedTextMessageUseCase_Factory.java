/*
 * Builds GetHasExchangedTextMessageUseCase objects from one MessagesRepository provider. The
 * provider is stored at construction; each get() resolves it and forwards the repository to
 * newInstance, which calls the use case constructor.
 */
package de.bravivan.communication.messaging.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import repository.MessagesRepository;

public final class GetHasExchangedTextMessageUseCase_Factory implements Factory<GetHasExchangedTextMessageUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public GetHasExchangedTextMessageUseCase_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  /**
   * No instance is cached here: two calls give two distinct use cases, possibly backed by the same
   * repository if the provider reuses one.
   */
  @Override
  public GetHasExchangedTextMessageUseCase get() {
    return newInstance(messagesRepositoryProvider.get());
  }

  public static GetHasExchangedTextMessageUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new GetHasExchangedTextMessageUseCase_Factory(messagesRepositoryProvider);
  }

  public static GetHasExchangedTextMessageUseCase newInstance(
      MessagesRepository messagesRepository) {
    return new GetHasExchangedTextMessageUseCase(messagesRepository);
  }
}
