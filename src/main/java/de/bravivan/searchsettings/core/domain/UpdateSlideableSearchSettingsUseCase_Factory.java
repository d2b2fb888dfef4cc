/*
 * Builds UpdateSlideableSearchSettingsUseCase for Dagger from a
 * SlideableSearchSettingMapperFactory, which is imported from searchsettings.ui even though the
 * use case sits in core.domain. get resolves slideableSearchSettingMapperFactoryProvider on each
 * call and hands the mapper factory to newInstance. Each call therefore produces a new use case.
 */
package de.bravivan.searchsettings.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import searchsettings.ui.SlideableSearchSettingMapperFactory;

public final class UpdateSlideableSearchSettingsUseCase_Factory implements Factory<UpdateSlideableSearchSettingsUseCase> {
    private final Provider<SlideableSearchSettingMapperFactory> slideableSearchSettingMapperFactoryProvider;

    public UpdateSlideableSearchSettingsUseCase_Factory(Provider<SlideableSearchSettingMapperFactory> slideableSearchSettingMapperFactoryProvider) {
        this.slideableSearchSettingMapperFactoryProvider = slideableSearchSettingMapperFactoryProvider;
    }

    /**
     * Providers.asDaggerProvider turns the javax.inject provider into the Dagger Provider type
     * that the field requires.
     */
    public static UpdateSlideableSearchSettingsUseCase_Factory create(javax.inject.Provider<SlideableSearchSettingMapperFactory> provider) {
        return new UpdateSlideableSearchSettingsUseCase_Factory(Providers.asDaggerProvider(provider));
    }

    public static UpdateSlideableSearchSettingsUseCase newInstance(SlideableSearchSettingMapperFactory slideableSearchSettingMapperFactory) {
        return new UpdateSlideableSearchSettingsUseCase(slideableSearchSettingMapperFactory);
    }

    public static UpdateSlideableSearchSettingsUseCase_Factory create(Provider<SlideableSearchSettingMapperFactory> provider) {
        return new UpdateSlideableSearchSettingsUseCase_Factory(provider);
    }

    @Override
    public UpdateSlideableSearchSettingsUseCase get() {
        // If the provider throws, get throws before any use case is constructed.
        return newInstance(this.slideableSearchSettingMapperFactoryProvider.get());
    }
}
