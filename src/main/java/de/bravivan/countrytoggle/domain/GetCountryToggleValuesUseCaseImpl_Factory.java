/*
 * Supplies GetCountryToggleValuesUseCaseImpl objects to Dagger from three providers: a
 * DebugToggleRepository, a ConfigurationRepository and a Set of Toggle values. All three are held
 * as dagger.internal.Provider fields and read only inside get(), so they are looked up on each
 * request. The javax.inject create overload converts each argument with
 * Providers.asDaggerProvider, and the other overload passes its arguments through unchanged.
 * newInstance takes the resolved objects directly.
 */
package de.bravivan.countrytoggle.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.featuretoggle.domain.model.Toggle;
import de.bravivan.debugtoogle.domain.DebugToggleRepository;
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository;

import java.util.Set;

public final class GetCountryToggleValuesUseCaseImpl_Factory implements Factory<GetCountryToggleValuesUseCaseImpl> {
  private final Provider<DebugToggleRepository> debugToggleRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The element type must match exactly, so a provider of a Set with a different element type
   * would not compile here.
   */
  private final Provider<Set<Toggle>> featuresProvider;

  public GetCountryToggleValuesUseCaseImpl_Factory(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Set<Toggle>> featuresProvider) {
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public GetCountryToggleValuesUseCaseImpl get() {
    // Arguments are resolved in declared order: the debug repository, then the configuration
    // repository, then the toggle set. Each call produces a new use case.
    return new GetCountryToggleValuesUseCaseImpl(
        debugToggleRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        featuresProvider.get());
  }

  public static GetCountryToggleValuesUseCaseImpl_Factory create(
      javax.inject.Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<Set<Toggle>> featuresProvider) {
    return new GetCountryToggleValuesUseCaseImpl_Factory(
        Providers.asDaggerProvider(debugToggleRepositoryProvider),
        Providers.asDaggerProvider(configurationRepositoryProvider),
        Providers.asDaggerProvider(featuresProvider));
  }

  public static GetCountryToggleValuesUseCaseImpl_Factory create(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Set<Toggle>> featuresProvider) {
    return new GetCountryToggleValuesUseCaseImpl_Factory(debugToggleRepositoryProvider, configurationRepositoryProvider, featuresProvider);
  }

  public static GetCountryToggleValuesUseCaseImpl newInstance(
      DebugToggleRepository debugToggleRepository, ConfigurationRepository configurationRepository,
      Set<Toggle> features) {
    // The argument order matches the use case constructor. Swapping the two repository arguments
    // would not compile, because their types differ.
    return new GetCountryToggleValuesUseCaseImpl(debugToggleRepository, configurationRepository, features);
  }
}
