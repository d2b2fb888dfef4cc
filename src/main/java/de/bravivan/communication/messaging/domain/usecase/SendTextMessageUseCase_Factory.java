/*
 * Builds SendTextMessageUseCase objects from four providers: the send repository and messages
 * repository from the df package, the OnMessageSentListener set, and StoreJalmeZaUseCase. The
 * constructor and create() store the providers without resolving them. get() resolves them in
 * declaration order and passes them to newInstance, which calls the use case constructor with the
 * same parameter order.
 */
package de.bravivan.communication.messaging.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase;
import de.bravivan.communication.messaging.domain.OnMessageSentListener;

import df.MessagesRepository;
import df.SendMessageRepository;

import java.util.Set;

public final class SendTextMessageUseCase_Factory implements Factory<SendTextMessageUseCase> {
  private final Provider<SendMessageRepository> sendMessageRepositoryProvider;

  /**
   * Delivers the full listener set as a single value, so the use case sees every registered
   * listener through one argument.
   */
  private final Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider;

  private final Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public SendTextMessageUseCase_Factory(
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
  public SendTextMessageUseCase get() {
    // Each call constructs a new use case after asking every provider again. The factory itself
    // holds no use case.
    return newInstance(sendMessageRepositoryProvider.get(), onMessageSentListenersProvider.get(), storeJalmeZaUseCaseProvider.get(), messagesRepositoryProvider.get());
  }

  public static SendTextMessageUseCase_Factory create(
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new SendTextMessageUseCase_Factory(sendMessageRepositoryProvider, onMessageSentListenersProvider, storeJalmeZaUseCaseProvider, messagesRepositoryProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies. It forwards them unchanged to
   * the constructor.
   */
  public static SendTextMessageUseCase newInstance(SendMessageRepository sendMessageRepository,
      Set<OnMessageSentListener> onMessageSentListeners,
      StoreJalmeZaUseCase storeJalmeZaUseCase,
      MessagesRepository messagesRepository) {
    return new SendTextMessageUseCase(sendMessageRepository, onMessageSentListeners, storeJalmeZaUseCase, messagesRepository);
  }
}
