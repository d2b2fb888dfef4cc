/*
 * Dagger factory that builds a new LogoutRepositoryImpl on each get() call from the ConfigSource
 * its provider returns. create wraps the constructor, and newInstance builds the repository
 * without going through any provider.
 */
package app.logout;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.logout.di.ConfigSource;

public final class ConfigStore_Factory implements Factory<LogoutRepositoryImpl> {
  private final Provider<ConfigSource> configSourceProvider;

  public ConfigStore_Factory(Provider<ConfigSource> configSourceProvider) {
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public LogoutRepositoryImpl get() {
    // The ConfigSource is fetched on every get(), not at construction, so the provider's own
    // scoping decides whether repositories share one.
    return newInstance(configSourceProvider.get());
  }

  public static ConfigStore_Factory create(Provider<ConfigSource> configSourceProvider) {
    return new ConfigStore_Factory(configSourceProvider);
  }

  public static LogoutRepositoryImpl newInstance(ConfigSource configSource) {
    return new LogoutRepositoryImpl(configSource);
  }
}
