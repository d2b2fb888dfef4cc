/*
 * Builds SendLikeMessageUseCase objects from four providers: the send repository, the set of
 * OnMessageSentListener callbacks, StoreJalmeZaUseCase, and the messages repository. The
 * constructor and create() only keep the providers, so none of the dependencies is created until
 * get() runs. get() resolves all four in that order and forwards them to newInstance, which calls
 * the use case constructor with the same argument order. Nothing is cached, so each get() yields a
 * separate use case.
 */
package de.bravivan.communication.messaging.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase;
import de.bravivan.communication.messaging.domain.OnMessageSentListener;

import repository.MessagesRepository;
import repository.SendMessageRepository;

import java.util.Set;

public final class SendLikeMessageUseCase_Factory implements Factory<SendLikeMessageUseCase> {
  private final Provider<SendMessageRepository> sendMessageRepositoryProvider;

  /**
   * Supplies all sent-message listeners as one Set value; the use case receives the whole set in a
   * single argument.
   */
  private final Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider;

  private final Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public SendLikeMessageUseCase_Factory(
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.sendMessageRepositoryProvider = sendMessageRepositoryProvider;
    this.onMessageSentListenersProvider = onMessageSentListenersProvider;
    this.storeJalmeZaUseCaseProvider = storeJalmeZaUseCaseProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public SendLikeMessageUseCase get() {
    // Resolution order follows the argument list of newInstance. If the constructor's parameters
    // change, both this call and newInstance must change with them.
    return newInstance(sendMessageRepositoryProvider.get(), onMessageSentListenersProvider.get(), storeJalmeZaUseCaseProvider.get(), messagesRepositoryProvider.get());
  }

  public static SendLikeMessageUseCase_Factory create(
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new SendLikeMessageUseCase_Factory(sendMessageRepositoryProvider, onMessageSentListenersProvider, storeJalmeZaUseCaseProvider, messagesRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold the four dependencies; it does nothing but
   * call the constructor.
   */
  public static SendLikeMessageUseCase newInstance(SendMessageRepository sendMessageRepository,
      Set<OnMessageSentListener> onMessageSentListeners,
      StoreJalmeZaUseCase storeJalmeZaUseCase,
      MessagesRepository messagesRepository) {
    return new SendLikeMessageUseCase(sendMessageRepository, onMessageSentListeners, storeJalmeZaUseCase, messagesRepository);
  }
}
