/*
 * Produces FetchAndStoreJalmeZaUseCaseImpl objects, passing each one a JalmeZaRepository drawn
 * from the provider given at construction. The factory holds no other state, so each get call
 * depends only on what that provider returns.
 */
package de.bravivan.communication.rights.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.communication.rights.domain.JalmeZaRepository;

public final class FetchAndStoreJalmeZaUseCaseImpl_Factory implements Factory<FetchAndStoreJalmeZaUseCaseImpl> {
  private final Provider<JalmeZaRepository> jalmeZaRepositoryProvider;

  public FetchAndStoreJalmeZaUseCaseImpl_Factory(
      Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    this.jalmeZaRepositoryProvider = jalmeZaRepositoryProvider;
  }

  @Override
  public FetchAndStoreJalmeZaUseCaseImpl get() {
    // The provider is called before construction, so if it throws, the exception surfaces here and
    // no use case is created.
    return newInstance(jalmeZaRepositoryProvider.get());
  }

  public static FetchAndStoreJalmeZaUseCaseImpl_Factory create(
      Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    return new FetchAndStoreJalmeZaUseCaseImpl_Factory(jalmeZaRepositoryProvider);
  }

  public static FetchAndStoreJalmeZaUseCaseImpl_Factory create(
      javax.inject.Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    return new FetchAndStoreJalmeZaUseCaseImpl_Factory(Providers.asDaggerProvider(jalmeZaRepositoryProvider));
  }

  /**
   * Takes a ready repository and does no provider lookup; get delegates here after resolving one.
   */
  public static FetchAndStoreJalmeZaUseCaseImpl newInstance(
      JalmeZaRepository jalmeZaRepository) {
    return new FetchAndStoreJalmeZaUseCaseImpl(jalmeZaRepository);
  }
}
