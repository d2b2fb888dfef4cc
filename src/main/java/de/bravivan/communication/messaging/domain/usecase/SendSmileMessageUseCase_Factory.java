/*
 * Builds SendSmileMessageUseCase objects from five providers: the send repository, the
 * OnMessageSentListener set, StoreJalmeZaUseCase, a TrackingService and the messages repository.
 * Both repository types come from the df package and TrackingService from f80. The constructor and
 * create() only hold the providers. get() resolves all five in declaration order and passes them
 * to newInstance, which calls the use case constructor with the same order.
 */
package de.bravivan.communication.messaging.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase;
import de.bravivan.communication.messaging.domain.OnMessageSentListener;

import df.MessagesRepository;
import df.SendMessageRepository;

import f80.TrackingService;

import java.util.Set;

public final class SendSmileMessageUseCase_Factory implements Factory<SendSmileMessageUseCase> {
  private final Provider<SendMessageRepository> sendMessageRepositoryProvider;

  private final Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider;

  private final Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider;

  /**
   * Compared with the like and text factories, this one adds a tracking dependency that is placed
   * between StoreJalmeZaUseCase and the messages repository in every argument list.
   */
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public SendSmileMessageUseCase_Factory(
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.sendMessageRepositoryProvider = sendMessageRepositoryProvider;
    this.onMessageSentListenersProvider = onMessageSentListenersProvider;
    this.storeJalmeZaUseCaseProvider = storeJalmeZaUseCaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public SendSmileMessageUseCase get() {
    // Each call asks all five providers again and returns a new use case. The argument order here
    // has to match newInstance exactly, since several parameters could be swapped without any
    // visible change at this call site.
    return newInstance(sendMessageRepositoryProvider.get(), onMessageSentListenersProvider.get(), storeJalmeZaUseCaseProvider.get(), trackingServiceProvider.get(), messagesRepositoryProvider.get());
  }

  public static SendSmileMessageUseCase_Factory create(
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new SendSmileMessageUseCase_Factory(sendMessageRepositoryProvider, onMessageSentListenersProvider, storeJalmeZaUseCaseProvider, trackingServiceProvider, messagesRepositoryProvider);
  }

  /**
   * Builds the use case from ready dependencies without going through the providers.
   */
  public static SendSmileMessageUseCase newInstance(SendMessageRepository sendMessageRepository,
      Set<OnMessageSentListener> onMessageSentListeners,
      StoreJalmeZaUseCase storeJalmeZaUseCase,
      TrackingService trackingService, MessagesRepository messagesRepository) {
    return new SendSmileMessageUseCase(sendMessageRepository, onMessageSentListeners, storeJalmeZaUseCase, trackingService, messagesRepository);
  }
}
