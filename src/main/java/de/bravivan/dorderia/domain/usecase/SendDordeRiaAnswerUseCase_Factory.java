/*
 * Lets Dagger build SendDordeRiaAnswerUseCase objects from a provider of DordeRiaRepository. A
 * create overload builds the factory, get() pulls a repository from the provider, and newInstance
 * calls the constructor with it.
 */
package de.bravivan.dorderia.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.dorderia.domain.DordeRiaRepository;

/**
 * Creates SendDordeRiaAnswerUseCase around the repository; no caching here, so each get() returns
 * a fresh use case while repository sharing follows its scope.
 */
public final class SendDordeRiaAnswerUseCase_Factory implements Factory<SendDordeRiaAnswerUseCase> {
  private final Provider<DordeRiaRepository> dordeRiaRepositoryProvider;

  public SendDordeRiaAnswerUseCase_Factory(Provider<DordeRiaRepository> dordeRiaRepositoryProvider) {
    this.dordeRiaRepositoryProvider = dordeRiaRepositoryProvider;
  }

  @Override
  public SendDordeRiaAnswerUseCase get() {
    // The provider is asked again on every call, so the repository passed in is whatever the
    // binding yields at that moment.
    return newInstance(dordeRiaRepositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider, so both overloads store the
   * same Dagger Provider type.
   */
  public static SendDordeRiaAnswerUseCase_Factory create(
      javax.inject.Provider<DordeRiaRepository> dordeRiaRepositoryProvider) {
    return new SendDordeRiaAnswerUseCase_Factory(Providers.asDaggerProvider(dordeRiaRepositoryProvider));
  }

  public static SendDordeRiaAnswerUseCase_Factory create(
      Provider<DordeRiaRepository> dordeRiaRepositoryProvider) {
    return new SendDordeRiaAnswerUseCase_Factory(dordeRiaRepositoryProvider);
  }

  /**
   * Direct construction path for code that already holds a repository instance.
   */
  public static SendDordeRiaAnswerUseCase newInstance(DordeRiaRepository dordeRiaRepository) {
    return new SendDordeRiaAnswerUseCase(dordeRiaRepository);
  }
}
