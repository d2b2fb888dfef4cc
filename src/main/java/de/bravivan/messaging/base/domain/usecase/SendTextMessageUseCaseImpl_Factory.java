/*
 * Builds SendTextMessageUseCaseImpl objects for Dagger from three providers: a
 * SendMessageRepository, a set of OnMessageSentListener and a StoreJalmeZaUseCase. The constructor
 * stores them. The create overloads build the factory from either javax.inject or Dagger
 * providers. get() resolves all three in field order before newInstance calls the constructor.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase;
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener;

import java.util.Set;

import messaging.SendMessageRepository;

public final class SendTextMessageUseCaseImpl_Factory implements Factory<SendTextMessageUseCaseImpl> {
  private final Provider<SendMessageRepository> sendMessageRepositoryProvider;

  /**
   * Returns the whole listener set in one call, and the use case receives it as a single Set.
   */
  private final Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider;

  /**
   * The smile-sending and like-sending factories also take this same StoreJalmeZaUseCase type as a
   * dependency.
   */
  private final Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider;

  public SendTextMessageUseCaseImpl_Factory(
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    this.sendMessageRepositoryProvider = sendMessageRepositoryProvider;
    this.onMessageSentListenersProvider = onMessageSentListenersProvider;
    this.storeJalmeZaUseCaseProvider = storeJalmeZaUseCaseProvider;
  }

  @Override
  public SendTextMessageUseCaseImpl get() {
    // Requests all three dependencies again and constructs a fresh use case on each call.
    return newInstance(sendMessageRepositoryProvider.get(), onMessageSentListenersProvider.get(), storeJalmeZaUseCaseProvider.get());
  }

  public static SendTextMessageUseCaseImpl_Factory create(
      javax.inject.Provider<SendMessageRepository> sendMessageRepositoryProvider,
      javax.inject.Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      javax.inject.Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, so all the stored fields
    // share one Provider type.
    return new SendTextMessageUseCaseImpl_Factory(Providers.asDaggerProvider(sendMessageRepositoryProvider), Providers.asDaggerProvider(onMessageSentListenersProvider), Providers.asDaggerProvider(storeJalmeZaUseCaseProvider));
  }

  public static SendTextMessageUseCaseImpl_Factory create(
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    return new SendTextMessageUseCaseImpl_Factory(sendMessageRepositoryProvider, onMessageSentListenersProvider, storeJalmeZaUseCaseProvider);
  }

  /**
   * Calls the constructor directly for callers that already hold the repository, the listener set
   * and the StoreJalmeZaUseCase.
   */
  public static SendTextMessageUseCaseImpl newInstance(SendMessageRepository repository,
      Set<OnMessageSentListener> onMessageSentListeners,
      StoreJalmeZaUseCase storeJalmeZaUseCase) {
    return new SendTextMessageUseCaseImpl(repository, onMessageSentListeners, storeJalmeZaUseCase);
  }
}
