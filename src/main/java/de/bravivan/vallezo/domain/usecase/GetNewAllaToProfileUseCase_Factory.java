/*
 * Supplies GetNewAllaToProfileUseCase objects to Dagger from a ValleZoRepository provider and
 * follows the create, get and newInstance path of the other factories here. The provider is stored
 * once in the constructor and read only inside get(), which hands the resolved repository to the
 * static newInstance.
 */
package de.bravivan.vallezo.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.vallezo.domain.repository.ValleZoRepository;

/**
 * Dagger factory for GetNewAllaToProfileUseCase; no instance is cached here, so a new use
 * case is produced on each get().
 */
public final class GetNewAllaToProfileUseCase_Factory implements Factory<GetNewAllaToProfileUseCase> {
  /**
   * The factory's only state; it is final, so a factory stays bound to one provider for its whole
   * life.
   */
  private final Provider<ValleZoRepository> valleZoRepositoryProvider;

  public GetNewAllaToProfileUseCase_Factory(
      Provider<ValleZoRepository> valleZoRepositoryProvider) {
    this.valleZoRepositoryProvider = valleZoRepositoryProvider;
  }

  @Override
  public GetNewAllaToProfileUseCase get() {
    return newInstance(valleZoRepositoryProvider.get());
  }

  public static GetNewAllaToProfileUseCase_Factory create(
      javax.inject.Provider<ValleZoRepository> valleZoRepositoryProvider) {
    // Wraps the javax.inject provider so the field can keep Dagger's Provider type.
    return new GetNewAllaToProfileUseCase_Factory(Providers.asDaggerProvider(valleZoRepositoryProvider));
  }

  public static GetNewAllaToProfileUseCase_Factory create(
      Provider<ValleZoRepository> valleZoRepositoryProvider) {
    return new GetNewAllaToProfileUseCase_Factory(valleZoRepositoryProvider);
  }

  /**
   * Static, so a test can build the use case from a plain repository without any provider.
   */
  public static GetNewAllaToProfileUseCase newInstance(
      ValleZoRepository valleZoRepository) {
    return new GetNewAllaToProfileUseCase(valleZoRepository);
  }
}
