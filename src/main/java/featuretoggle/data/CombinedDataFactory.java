/*
 * Supplies ConfigurationRepositoryImpl instances for Dagger by pairing a remote
 * ConfigurationDataSource with a ConfigurationLocalDataSource. Both providers are stored at
 * construction and queried only when get() runs. Each call therefore builds a new repository from
 * whatever those providers return at that moment.
 */
package featuretoggle.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.featuretoggle2.ConfigurationDataSource;

import featuretoggle.local.ConfigurationLocalDataSource;

public final class CombinedDataFactory implements Factory<ConfigurationRepositoryImpl> {
  private final Provider<ConfigurationDataSource> remoteConfigurationDataSourceProvider;

  private final Provider<ConfigurationLocalDataSource> featureToggleLocalDataStoreProvider;

  public CombinedDataFactory(Provider<ConfigurationDataSource> remoteConfigurationDataSourceProvider, Provider<ConfigurationLocalDataSource> featureToggleLocalDataStoreProvider) {
    this.remoteConfigurationDataSourceProvider = remoteConfigurationDataSourceProvider;
    this.featureToggleLocalDataStoreProvider = featureToggleLocalDataStoreProvider;
  }

  public static CombinedDataFactory create(Provider<ConfigurationDataSource> remoteConfigurationDataSourceProvider, Provider<ConfigurationLocalDataSource> featureToggleLocalDataStoreProvider) {
    return new CombinedDataFactory(remoteConfigurationDataSourceProvider, featureToggleLocalDataStoreProvider);
  }

  /**
   * Needs no factory instance. The remote source comes first and the local source second, matching
   * the repository constructor.
   */
  public static ConfigurationRepositoryImpl newInstance(ConfigurationDataSource remoteConfigurationDataSource,
      ConfigurationLocalDataSource featureToggleLocalDataStore) {
    return new ConfigurationRepositoryImpl(remoteConfigurationDataSource, featureToggleLocalDataStore);
  }

  @Override
  public ConfigurationRepositoryImpl get() {
    // The remote provider is queried before the local one. If either throws, the exception
    // propagates and no repository is made.
    return newInstance(remoteConfigurationDataSourceProvider.get(), featureToggleLocalDataStoreProvider.get());
  }
}
