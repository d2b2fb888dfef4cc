/*
 * Builds UpdateAllJalmeZaUsecaseImpl objects for the Dagger graph, each handed the
 * JalmeZaRepository that the stored provider returns when get runs. Creating the factory through
 * create resolves nothing, so the repository is requested only when an instance is actually
 * needed.
 */
package de.bravivan.communication.rights.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.communication.rights.domain.JalmeZaRepository;

public final class UpdateAllJalmeZaUsecaseImpl_Factory implements Factory<UpdateAllJalmeZaUsecaseImpl> {
  private final Provider<JalmeZaRepository> jalmeZaRepositoryProvider;

  public UpdateAllJalmeZaUsecaseImpl_Factory(
      Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    this.jalmeZaRepositoryProvider = jalmeZaRepositoryProvider;
  }

  @Override
  public UpdateAllJalmeZaUsecaseImpl get() {
    // One provider lookup and one new object per call.
    return newInstance(jalmeZaRepositoryProvider.get());
  }

  public static UpdateAllJalmeZaUsecaseImpl_Factory create(
      Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    return new UpdateAllJalmeZaUsecaseImpl_Factory(jalmeZaRepositoryProvider);
  }

  public static UpdateAllJalmeZaUsecaseImpl_Factory create(
      javax.inject.Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    return new UpdateAllJalmeZaUsecaseImpl_Factory(Providers.asDaggerProvider(jalmeZaRepositoryProvider));
  }

  /**
   * Builds directly from the given repository without using the provider.
   */
  public static UpdateAllJalmeZaUsecaseImpl newInstance(
      JalmeZaRepository jalmeZaRepository) {
    return new UpdateAllJalmeZaUsecaseImpl(jalmeZaRepository);
  }
}
