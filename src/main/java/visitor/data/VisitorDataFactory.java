package visitor.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import datastore.PreferencesStore;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a VisitorListUserSettingsLocalDataSource from a CoroutineScope and a PreferencesStore. Despite the
 * field names, both values are passed straight to the constructor in this order.
 */
public final class VisitorDataFactory implements Factory<VisitorListUserSettingsLocalDataSource> {
  private final Provider<CoroutineScope> networkDataSourceProvider;

  private final Provider<PreferencesStore> localDataSourceProvider;

  public VisitorDataFactory(Provider<CoroutineScope> networkDataSourceProvider,
      Provider<PreferencesStore> localDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static VisitorDataFactory create(Provider<CoroutineScope> networkDataSourceProvider,
      Provider<PreferencesStore> localDataSourceProvider) {
    return new VisitorDataFactory(networkDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Parameter order must match the constructor of VisitorListUserSettingsLocalDataSource.
   */
  public static VisitorListUserSettingsLocalDataSource newInstance(CoroutineScope networkDataSource,
      PreferencesStore localDataSource) {
    return new VisitorListUserSettingsLocalDataSource(networkDataSource, localDataSource);
  }

  @Override
  public VisitorListUserSettingsLocalDataSource get() {
    return newInstance(networkDataSourceProvider.get(), localDataSourceProvider.get());
  }
}
