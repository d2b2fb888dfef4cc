/*
 * Provides GetHasExchangedTextMessageUseCase instances to Dagger, each built from a
 * MessagesRepository. The factory keeps one provider for that repository. The create overloads
 * differ only in whether they take a javax.inject provider or a Dagger provider. get() resolves
 * the provider and passes the repository to newInstance.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import messaging.data.MessagesRepository;

public final class GetHasExchangedTextMessageUseCase_Factory implements Factory<GetHasExchangedTextMessageUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public GetHasExchangedTextMessageUseCase_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public GetHasExchangedTextMessageUseCase get() {
    // Makes a fresh use case on each call, using whatever instance the repository provider returns
    // at that moment.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static GetHasExchangedTextMessageUseCase_Factory create(
      javax.inject.Provider<MessagesRepository> messagesRepositoryProvider) {
    return new GetHasExchangedTextMessageUseCase_Factory(Providers.asDaggerProvider(messagesRepositoryProvider));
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
