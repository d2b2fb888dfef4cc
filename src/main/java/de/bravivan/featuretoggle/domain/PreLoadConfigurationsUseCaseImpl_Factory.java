package de.bravivan.featuretoggle.domain;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.contract.featuretoggle.domain.model.Toggle;
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository;

import java.util.Set;

/**
 * The feature set is injected as a whole Set of Toggle values; whatever the provider returns is
 * handed on to the use case as is.
 */
public final class PreLoadConfigurationsUseCaseImpl_Factory implements e_2<PreLoadConfigurationsUseCaseImpl> {
  private final i_2<ConfigurationRepository> repositoryProvider;

  private final i_2<Set<Toggle>> featuresProvider;

  public PreLoadConfigurationsUseCaseImpl_Factory(
      i_2<ConfigurationRepository> repositoryProvider,
      i_2<Set<Toggle>> featuresProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public PreLoadConfigurationsUseCaseImpl get() {
    // Repository comes first, feature set second, matching the newInstance and constructor
    // parameter order.
    return newInstance(repositoryProvider.get(), featuresProvider.get());
  }

  public static PreLoadConfigurationsUseCaseImpl_Factory create(
      Ny.a_2<ConfigurationRepository> repositoryProvider,
      Ny.a_2<Set<Toggle>> featuresProvider) {
    // Both Ny.a_2 providers are wrapped by j_2.a before storage.
    return new PreLoadConfigurationsUseCaseImpl_Factory(j_2.a(repositoryProvider), j_2.a(featuresProvider));
  }

  /**
   * Builds the use case from a ready repository and toggle set without providers.
   */
  public static PreLoadConfigurationsUseCaseImpl newInstance(ConfigurationRepository repository,
      Set<Toggle> features) {
    return new PreLoadConfigurationsUseCaseImpl(repository, features);
  }

  public static PreLoadConfigurationsUseCaseImpl_Factory create(
      i_2<ConfigurationRepository> repositoryProvider,
      i_2<Set<Toggle>> featuresProvider) {
    return new PreLoadConfigurationsUseCaseImpl_Factory(repositoryProvider, featuresProvider);
  }
}
