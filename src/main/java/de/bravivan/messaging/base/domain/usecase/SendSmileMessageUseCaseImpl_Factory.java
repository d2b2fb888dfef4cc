/*
 * Builds SendSmileMessageUseCaseImpl objects from four providers: a SendMessageRepository, a set
 * of OnMessageSentListener, a StoreJalmeZaUseCase and a TrackingService. Either create overload
 * yields a factory, and the javax.inject overload adapts each provider first. Every get() resolves
 * the four providers in field order and passes the values to newInstance, which calls the
 * constructor in the same order.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.tracking2.TrackingService;

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase;
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener;

import java.util.Set;

import messaging.SendMessageRepository;

public final class SendSmileMessageUseCaseImpl_Factory implements Factory<SendSmileMessageUseCaseImpl> {
  private final Provider<SendMessageRepository> sendMessageRepositoryProvider;

  /**
   * Returns the complete listener set in one call, and the use case receives that Set as a single
   * argument.
   */
  private final Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider;

  private final Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider;

  /**
   * The like-sending factory takes a TrackEventUseCase, but this factory is given a
   * TrackingService as its fourth dependency.
   */
  private final Provider<TrackingService> trackingServiceProvider;

  public SendSmileMessageUseCaseImpl_Factory(
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.sendMessageRepositoryProvider = sendMessageRepositoryProvider;
    this.onMessageSentListenersProvider = onMessageSentListenersProvider;
    this.storeJalmeZaUseCaseProvider = storeJalmeZaUseCaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public SendSmileMessageUseCaseImpl get() {
    // Constructs a new use case on each call, requesting each dependency fresh from its provider.
    return newInstance(sendMessageRepositoryProvider.get(), onMessageSentListenersProvider.get(), storeJalmeZaUseCaseProvider.get(), trackingServiceProvider.get());
  }

  public static SendSmileMessageUseCaseImpl_Factory create(
      javax.inject.Provider<SendMessageRepository> sendMessageRepositoryProvider,
      javax.inject.Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      javax.inject.Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider,
      javax.inject.Provider<TrackingService> trackingServiceProvider) {
    // Adapts all four javax.inject providers with Providers.asDaggerProvider and keeps the
    // parameter order.
    return new SendSmileMessageUseCaseImpl_Factory(Providers.asDaggerProvider(sendMessageRepositoryProvider), Providers.asDaggerProvider(onMessageSentListenersProvider), Providers.asDaggerProvider(storeJalmeZaUseCaseProvider), Providers.asDaggerProvider(trackingServiceProvider));
  }

  public static SendSmileMessageUseCaseImpl_Factory create(
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new SendSmileMessageUseCaseImpl_Factory(sendMessageRepositoryProvider, onMessageSentListenersProvider, storeJalmeZaUseCaseProvider, trackingServiceProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, without using the providers.
   */
  public static SendSmileMessageUseCaseImpl newInstance(SendMessageRepository repository,
      Set<OnMessageSentListener> onMessageSentListeners,
      StoreJalmeZaUseCase storeJalmeZaUseCase,
      TrackingService trackingService) {
    return new SendSmileMessageUseCaseImpl(repository, onMessageSentListeners, storeJalmeZaUseCase, trackingService);
  }
}
