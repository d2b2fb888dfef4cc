package de.bravivan.vallezo.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.vallezo.domain.repository.ValleZoRepository;

/**
 * Dagger factory for GetAllaToProfileUseCase; it takes the same repository binding as the
 * other featured-profile use cases, so all of them observe a shared instance when that binding is
 * scoped.
 */
public final class GetAllaToProfileUseCase_Factory implements Factory<GetAllaToProfileUseCase> {
  private final Provider<ValleZoRepository> valleZoRepositoryProvider;

  public GetAllaToProfileUseCase_Factory(
      Provider<ValleZoRepository> valleZoRepositoryProvider) {
    this.valleZoRepositoryProvider = valleZoRepositoryProvider;
  }

  @Override
  public GetAllaToProfileUseCase get() {
    return newInstance(valleZoRepositoryProvider.get());
  }

  /**
   * javax.inject overload that adapts the provider before delegating to the constructor.
   */
  public static GetAllaToProfileUseCase_Factory create(
      javax.inject.Provider<ValleZoRepository> valleZoRepositoryProvider) {
    return new GetAllaToProfileUseCase_Factory(Providers.asDaggerProvider(valleZoRepositoryProvider));
  }

  public static GetAllaToProfileUseCase_Factory create(
      Provider<ValleZoRepository> valleZoRepositoryProvider) {
    return new GetAllaToProfileUseCase_Factory(valleZoRepositoryProvider);
  }

  /**
   * Lets generated components build the use case directly with an already resolved repository.
   */
  public static GetAllaToProfileUseCase newInstance(
      ValleZoRepository valleZoRepository) {
    return new GetAllaToProfileUseCase(valleZoRepository);
  }
}
