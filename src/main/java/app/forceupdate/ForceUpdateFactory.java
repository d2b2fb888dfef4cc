package app.forceupdate;

import E9.e_2;
import E9.i_2;

import config.ForceUpdateConfig;

import de.bravivan.appupdate.forceupdate.domain.IsAppVersionNotSupportedUseCase;

/**
 * Builds ForceUpdateInfo from a config and the version-support use case.
 */
public final class ForceUpdateFactory implements e_2<ForceUpdateInfo> {
    private final i_2<ForceUpdateConfig> configProvider;

    private final i_2<IsAppVersionNotSupportedUseCase> useCaseProvider;

    public ForceUpdateFactory(i_2<ForceUpdateConfig> configProvider,
            i_2<IsAppVersionNotSupportedUseCase> useCaseProvider) {
        this.configProvider = configProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static ForceUpdateFactory create(i_2<ForceUpdateConfig> configProvider,
        i_2<IsAppVersionNotSupportedUseCase> useCaseProvider) {
    return new ForceUpdateFactory(configProvider, useCaseProvider);
  }

    public static ForceUpdateInfo newInstance(ForceUpdateConfig config,
            IsAppVersionNotSupportedUseCase useCase) {
        // Arguments must stay in this order: config first, use case second, matching the
        // constructor.
        return new ForceUpdateInfo(config, useCase);
    }

    @Override
    public ForceUpdateInfo get() {
        // Both providers are queried on every call, so each get() yields a new ForceUpdateInfo.
        return newInstance(configProvider.get(), useCaseProvider.get());
    }
}
