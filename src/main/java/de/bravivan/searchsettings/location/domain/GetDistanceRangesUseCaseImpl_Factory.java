/*
 * Builds GetDistanceRangesUseCaseImpl objects for Dagger from two stored providers, one for
 * GetSettingsUseCase and one for SearchOptionsRepository. On each get(), both providers are
 * queried and their results are passed to the constructor in the same order as the fields. The
 * create overloads differ only in whether they take javax.inject or Dagger providers. Both end in
 * the same two-argument constructor.
 */
package de.bravivan.searchsettings.location.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.user.settings.domain.usecase.GetSettingsUseCase;
import de.bravivan.searchsettings.core.domain.SearchOptionsRepository;

public final class GetDistanceRangesUseCaseImpl_Factory implements Factory<GetDistanceRangesUseCaseImpl> {
  private final Provider<GetSettingsUseCase> getSettingsProvider;

  private final Provider<SearchOptionsRepository> searchOptionsRepositoryProvider;

  /**
   * Both providers are kept as given, and nothing is resolved until get() is called.
   */
  public GetDistanceRangesUseCaseImpl_Factory(Provider<GetSettingsUseCase> getSettingsProvider,
      Provider<SearchOptionsRepository> searchOptionsRepositoryProvider) {
    this.getSettingsProvider = getSettingsProvider;
    this.searchOptionsRepositoryProvider = searchOptionsRepositoryProvider;
  }

  public static GetDistanceRangesUseCaseImpl_Factory create(
      javax.inject.Provider<GetSettingsUseCase> getSettingsProvider,
      javax.inject.Provider<SearchOptionsRepository> searchOptionsRepositoryProvider) {
    // Each javax.inject provider is converted separately, so a mix of provider kinds is not
    // accepted by this overload.
    return new GetDistanceRangesUseCaseImpl_Factory(Providers.asDaggerProvider(getSettingsProvider), Providers.asDaggerProvider(searchOptionsRepositoryProvider));
  }

  public static GetDistanceRangesUseCaseImpl newInstance(GetSettingsUseCase getSettingsUseCase,
      SearchOptionsRepository searchOptionsRepository) {
    return new GetDistanceRangesUseCaseImpl(getSettingsUseCase, searchOptionsRepository);
  }

  public static GetDistanceRangesUseCaseImpl_Factory create(
      Provider<GetSettingsUseCase> getSettingsProvider,
      Provider<SearchOptionsRepository> searchOptionsRepositoryProvider) {
    return new GetDistanceRangesUseCaseImpl_Factory(getSettingsProvider, searchOptionsRepositoryProvider);
  }

  @Override
  public GetDistanceRangesUseCaseImpl get() {
    // Java evaluates the arguments left to right, so the settings provider is queried before the
    // repository provider on every call. A new use case results each time.
    return newInstance(getSettingsProvider.get(), searchOptionsRepositoryProvider.get());
  }
}
