/*
 * Supplies GetAppRatingUseCaseParamsUseCase objects to Dagger's object graph. It pulls a
 * MessagesRepository from a held provider and passes it to the use case constructor. Callers build
 * the factory through one of the create overloads, then call get for each instance, and
 * newInstance is the shared construction step.
 */
package de.bravivan.apprating.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import messaging.data.MessagesRepository;

public final class GetAppRatingUseCaseParamsUseCase_Factory implements Factory<GetAppRatingUseCaseParamsUseCase> {
  /**
   * Resolved on every get call, not when the factory is built, so the repository lookup is
   * deferred until an instance is needed.
   */
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public GetAppRatingUseCaseParamsUseCase_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public GetAppRatingUseCaseParamsUseCase get() {
    // Each call constructs a new use case; whether the repository is shared between them depends
    // on the provider passed in.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static GetAppRatingUseCaseParamsUseCase_Factory create(
      javax.inject.Provider<MessagesRepository> messagesRepositoryProvider) {
    // javax.inject providers are wrapped by Providers.asDaggerProvider, so the constructor only
    // has to accept Dagger's own Provider type.
    return new GetAppRatingUseCaseParamsUseCase_Factory(Providers.asDaggerProvider(messagesRepositoryProvider));
  }

  public static GetAppRatingUseCaseParamsUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new GetAppRatingUseCaseParamsUseCase_Factory(messagesRepositoryProvider);
  }

  public static GetAppRatingUseCaseParamsUseCase newInstance(MessagesRepository messagesRepository) {
    return new GetAppRatingUseCaseParamsUseCase(messagesRepository);
  }
}
