/*
 * Dagger factory for MatchProfileUiStateFactory. It holds fourteen providers and, on each get(),
 * takes one value from each and hands them to newInstance. Several inputs are types that the
 * document's other factories build: MatchProfileHeaderMapper, MatchProfileMenuMapper,
 * PhotoDeckMapper, MatchProfileElementFactory, PsapOptInHintFactory and
 * MatchProfileFabConfigurationFactory. The only reordering happens inside newInstance, so the
 * constructor, create, newInstance's parameters and get() all share one order.
 */
package app.di.models;

import app.services.AboutMeStatementFactory;

import app.matchprofile.elements.MatchProfileElementMapper;
import app.matchprofile.lifestyle.ValvoNoItemFactory;
import app.matchprofile.lifestyle.MatchProfileLifestyleChipsMapper;

import entertainment.EntertainmentInfoItemsFactory;
import messaging.factory.MonetizationTeaserTypeFactory;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScreenModelFactory implements Factory<MatchProfileUiStateFactory> {
    /**
     * Field names do not follow the provided types, so match each field by type; for example,
     * apiConfigProvider supplies the AboutMeStatementFactory, the first argument.
     */
    private final Provider<AboutMeStatementFactory> apiConfigProvider;
    private final Provider<MatchProfileHeaderMapper> bannerModelProvider;
    private final Provider<MatchProfileElementFactory> contentSettingsProvider;
    private final Provider<MatchProfileMenuMapper> contentStateProvider;
    private final Provider<MatchProfileLifestyleChipsMapper> eventLoggerProvider;
    /**
     * Supplies the LikeButtonStateFactory, the fourteenth and last argument.
     */
    private final Provider<LikeButtonStateFactory> featureToggleProvider;
    private final Provider<ValvoNoItemFactory> navigationProvider;
    private final Provider<PhotoDeckMapper> photoDeckMapperProvider;
    private final Provider<MatchProfileFabConfigurationFactory> screenTrackerProvider;
    private final Provider<MonetizationTeaserTypeFactory> spotlightSupporterFeatureStatusTrackerProvider;
    /**
     * Supplies the PsapOptInHintFactory, the type EmptyStateFactory builds, as the ninth argument.
     */
    private final Provider<PsapOptInHintFactory> staticModelProvider;
    /**
     * Supplies the IsFeatureEnabledUseCase, the thirteenth argument.
     */
    private final Provider<IsFeatureEnabledUseCase> translatedModelProvider;
    private final Provider<EntertainmentInfoItemsFactory> unlockBannerProvider;
    private final Provider<MatchProfileElementMapper> usageTrackerProvider;

    /**
     * Stores providers by position. All fourteen type arguments differ, so passing two in the
     * wrong order fails to compile.
     */
    public ScreenModelFactory(Provider<AboutMeStatementFactory> provider, Provider<MatchProfileHeaderMapper> provider2, Provider<MatchProfileMenuMapper> provider3, Provider<MatchProfileLifestyleChipsMapper> provider4, Provider<ValvoNoItemFactory> provider5, Provider<EntertainmentInfoItemsFactory> provider6, Provider<MatchProfileElementMapper> provider7, Provider<PhotoDeckMapper> provider8, Provider<PsapOptInHintFactory> provider9, Provider<MatchProfileFabConfigurationFactory> provider10, Provider<MonetizationTeaserTypeFactory> provider11, Provider<MatchProfileElementFactory> provider12, Provider<IsFeatureEnabledUseCase> provider13, Provider<LikeButtonStateFactory> provider14) {
        apiConfigProvider = provider;
        bannerModelProvider = provider2;
        contentStateProvider = provider3;
        eventLoggerProvider = provider4;
        navigationProvider = provider5;
        unlockBannerProvider = provider6;
        usageTrackerProvider = provider7;
        photoDeckMapperProvider = provider8;
        staticModelProvider = provider9;
        screenTrackerProvider = provider10;
        spotlightSupporterFeatureStatusTrackerProvider = provider11;
        contentSettingsProvider = provider12;
        translatedModelProvider = provider13;
        featureToggleProvider = provider14;
    }

    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static ScreenModelFactory create(Provider<AboutMeStatementFactory> provider, Provider<MatchProfileHeaderMapper> provider2, Provider<MatchProfileMenuMapper> provider3, Provider<MatchProfileLifestyleChipsMapper> provider4, Provider<ValvoNoItemFactory> provider5, Provider<EntertainmentInfoItemsFactory> provider6, Provider<MatchProfileElementMapper> provider7, Provider<PhotoDeckMapper> provider8, Provider<PsapOptInHintFactory> provider9, Provider<MatchProfileFabConfigurationFactory> provider10, Provider<MonetizationTeaserTypeFactory> provider11, Provider<MatchProfileElementFactory> provider12, Provider<IsFeatureEnabledUseCase> provider13, Provider<LikeButtonStateFactory> provider14) {
        return new ScreenModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14);
    }

    /**
     * Parameters follow the order of create and the constructor, with the lifestyle chips mapper
     * fourth and the ValvoNoItemFactory fifth.
     */
    public static MatchProfileUiStateFactory newInstance(AboutMeStatementFactory aboutMeStatementFactory, MatchProfileHeaderMapper matchProfileHeaderMapper, MatchProfileMenuMapper matchProfileMenuMapper, MatchProfileLifestyleChipsMapper matchProfileLifestyleChipsMapper, ValvoNoItemFactory valvoNoItemFactory, EntertainmentInfoItemsFactory entertainmentInfoItemsFactory, MatchProfileElementMapper matchProfileElementMapper, PhotoDeckMapper photoDeckMapper, PsapOptInHintFactory psapOptInHintFactory, MatchProfileFabConfigurationFactory matchProfileFabConfigurationFactory, MonetizationTeaserTypeFactory monetizationTeaserTypeFactory, MatchProfileElementFactory matchProfileElementFactory, IsFeatureEnabledUseCase isFeatureEnabledUseCase, LikeButtonStateFactory likeButtonStateFactory) {
        // Passes valvoNoItemFactory fourth and matchProfileLifestyleChipsMapper fifth, the reverse
        // of this method's own parameters. This is the only place the order changes; every other
        // argument keeps its position.
        return new MatchProfileUiStateFactory(aboutMeStatementFactory, matchProfileHeaderMapper, matchProfileMenuMapper, valvoNoItemFactory, matchProfileLifestyleChipsMapper, entertainmentInfoItemsFactory, matchProfileElementMapper, photoDeckMapper, psapOptInHintFactory, matchProfileFabConfigurationFactory, monetizationTeaserTypeFactory, matchProfileElementFactory, isFeatureEnabledUseCase, likeButtonStateFactory);
    }

    @Override
    public final MatchProfileUiStateFactory get() {
        // Providers are read in parameter order, for example eventLoggerProvider (the lifestyle
        // chips mapper) fourth and navigationProvider (the ValvoNoItemFactory) fifth, so each
        // get() asks each of the fourteen providers once.
        return newInstance(apiConfigProvider.get(), bannerModelProvider.get(), contentStateProvider.get(), eventLoggerProvider.get(), navigationProvider.get(), unlockBannerProvider.get(), usageTrackerProvider.get(), photoDeckMapperProvider.get(), staticModelProvider.get(), screenTrackerProvider.get(), spotlightSupporterFeatureStatusTrackerProvider.get(), contentSettingsProvider.get(), translatedModelProvider.get(), featureToggleProvider.get());
    }
}
