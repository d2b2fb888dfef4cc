/*
 * Builds LikeProfileElementUseCase objects for dependency injection from five providers:
 * SendLikeMessageUseCase, StoreLikeUseCase, LikeFactory, Translator and TrackingService. The
 * constructor stores the providers. On each get(), the factory pulls one value from every provider
 * and hands them to newInstance, which calls the use-case constructor in that same argument order.
 * newInstance() also lets a caller pass ready objects directly, skipping the providers.
 */
package de.bravivan.communication.likes.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.communication.likes.domain.factory.LikeFactory;
import de.bravivan.communication.messaging.domain.usecase.SendLikeMessageUseCase;

import app.tracking2.TrackingService;

import de.bravivan.contract.translation.domain.Translator;

public final class LikeProfileElementUseCase_Factory implements Factory<LikeProfileElementUseCase> {
  /**
   * The providers are asked again on every get(), so whether dependencies are shared between use
   * cases depends on how each provider is scoped.
   */
  private final Provider<SendLikeMessageUseCase> sendLikeMessageUseCaseProvider;

  private final Provider<StoreLikeUseCase> storeLikeUseCaseProvider;

  private final Provider<LikeFactory> likeFactoryProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public LikeProfileElementUseCase_Factory(
      Provider<SendLikeMessageUseCase> sendLikeMessageUseCaseProvider,
      Provider<StoreLikeUseCase> storeLikeUseCaseProvider,
      Provider<LikeFactory> likeFactoryProvider, Provider<Translator> translatorProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.sendLikeMessageUseCaseProvider = sendLikeMessageUseCaseProvider;
    this.storeLikeUseCaseProvider = storeLikeUseCaseProvider;
    this.likeFactoryProvider = likeFactoryProvider;
    this.translatorProvider = translatorProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public LikeProfileElementUseCase get() {
    // The providers are resolved left to right, in constructor order. If any provider fails, no
    // use case is built.
    return newInstance(sendLikeMessageUseCaseProvider.get(), storeLikeUseCaseProvider.get(), likeFactoryProvider.get(), translatorProvider.get(), trackingServiceProvider.get());
  }

  /**
   * Unlike the no-argument factories, this builds a new factory on every call rather than
   * returning a shared one.
   */
  public static LikeProfileElementUseCase_Factory create(
      Provider<SendLikeMessageUseCase> sendLikeMessageUseCaseProvider,
      Provider<StoreLikeUseCase> storeLikeUseCaseProvider,
      Provider<LikeFactory> likeFactoryProvider, Provider<Translator> translatorProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new LikeProfileElementUseCase_Factory(sendLikeMessageUseCaseProvider, storeLikeUseCaseProvider, likeFactoryProvider, translatorProvider, trackingServiceProvider);
  }

  /**
   * The argument order must match the LikeProfileElementUseCase constructor exactly, since the
   * values are forwarded unchanged.
   */
  public static LikeProfileElementUseCase newInstance(
      SendLikeMessageUseCase sendLikeMessageUseCase, StoreLikeUseCase storeLikeUseCase,
      LikeFactory likeFactory, Translator translator, TrackingService trackingService) {
    return new LikeProfileElementUseCase(sendLikeMessageUseCase, storeLikeUseCase, likeFactory, translator, trackingService);
  }
}
