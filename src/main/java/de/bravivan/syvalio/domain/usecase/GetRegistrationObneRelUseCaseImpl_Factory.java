/*
 * Supplies GetRegistrationObneRelUseCaseImpl to Dagger from a single SyvaLioRepository provider.
 * The provider is kept from construction, and get() reads it on each call and hands the repository
 * to newInstance. This factory holds no instance of its own.
 */
package de.bravivan.syvalio.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.syvalio.domain.repository.SyvaLioRepository;

public final class GetRegistrationObneRelUseCaseImpl_Factory implements Factory<GetRegistrationObneRelUseCaseImpl> {
  private final Provider<SyvaLioRepository> syvaLioRepositoryProvider;

  public GetRegistrationObneRelUseCaseImpl_Factory(
      Provider<SyvaLioRepository> syvaLioRepositoryProvider) {
    this.syvaLioRepositoryProvider = syvaLioRepositoryProvider;
  }

  @Override
  public GetRegistrationObneRelUseCaseImpl get() {
    // Each call asks the provider again, so repeated get() calls may yield distinct use cases
    // sharing or not sharing a repository.
    return newInstance(syvaLioRepositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers; Providers.asDaggerProvider adapts them to the Dagger Provider
   * type so both injection APIs reach the same constructor.
   */
  public static GetRegistrationObneRelUseCaseImpl_Factory create(
      javax.inject.Provider<SyvaLioRepository> syvaLioRepositoryProvider) {
    return new GetRegistrationObneRelUseCaseImpl_Factory(Providers.asDaggerProvider(syvaLioRepositoryProvider));
  }

  public static GetRegistrationObneRelUseCaseImpl_Factory create(
      Provider<SyvaLioRepository> syvaLioRepositoryProvider) {
    return new GetRegistrationObneRelUseCaseImpl_Factory(syvaLioRepositoryProvider);
  }

  /**
   * Direct construction path that skips the provider.
   */
  public static GetRegistrationObneRelUseCaseImpl newInstance(
      SyvaLioRepository syvaLioRepository) {
    return new GetRegistrationObneRelUseCaseImpl(syvaLioRepository);
  }
}
