/*
 * Builds GetAppSetIdUseCase objects for Dagger: the factory keeps a provider of AppSetRepository,
 * and every get call resolves that provider and passes the repository to newInstance, which
 * constructs a new use case each time.
 */
package de.bravivan.appset.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.appset.domain.repository.AppSetRepository;

public final class GetAppSetIdUseCase_Factory implements Factory<GetAppSetIdUseCase> {
  /**
   * Stored without being resolved, so no repository is requested until get is called.
   */
  private final Provider<AppSetRepository> appSetRepositoryProvider;

  public GetAppSetIdUseCase_Factory(Provider<AppSetRepository> appSetRepositoryProvider) {
    this.appSetRepositoryProvider = appSetRepositoryProvider;
  }

  @Override
  public GetAppSetIdUseCase get() {
    return newInstance(appSetRepositoryProvider.get());
  }

  public static GetAppSetIdUseCase_Factory create(
      Provider<AppSetRepository> appSetRepositoryProvider) {
    return new GetAppSetIdUseCase_Factory(appSetRepositoryProvider);
  }

  public static GetAppSetIdUseCase_Factory create(
      javax.inject.Provider<AppSetRepository> appSetRepositoryProvider) {
    // Adapts a javax.inject provider to the dagger.internal.Provider type the constructor accepts.
    return new GetAppSetIdUseCase_Factory(Providers.asDaggerProvider(appSetRepositoryProvider));
  }

  public static GetAppSetIdUseCase newInstance(AppSetRepository appSetRepository) {
    return new GetAppSetIdUseCase(appSetRepository);
  }
}
