/*
 * Supplies ThemeSettings objects, each constructed from the OAuthTokenRepository2 that the stored
 * provider yields at the time get() is called.
 */
package login.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import auth.data.OAuthTokenRepository2;

public final class ServiceFactory implements Factory<ThemeSettings> {
  private final Provider<OAuthTokenRepository2> dataStoreProvider;

  public ServiceFactory(Provider<OAuthTokenRepository2> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static ServiceFactory create(Provider<OAuthTokenRepository2> dataStoreProvider) {
    return new ServiceFactory(dataStoreProvider);
  }

  /**
   * Static path for callers that already hold a repository; it skips the provider entirely.
   */
  public static ThemeSettings newInstance(OAuthTokenRepository2 dataStore) {
    return new ThemeSettings(dataStore);
  }

  @Override
  public ThemeSettings get() {
    return newInstance(dataStoreProvider.get());
  }
}
