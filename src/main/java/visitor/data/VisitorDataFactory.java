package visitor.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import datastore.PreferencesStore;

import oz.P_2;

/**
 * Builds a VisitorListUserSettingsLocalDataSource from a P_2 and a PreferencesStore. Despite the
 * field names, both values are passed straight to the constructor in this order.
 */
public final class VisitorDataFactory implements Factory<VisitorListUserSettingsLocalDataSource> {
  private final Provider<P_2> networkDataSourceProvider;

  private final Provider<PreferencesStore> localDataSourceProvider;

  public VisitorDataFactory(Provider<P_2> networkDataSourceProvider,
      Provider<PreferencesStore> localDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static VisitorDataFactory create(Provider<P_2> networkDataSourceProvider,
      Provider<PreferencesStore> localDataSourceProvider) {
    return new VisitorDataFactory(networkDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Parameter order must match the constructor of VisitorListUserSettingsLocalDataSource.
   */
  public static VisitorListUserSettingsLocalDataSource newInstance(P_2 networkDataSource,
      PreferencesStore localDataSource) {
    return new VisitorListUserSettingsLocalDataSource(networkDataSource, localDataSource);
  }

  @Override
  public VisitorListUserSettingsLocalDataSource get() {
    return newInstance(networkDataSourceProvider.get(), localDataSourceProvider.get());
  }
}
