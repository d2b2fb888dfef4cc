/*
 * Constructs ResetJalmeZaUseCaseImpl objects for Dagger from a JalmeZaRepository provider kept in
 * a final field; the factory is immutable once constructed.
 */
package de.bravivan.communication.rights.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.communication.rights.domain.JalmeZaRepository;

public final class ResetJalmeZaUseCaseImpl_Factory implements Factory<ResetJalmeZaUseCaseImpl> {
  private final Provider<JalmeZaRepository> jalmeZaRepositoryProvider;

  public ResetJalmeZaUseCaseImpl_Factory(
      Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    this.jalmeZaRepositoryProvider = jalmeZaRepositoryProvider;
  }

  @Override
  public ResetJalmeZaUseCaseImpl get() {
    // Nothing is cached here, so two calls give two separate use case objects.
    return newInstance(jalmeZaRepositoryProvider.get());
  }

  public static ResetJalmeZaUseCaseImpl_Factory create(
      Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    // Only wraps the given provider; nothing is resolved until get runs.
    return new ResetJalmeZaUseCaseImpl_Factory(jalmeZaRepositoryProvider);
  }

  public static ResetJalmeZaUseCaseImpl_Factory create(
      javax.inject.Provider<JalmeZaRepository> jalmeZaRepositoryProvider) {
    // Adapts the javax.inject provider so callers that hold that interface can still build this
    // factory.
    return new ResetJalmeZaUseCaseImpl_Factory(Providers.asDaggerProvider(jalmeZaRepositoryProvider));
  }

  public static ResetJalmeZaUseCaseImpl newInstance(
      JalmeZaRepository jalmeZaRepository) {
    return new ResetJalmeZaUseCaseImpl(jalmeZaRepository);
  }
}
