/*
 * Dagger factory that builds a ForceUpdateInfo from the force-update config and the use case that
 * checks whether the app version is unsupported. Every get() call resolves both providers and
 * constructs a new instance, so no ForceUpdateInfo is reused across calls.
 */
package app.forceupdate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import config.ForceUpdateConfig;

import de.bravivan.appupdate.forceupdate.domain.IsAppVersionNotSupportedUseCase;

public final class ForceUpdateFactory implements Factory<ForceUpdateInfo> {
    private final Provider<ForceUpdateConfig> configProvider;

    private final Provider<IsAppVersionNotSupportedUseCase> useCaseProvider;

    public ForceUpdateFactory(Provider<ForceUpdateConfig> configProvider,
            Provider<IsAppVersionNotSupportedUseCase> useCaseProvider) {
        this.configProvider = configProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static ForceUpdateFactory create(Provider<ForceUpdateConfig> configProvider,
        Provider<IsAppVersionNotSupportedUseCase> useCaseProvider) {
    return new ForceUpdateFactory(configProvider, useCaseProvider);
  }

    public static ForceUpdateInfo newInstance(ForceUpdateConfig config,
            IsAppVersionNotSupportedUseCase useCase) {
        return new ForceUpdateInfo(config, useCase);
    }

    @Override
    public ForceUpdateInfo get() {
        // The config is resolved before the use case, matching the parameter order of
        // newInstance() and the constructor it calls.
        return newInstance(configProvider.get(), useCaseProvider.get());
    }
}
