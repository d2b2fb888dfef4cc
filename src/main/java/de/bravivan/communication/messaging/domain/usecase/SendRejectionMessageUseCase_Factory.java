/*
 * Builds SendRejectionMessageUseCase objects from three providers: the send repository from the
 * messaging package, the set of OnMessageSentListener callbacks, and StoreJalmeZaUseCase. The
 * constructor and create() just store the providers. get() resolves each one in that order and
 * passes the values to newInstance, which calls the use case constructor. No messages repository
 * is involved here.
 */
package de.bravivan.communication.messaging.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase;
import de.bravivan.communication.messaging.domain.OnMessageSentListener;

import messaging.SendMessageRepository;

import java.util.Set;

public final class SendRejectionMessageUseCase_Factory implements Factory<SendRejectionMessageUseCase> {
  private final Provider<SendMessageRepository> sendMessageRepositoryProvider;

  /**
   * The listener set comes from one provider, so the use case gets every registered listener at
   * once rather than one at a time.
   */
  private final Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider;

  private final Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider;

  public SendRejectionMessageUseCase_Factory(
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    this.sendMessageRepositoryProvider = sendMessageRepositoryProvider;
    this.onMessageSentListenersProvider = onMessageSentListenersProvider;
    this.storeJalmeZaUseCaseProvider = storeJalmeZaUseCaseProvider;
  }

  @Override
  public SendRejectionMessageUseCase get() {
    // A new use case is built per call, and all three providers are asked again each time.
    return newInstance(sendMessageRepositoryProvider.get(), onMessageSentListenersProvider.get(), storeJalmeZaUseCaseProvider.get());
  }

  public static SendRejectionMessageUseCase_Factory create(
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    return new SendRejectionMessageUseCase_Factory(sendMessageRepositoryProvider, onMessageSentListenersProvider, storeJalmeZaUseCaseProvider);
  }

  /**
   * Static so code holding the three dependencies can build the use case directly; the parameter
   * order mirrors the constructor.
   */
  public static SendRejectionMessageUseCase newInstance(
      SendMessageRepository sendMessageRepository, Set<OnMessageSentListener> onMessageSentListeners,
      StoreJalmeZaUseCase storeJalmeZaUseCase) {
    return new SendRejectionMessageUseCase(sendMessageRepository, onMessageSentListeners, storeJalmeZaUseCase);
  }
}
