/*
 * Builds SendDeeplinkRequestUseCase objects for Dagger around a DeeplinkRepository. The repository
 * provider is stored at construction and only queried inside get(), so creating the factory does
 * not resolve the repository. Each get() then constructs a new use case through newInstance.
 */
package de.bravivan.deeplinking.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.deeplinking.domain.DeeplinkRepository;

public final class SendDeeplinkRequestUseCase_Factory implements Factory<SendDeeplinkRequestUseCase> {
  private final Provider<DeeplinkRepository> deeplinkRepositoryProvider;

  public SendDeeplinkRequestUseCase_Factory(
      Provider<DeeplinkRepository> deeplinkRepositoryProvider) {
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
  }

  @Override
  public SendDeeplinkRequestUseCase get() {
    return newInstance(deeplinkRepositoryProvider.get());
  }

  public static SendDeeplinkRequestUseCase_Factory create(
      Provider<DeeplinkRepository> deeplinkRepositoryProvider) {
    return new SendDeeplinkRequestUseCase_Factory(deeplinkRepositoryProvider);
  }

  public static SendDeeplinkRequestUseCase_Factory create(
      javax.inject.Provider<DeeplinkRepository> deeplinkRepositoryProvider) {
    return new SendDeeplinkRequestUseCase_Factory(Providers.asDaggerProvider(deeplinkRepositoryProvider));
  }

  /**
   * Bypasses the provider entirely, letting a caller that already holds a repository build the use
   * case directly.
   */
  public static SendDeeplinkRequestUseCase newInstance(
      DeeplinkRepository deeplinkRepository) {
    return new SendDeeplinkRequestUseCase(deeplinkRepository);
  }
}
