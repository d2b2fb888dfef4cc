/*
 * Builds a PartnerGalleryViewModelImpl from PartnerGalleryFragmentParams supplied by the caller,
 * plus six injected dependencies. One Provider is held per dependency. createPresenter resolves
 * all six when it is called and passes them with the params to newInstance, which calls the view
 * model constructor in the same order. It does not implement Factory, since its product needs an
 * argument at run time.
 */
package gallery.partnerprofile.di;

import javax.inject.Provider;

import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase;
import de.bravivan.contract.matchprofile.domain.usecase.ObservePartnerProfileUseCase;
import de.bravivan.quatevel.domain.usecase.ObserveProfileUnlocksAvailabilityUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.gallery.domain.partnerprofile.usecase.ShouldShowPremiumBannerUseCase;
import de.bravivan.gallery.view.partnerprofile.PartnerGalleryViewModelImpl;
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryFragmentParams;

public final class PartnerGalleryFragmentFactory {

    /**
     * None of the six providers is called until createPresenter, so each call gets whatever
     * instance each provider returns at that moment.
     */
    private final Provider<LoadPartnerProfileUseCase> loadPartnerProfileProvider;
    
    private final Provider<ObservePartnerProfileUseCase> observePartnerProfileProvider;
    
    private final Provider<ShouldShowPremiumBannerUseCase> premiumBannerProvider;

    private final Provider<ObserveProfileUnlocksAvailabilityUseCase> unlocksAvailabilityProvider;

    private final Provider<Translator> translatorProvider;

    private final Provider<TrackEventUseCase> trackEventProvider;

    /**
     * Only stores the providers and resolves nothing at construction.
     */
    public PartnerGalleryFragmentFactory(
        Provider<LoadPartnerProfileUseCase> loadPartnerProfileProvider,
        Provider<ObservePartnerProfileUseCase> observePartnerProfileProvider,
        Provider<ShouldShowPremiumBannerUseCase> premiumBannerProvider,
        Provider<ObserveProfileUnlocksAvailabilityUseCase> unlocksAvailabilityProvider,
        Provider<Translator> translatorProvider,
        Provider<TrackEventUseCase> trackEventProvider) {
        this.loadPartnerProfileProvider = loadPartnerProfileProvider;
        this.observePartnerProfileProvider = observePartnerProfileProvider;
        this.premiumBannerProvider = premiumBannerProvider;
        this.unlocksAvailabilityProvider = unlocksAvailabilityProvider;
        this.translatorProvider = translatorProvider;
        this.trackEventProvider = trackEventProvider;
    }

    /**
     * Static creation helper that takes its arguments in the same order as the constructor.
     */
    public static PartnerGalleryFragmentFactory create(
        Provider<LoadPartnerProfileUseCase> loadPartnerProfileProvider,
        Provider<ObservePartnerProfileUseCase> observePartnerProfileProvider,
        Provider<ShouldShowPremiumBannerUseCase> premiumBannerProvider,
        Provider<ObserveProfileUnlocksAvailabilityUseCase> unlocksAvailabilityProvider,
        Provider<Translator> translatorProvider,
        Provider<TrackEventUseCase> trackEventProvider) {
        return new PartnerGalleryFragmentFactory(loadPartnerProfileProvider, observePartnerProfileProvider, premiumBannerProvider, unlocksAvailabilityProvider, translatorProvider, trackEventProvider);
    }

    /**
     * Params comes first, then the six dependencies in the order the view model constructor takes
     * them. No argument is checked for null here.
     */
    public static PartnerGalleryViewModelImpl newInstance(
        PartnerGalleryFragmentParams params, LoadPartnerProfileUseCase loadPartnerProfileUseCase,
        ObservePartnerProfileUseCase observePartnerProfileUseCase,
        ShouldShowPremiumBannerUseCase shouldShowPremiumBannerUseCase,
        ObserveProfileUnlocksAvailabilityUseCase observeProfileUnlocksAvailabilityUseCase,
        Translator translator, TrackEventUseCase trackEventUseCase) {
        return new PartnerGalleryViewModelImpl(params, loadPartnerProfileUseCase,
            observePartnerProfileUseCase, shouldShowPremiumBannerUseCase,
            observeProfileUnlocksAvailabilityUseCase, translator, trackEventUseCase);
    }

    /**
     * Each call resolves every provider once and builds a new view model, so two calls with equal
     * params still give two instances.
     */
    public PartnerGalleryViewModelImpl createPresenter(PartnerGalleryFragmentParams params) {
        return newInstance(params, loadPartnerProfileProvider.get(), observePartnerProfileProvider.get(), premiumBannerProvider.get(), unlocksAvailabilityProvider.get(), translatorProvider.get(), trackEventProvider.get());
    }
}
