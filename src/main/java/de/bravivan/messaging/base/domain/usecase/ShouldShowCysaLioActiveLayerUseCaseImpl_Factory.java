/*
 * Builds ShouldShowCysaLioActiveLayerUseCaseImpl instances from two dependencies, a
 * SendLikeRepository and a NewNudgesEnabledUseCase, each held behind its own provider. The static
 * create overloads accept either javax.inject or Dagger providers and yield the factory. get()
 * then resolves both providers and hands their values to newInstance, which calls the constructor.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase;
import de.bravivan.messaging.base.domain.SendLikeRepository;

/**
 * Resolves both providers on each get(), so every call yields a fresh
 * ShouldShowCysaLioActiveLayerUseCaseImpl with whatever instances the providers return at
 * that moment.
 */
public final class ShouldShowCysaLioActiveLayerUseCaseImpl_Factory implements Factory<ShouldShowCysaLioActiveLayerUseCaseImpl> {
  private final Provider<SendLikeRepository> sendLikeRepositoryProvider;

  private final Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider;

  public ShouldShowCysaLioActiveLayerUseCaseImpl_Factory(
      Provider<SendLikeRepository> sendLikeRepositoryProvider,
      Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider) {
    this.sendLikeRepositoryProvider = sendLikeRepositoryProvider;
    this.newNudgesEnabledUseCaseProvider = newNudgesEnabledUseCaseProvider;
  }

  public static ShouldShowCysaLioActiveLayerUseCaseImpl_Factory create(
      javax.inject.Provider<SendLikeRepository> sendLikeRepositoryProvider, javax.inject.Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider) {
    // Each javax.inject.Provider is wrapped separately with Providers.asDaggerProvider, and both
    // then go to the constructor in the same order: repository first, nudges use case second.
    return new ShouldShowCysaLioActiveLayerUseCaseImpl_Factory(Providers.asDaggerProvider(sendLikeRepositoryProvider), Providers.asDaggerProvider(newNudgesEnabledUseCaseProvider));
  }

  public static ShouldShowCysaLioActiveLayerUseCaseImpl_Factory create(
      Provider<SendLikeRepository> sendLikeRepositoryProvider,
      Provider<NewNudgesEnabledUseCase> newNudgesEnabledUseCaseProvider) {
    return new ShouldShowCysaLioActiveLayerUseCaseImpl_Factory(sendLikeRepositoryProvider, newNudgesEnabledUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller that holds them can build the use
   * case without any provider; the repository is passed before the nudges use case, as the
   * constructor expects.
   */
  public static ShouldShowCysaLioActiveLayerUseCaseImpl newInstance(
      SendLikeRepository sendLikeRepository, NewNudgesEnabledUseCase newNudgesEnabledUseCase) {
    return new ShouldShowCysaLioActiveLayerUseCaseImpl(sendLikeRepository, newNudgesEnabledUseCase);
  }

  @Override
  public ShouldShowCysaLioActiveLayerUseCaseImpl get() {
    return newInstance(sendLikeRepositoryProvider.get(), newNudgesEnabledUseCaseProvider.get());
  }
}
