/*
 * Builds a ConsentsManager from one ConsentsConfigurator and one LocaleProvider by passing both to
 * ConsentsModule.Companion.provideConsentsManager. Each call to get() asks both providers again
 * and calls the module method again through newInstance. newInstance rejects a null result through
 * checkNotNullFromProvides.
 */
package app.consents.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.consents.configuration.ConsentsConfigurator;
import app.consents.data.ConsentsManager;
import app.device2.LocaleProvider;

public final class ApiServiceProviderFactory implements Factory<ConsentsManager> {
  private final Provider<ConsentsConfigurator> configProvider;

  private final Provider<LocaleProvider> settingsProvider;

  public ApiServiceProviderFactory(Provider<ConsentsConfigurator> configProvider,
      Provider<LocaleProvider> settingsProvider) {
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ConsentsManager get() {
    // Provider order matters: the configurator goes first and the locale provider second, matching
    // the parameters of newInstance.
    return newInstance(configProvider.get(), settingsProvider.get());
  }

  public static ApiServiceProviderFactory create(Provider<ConsentsConfigurator> configProvider,
      Provider<LocaleProvider> settingsProvider) {
    return new ApiServiceProviderFactory(configProvider, settingsProvider);
  }

  public static ConsentsManager newInstance(ConsentsConfigurator config,
      LocaleProvider settings) {
    return Preconditions.checkNotNullFromProvides(ConsentsModule.Companion.provideConsentsManager(config, settings));
  }
}
