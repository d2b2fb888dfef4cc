/*
 * Creates StoreJalmeZaUseCaseImpl objects. On each get it resolves a JalmeZaRepository from its
 * provider and passes it to the constructor through newInstance.
 */
package de.bravivan.communication.rights.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.communication.rights.domain.JalmeZaRepository;

public final class StoreJalmeZaUseCaseImpl_Factory implements Factory<StoreJalmeZaUseCaseImpl> {
  private final Provider<JalmeZaRepository> jalmeZaRepositoryProvider;

  public StoreJalmeZaUseCaseImpl_Factory(
      Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    this.jalmeZaRepositoryProvider = jalmeZaRepositoryProvider;
  }

  @Override
  public StoreJalmeZaUseCaseImpl get() {
    // If the provider returns a different repository on a later call, the new use case gets that
    // newer one.
    return newInstance(jalmeZaRepositoryProvider.get());
  }

  public static StoreJalmeZaUseCaseImpl_Factory create(
      Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    return new StoreJalmeZaUseCaseImpl_Factory(jalmeZaRepositoryProvider);
  }

  public static StoreJalmeZaUseCaseImpl_Factory create(
      javax.inject.Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    // Converting through Providers.asDaggerProvider lets this overload reuse the same constructor
    // as the other create.
    return new StoreJalmeZaUseCaseImpl_Factory(Providers.asDaggerProvider(jalmeZaRepositoryProvider));
  }

  public static StoreJalmeZaUseCaseImpl newInstance(
      JalmeZaRepository jalmeZaRepository) {
    return new StoreJalmeZaUseCaseImpl(jalmeZaRepository);
  }
}
