/*
 * Dagger factory for MatchProfileHeaderMapper. It keeps seven providers and, on each get(), takes
 * one value from each and passes them to newInstance, which calls the mapper's constructor. Its
 * PictureMitigationButtonFactory input is the same type that TranslatorModelFactory builds.
 */
package app.di.models;

import app.content.PictureSizeCalculator;
import app.content.RemoteImageCreator;

import app.dates.LocalizedDateStringService;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;
import de.bravivan.matchprofile.domain.usecase.ShouldHidePremiumBannerUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BannerViewModelFactory implements Factory<MatchProfileHeaderMapper> {
    /**
     * Field names do not follow the provided types, so match fields to constructor arguments by
     * type; for example, appSettingsProvider holds the PictureSizeCalculator provider.
     */
    private final Provider<PictureSizeCalculator> appSettingsProvider;
    private final Provider<PictureMitigationButtonFactory> configProvider;
    private final Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider;
    private final Provider<ShouldHidePremiumBannerUseCase> shouldHidePremiumBannerUseCaseProvider;
    private final Provider<RemoteImageCreator> targetProvider;
    private final Provider<Translator> translatorProvider;
    private final Provider<LocalizedDateStringService> usageTrackerProvider;


    /**
     * Arguments are stored by position: provider is the RemoteImageCreator source and provider7
     * the PictureMitigationButtonFactory source. All seven type arguments differ, so passing them
     * in the wrong order fails to compile.
     */
    public BannerViewModelFactory(Provider<RemoteImageCreator> provider, Provider<Translator> provider2, Provider<LocalizedDateStringService> provider3, Provider<PictureSizeCalculator> provider4, Provider<ShouldHidePremiumBannerUseCase> provider5, Provider<IsUserPremiumMemberUseCase> provider6, Provider<PictureMitigationButtonFactory> provider7) {
        targetProvider = provider;
        translatorProvider = provider2;
        usageTrackerProvider = provider3;
        appSettingsProvider = provider4;
        shouldHidePremiumBannerUseCaseProvider = provider5;
        isUserPremiumMemberUseCaseProvider = provider6;
        configProvider = provider7;
    }

    /**
     * Static entry point that adds nothing beyond calling the constructor.
     */
    public static BannerViewModelFactory create(Provider<RemoteImageCreator> provider, Provider<Translator> provider2, Provider<LocalizedDateStringService> provider3, Provider<PictureSizeCalculator> provider4, Provider<ShouldHidePremiumBannerUseCase> provider5, Provider<IsUserPremiumMemberUseCase> provider6, Provider<PictureMitigationButtonFactory> provider7) {
        return new BannerViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static MatchProfileHeaderMapper newInstance(RemoteImageCreator remoteImageCreator, Translator translator, LocalizedDateStringService localizedDateStringService, PictureSizeCalculator pictureSizeCalculator, ShouldHidePremiumBannerUseCase shouldHidePremiumBannerUseCase, IsUserPremiumMemberUseCase isUserPremiumMemberUseCase, PictureMitigationButtonFactory pictureMitigationButtonFactory) {
        // Arguments go to the constructor in the same order as this method's parameters.
        return new MatchProfileHeaderMapper(remoteImageCreator, translator, localizedDateStringService, pictureSizeCalculator, shouldHidePremiumBannerUseCase, isUserPremiumMemberUseCase, pictureMitigationButtonFactory);
    }

    @Override
    public final MatchProfileHeaderMapper get() {
        // Values are pulled in parameter order on every call, so whether the inputs are shared or
        // new depends entirely on the providers.
        return newInstance(targetProvider.get(), translatorProvider.get(), usageTrackerProvider.get(), appSettingsProvider.get(), shouldHidePremiumBannerUseCaseProvider.get(), isUserPremiumMemberUseCaseProvider.get(), configProvider.get());
    }
}
