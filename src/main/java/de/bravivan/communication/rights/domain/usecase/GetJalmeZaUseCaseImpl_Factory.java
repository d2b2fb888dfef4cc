/*
 * Builds GetJalmeZaUseCaseImpl objects on demand for Dagger. Each is constructed with the
 * JalmeZaRepository that the stored provider yields at that moment.
 */
package de.bravivan.communication.rights.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.communication.rights.domain.JalmeZaRepository;

public final class GetJalmeZaUseCaseImpl_Factory implements Factory<GetJalmeZaUseCaseImpl> {
  /**
   * Set once in the constructor and never replaced, so every instance this factory makes reads the
   * same provider.
   */
  private final Provider<JalmeZaRepository> jalmeZaRepositoryProvider;

  public GetJalmeZaUseCaseImpl_Factory(
      Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    this.jalmeZaRepositoryProvider = jalmeZaRepositoryProvider;
  }

  @Override
  public GetJalmeZaUseCaseImpl get() {
    // Each call yields a distinct use case object; any sharing of the repository comes from the
    // provider's own scoping.
    return newInstance(jalmeZaRepositoryProvider.get());
  }

  public static GetJalmeZaUseCaseImpl_Factory create(
      Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    return new GetJalmeZaUseCaseImpl_Factory(jalmeZaRepositoryProvider);
  }

  public static GetJalmeZaUseCaseImpl_Factory create(
      javax.inject.Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    return new GetJalmeZaUseCaseImpl_Factory(Providers.asDaggerProvider(jalmeZaRepositoryProvider));
  }

  public static GetJalmeZaUseCaseImpl newInstance(
      JalmeZaRepository jalmeZaRepository) {
    return new GetJalmeZaUseCaseImpl(jalmeZaRepository);
  }
}
