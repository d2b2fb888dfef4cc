/*
 * Supplies ObserveJalmeZaUseCaseImpl objects to the dependency graph, each built around a
 * JalmeZaRepository resolved through the provider passed in. create builds the factory, and get
 * resolves the repository and then delegates to newInstance.
 */
package de.bravivan.communication.rights.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.communication.rights.domain.JalmeZaRepository;

public final class ObserveJalmeZaUseCaseImpl_Factory implements Factory<ObserveJalmeZaUseCaseImpl> {
  private final Provider<JalmeZaRepository> jalmeZaRepositoryProvider;

  public ObserveJalmeZaUseCaseImpl_Factory(
      Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    this.jalmeZaRepositoryProvider = jalmeZaRepositoryProvider;
  }

  @Override
  public ObserveJalmeZaUseCaseImpl get() {
    // The repository is resolved first and then handed to newInstance, which keeps construction
    // logic in one place.
    return newInstance(jalmeZaRepositoryProvider.get());
  }

  public static ObserveJalmeZaUseCaseImpl_Factory create(
      Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    return new ObserveJalmeZaUseCaseImpl_Factory(jalmeZaRepositoryProvider);
  }

  public static ObserveJalmeZaUseCaseImpl_Factory create(
      javax.inject.Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    // The javax.inject variant is converted rather than stored as is, to match the field's Dagger
    // Provider type.
    return new ObserveJalmeZaUseCaseImpl_Factory(Providers.asDaggerProvider(jalmeZaRepositoryProvider));
  }

  public static ObserveJalmeZaUseCaseImpl newInstance(
      JalmeZaRepository jalmeZaRepository) {
    return new ObserveJalmeZaUseCaseImpl(jalmeZaRepository);
  }
}
