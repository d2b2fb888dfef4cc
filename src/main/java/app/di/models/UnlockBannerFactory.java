/*
 * Dagger factory for PhotoDeckMapper that combines an AreProfileUnlocksAvailableUseCase, a
 * ShouldHidePremiumBannerUseCase and a PictureMitigationButtonFactory. Each get() fetches all
 * three from providers and passes them to the mapper's constructor. ScreenModelFactory takes a
 * PhotoDeckMapper as one of its inputs.
 */
package app.di.models;

import de.bravivan.contract.quatevel.domain.usecase.AreProfileUnlocksAvailableUseCase;
import de.bravivan.matchprofile.domain.usecase.ShouldHidePremiumBannerUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnlockBannerFactory implements Factory<PhotoDeckMapper> {
    /**
     * Supplies the PictureMitigationButtonFactory, the third argument and the type
     * TranslatorModelFactory builds.
     */
    private final Provider<PictureMitigationButtonFactory> configProvider;
    private final Provider<ShouldHidePremiumBannerUseCase> hidePremiumBannerUseCaseProvider;
    private final Provider<AreProfileUnlocksAvailableUseCase> unlocksUseCaseProvider;

    public UnlockBannerFactory(Provider<AreProfileUnlocksAvailableUseCase> provider, Provider<ShouldHidePremiumBannerUseCase> provider2, Provider<PictureMitigationButtonFactory> provider3) {
        unlocksUseCaseProvider = provider;
        hidePremiumBannerUseCaseProvider = provider2;
        configProvider = provider3;
    }

    public static UnlockBannerFactory create(Provider<AreProfileUnlocksAvailableUseCase> provider, Provider<ShouldHidePremiumBannerUseCase> provider2, Provider<PictureMitigationButtonFactory> provider3) {
        return new UnlockBannerFactory(provider, provider2, provider3);
    }

    public static PhotoDeckMapper newInstance(AreProfileUnlocksAvailableUseCase areProfileUnlocksAvailableUseCase, ShouldHidePremiumBannerUseCase shouldHidePremiumBannerUseCase, PictureMitigationButtonFactory pictureMitigationButtonFactory) {
        return new PhotoDeckMapper(areProfileUnlocksAvailableUseCase, shouldHidePremiumBannerUseCase, pictureMitigationButtonFactory);
    }

    @Override
    public final PhotoDeckMapper get() {
        // Passes the unlocks use case, then the hide-banner use case, then the button factory, the
        // order newInstance and the constructor expect.
        return newInstance(unlocksUseCaseProvider.get(), hidePremiumBannerUseCaseProvider.get(), configProvider.get());
    }
}
