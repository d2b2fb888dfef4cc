/*
 * Creates CheckJalmeZaUseCaseImpl objects for the Dagger graph, each wired to a JalmeZaRepository
 * pulled from the stored provider. The two create overloads accept either provider type and reach
 * the same constructor, while newInstance skips providers entirely.
 */
package de.bravivan.communication.rights.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.communication.rights.domain.JalmeZaRepository;

public final class CheckJalmeZaUseCaseImpl_Factory implements Factory<CheckJalmeZaUseCaseImpl> {
  /**
   * Kept unresolved, so the repository is looked up lazily, once per get call.
   */
  private final Provider<JalmeZaRepository> jalmeZaRepositoryProvider;

  public CheckJalmeZaUseCaseImpl_Factory(
      Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    this.jalmeZaRepositoryProvider = jalmeZaRepositoryProvider;
  }

  @Override
  public CheckJalmeZaUseCaseImpl get() {
    return newInstance(jalmeZaRepositoryProvider.get());
  }

  public static CheckJalmeZaUseCaseImpl_Factory create(
      Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    return new CheckJalmeZaUseCaseImpl_Factory(jalmeZaRepositoryProvider);
  }

  public static CheckJalmeZaUseCaseImpl_Factory create(
      javax.inject.Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so the field keeps a single
    // type.
    return new CheckJalmeZaUseCaseImpl_Factory(Providers.asDaggerProvider(jalmeZaRepositoryProvider));
  }

  public static CheckJalmeZaUseCaseImpl newInstance(
      JalmeZaRepository jalmeZaRepository) {
    return new CheckJalmeZaUseCaseImpl(jalmeZaRepository);
  }
}
