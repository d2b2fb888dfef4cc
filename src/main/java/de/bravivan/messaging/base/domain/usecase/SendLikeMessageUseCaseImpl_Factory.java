/*
 * Builds SendLikeMessageUseCaseImpl objects for Dagger from five providers: a SendLikeRepository,
 * a set of OnMessageSentListener, a StoreJalmeZaUseCase, a StoreLikeUseCase and a
 * TrackEventUseCase. The constructor stores them. Either create overload produces a factory,
 * adapting javax.inject providers when it is given those. On each get() the five providers are
 * resolved in declaration order and handed to newInstance, which calls the constructor in the same
 * order.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase;
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.messaging.base.domain.SendLikeRepository;

import java.util.Set;

public final class SendLikeMessageUseCaseImpl_Factory implements Factory<SendLikeMessageUseCaseImpl> {
  /**
   * The field is named sendMessageRepositoryProvider but typed as SendLikeRepository. Its value
   * becomes the constructor's repository argument.
   */
  private final Provider<SendLikeRepository> sendMessageRepositoryProvider;

  /**
   * Supplies the whole listener set in one call, so the use case receives a Set rather than
   * individual listeners. The set holds whatever the provider returns at the time of get().
   */
  private final Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider;

  private final Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider;

  /**
   * StoreLikeUseCase is in this same package, so it needs no import.
   */
  private final Provider<StoreLikeUseCase> storeLikeUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  public SendLikeMessageUseCaseImpl_Factory(
      Provider<SendLikeRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider,
      Provider<StoreLikeUseCase> storeLikeUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.sendMessageRepositoryProvider = sendMessageRepositoryProvider;
    this.onMessageSentListenersProvider = onMessageSentListenersProvider;
    this.storeJalmeZaUseCaseProvider = storeJalmeZaUseCaseProvider;
    this.storeLikeUseCaseProvider = storeLikeUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  @Override
  public SendLikeMessageUseCaseImpl get() {
    // Resolves all five dependencies on every call, in the order newInstance expects, and returns
    // a new use case each time.
    return newInstance(sendMessageRepositoryProvider.get(), onMessageSentListenersProvider.get(), storeJalmeZaUseCaseProvider.get(), storeLikeUseCaseProvider.get(), trackEventUseCaseProvider.get());
  }

  public static SendLikeMessageUseCaseImpl_Factory create(
      javax.inject.Provider<SendLikeRepository> sendMessageRepositoryProvider,
      javax.inject.Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      javax.inject.Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider,
      javax.inject.Provider<StoreLikeUseCase> storeLikeUseCaseProvider,
      javax.inject.Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, keeping the parameter
    // order of the overload that takes Dagger providers.
    return new SendLikeMessageUseCaseImpl_Factory(Providers.asDaggerProvider(sendMessageRepositoryProvider), Providers.asDaggerProvider(onMessageSentListenersProvider), Providers.asDaggerProvider(storeJalmeZaUseCaseProvider), Providers.asDaggerProvider(storeLikeUseCaseProvider), Providers.asDaggerProvider(trackEventUseCaseProvider));
  }

  public static SendLikeMessageUseCaseImpl_Factory create(
      Provider<SendLikeRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider,
      Provider<StoreLikeUseCase> storeLikeUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    return new SendLikeMessageUseCaseImpl_Factory(sendMessageRepositoryProvider, onMessageSentListenersProvider, storeJalmeZaUseCaseProvider, storeLikeUseCaseProvider, trackEventUseCaseProvider);
  }

  /**
   * Builds the use case directly for callers that already hold all five dependencies. The
   * repository parameter takes the SendLikeRepository.
   */
  public static SendLikeMessageUseCaseImpl newInstance(SendLikeRepository repository,
      Set<OnMessageSentListener> onMessageSentListeners,
      StoreJalmeZaUseCase storeJalmeZaUseCase,
      StoreLikeUseCase storeLikeUseCase, TrackEventUseCase trackEventUseCase) {
    return new SendLikeMessageUseCaseImpl(repository, onMessageSentListeners, storeJalmeZaUseCase, storeLikeUseCase, trackEventUseCase);
  }
}
