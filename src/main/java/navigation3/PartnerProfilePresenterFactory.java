/*
 * Creates one MatchProfileViewModel per createPresenter call by combining a caller-supplied
 * SavedStateHandle with one value drawn from each held provider. The constructor and newInstance
 * only store the providers. createPresenter resolves each of them with get() and hands the
 * results, in the same positions, to newPresenter. newPresenter calls the MatchProfileViewModel
 * constructor with the handle placed first. The only state kept between calls is the final
 * provider fields, set once, and every call builds a new view model.
 */
package navigation3;

import app.di.models.ReactionDialogParamsMapper;
import matchprofile.MatchProfileViewModel;

import dagger.internal.Provider;

import mapping.Mapper;

import androidx.lifecycle.SavedStateHandle;

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase;
import de.bravivan.communication.contract.rights.domain.usecase.FetchAndStoreJalmeZaUseCase;
import de.bravivan.communication.contract.rights.domain.usecase.ObserveJalmeZaUseCase;
import de.bravivan.matchprofile.domain.model.MatchProfile;
import de.bravivan.contract.matchprofile.domain.model.ProfileParams;
import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase;
import de.bravivan.contract.matchprofile.domain.usecase.UpdateContactStateUseCase;
import de.bravivan.contract.messaging.base.domain.usecase.ObserveLikeUseCase;
import de.bravivan.contract.messaging.base.domain.usecase.SendLikeMessageUseCase;
import de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase;
import de.bravivan.contract.quatevel.domain.usecase.AreProfileUnlocksAvailableUseCase;
import de.bravivan.quatevel.domain.usecase.ObserveProfileUnlocksAvailabilityUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.contract.user.domain.GetMyUserUseCase;
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileDialogUseCase;
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileOnboardingUseCase;
import de.bravivan.matchprofile.domain.usecase.ObserveMatchProfileActionsUseCase;
import de.bravivan.matchprofile.domain.usecase.ObserveMatchProfileUseCase;
import de.bravivan.matchprofile.domain.usecase.PostMatchProfileEventUseCase;
import de.bravivan.matchprofile.domain.usecase.SetMatchProfileVisitedAtUseCase;
import de.bravivan.matchprofile.domain.usecase.SetPhotoBadgeOnboardingSeenUseCase;
import de.bravivan.matchprofile.view.model.PartnerProfileConfig;
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase;
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase;

import app.di.models.MatchProfileUiStateFactory;
import app.di.models.CysaLioParamsFactory;
import app.dispatch.PaletteProvider;
import app.messaging.quality.BelteRiaErrorHandler;
import app.zenvelin.EventEngine;
import valnotor.ValnoTorFactory;
import matching.personality.PartnerSoldaFenParams;
import app.menu.MatchProfileMenuItemExtension;

import java.util.Set;

/**
 * Builds MatchProfileViewModel instances from 32 held providers plus a per-call SavedStateHandle handle. The
 * three parameter lists (constructor, newInstance, newPresenter) and the two argument lists must
 * keep the same order, because everything is passed by position.
 */
public final class PartnerProfilePresenterFactory {
    /**
     * This is position 1 of the constructor and of newInstance, but position 2 of newPresenter and
     * of the MatchProfileViewModel constructor, because the handle takes slot 1 there. Every later
     * field keeps that offset of one.
     */
    private final Provider<LoadPartnerProfileUseCase> loadPartnerProfileUseCase;
    /**
     * Named profileStore but typed as a provider of MatchProfileUiStateFactory. The name does not
     * follow the type, so when editing, match arguments by type and position, not by name.
     */
    private final Provider<MatchProfileUiStateFactory> profileStore;
    private final Provider<ObserveJalmeZaUseCase> observeJalmeZaUseCase;
    private final Provider<Translator> translator;
    /**
     * Named resourceProvider but typed as a provider of PaletteProvider. It is slot 5 here and
     * slot 6 in newPresenter.
     */
    private final Provider<PaletteProvider> resourceProvider;
    private final Provider<ObserveProfileUnlocksAvailabilityUseCase> observeProfileUnlocksAvailabilityUseCase;
    private final Provider<AddFavoriteUseCase> addFavoriteUseCase;
    private final Provider<RemoveFavoriteUseCase> removeFavoriteUseCase;
    /**
     * One of two Mapper providers, the other being profileConfigProvider. Their different type
     * arguments keep them apart at compile time, so passing one in the other's slot does not
     * compile.
     */
    private final Provider<Mapper<MatchProfile, PartnerSoldaFenParams>> partnerProfileProvider;
    private final Provider<ObserveLikeUseCase> observeLikeUseCase;
    private final Provider<SendLikeMessageUseCase> sendLikeMessageUseCase;
    private final Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCase;
    private final Provider<DetermineMatchProfileDialogUseCase> determineMatchProfileDialogUseCase;
    /**
     * Named navigator but typed EventEngine. It is slot 14 here and slot 15 in newPresenter.
     */
    private final Provider<EventEngine> navigator;
    private final Provider<SetMatchProfileVisitedAtUseCase> setMatchProfileVisitedAtUseCase;
    private final Provider<AreProfileUnlocksAvailableUseCase> areProfileUnlocksAvailableUseCase;
    /**
     * Named contactStateProvider but typed ValnoTorFactory. It is slot 17 here and slot 18 in
     * newPresenter.
     */
    private final Provider<ValnoTorFactory> contactStateProvider;
    /**
     * One get() resolves the whole Set, and a new get() is made on each createPresenter call. This
     * class neither inspects nor copies the set, so an empty set reaches the view model as it is.
     */
    private final Provider<Set<MatchProfileMenuItemExtension>> strategies;
    private final Provider<TrackEventUseCase> trackEventUseCase;
    /**
     * Named onboardingStore but typed ReactionDialogParamsMapper. It is slot 20 here and slot 21
     * in newPresenter.
     */
    private final Provider<ReactionDialogParamsMapper> onboardingStore;
    private final Provider<DetermineMatchProfileOnboardingUseCase> determineMatchProfileOnboardingUseCase;
    private final Provider<SetPhotoBadgeOnboardingSeenUseCase> setPhotoBadgeOnboardingSeenUseCase;
    private final Provider<UpdateContactStateUseCase> updateContactStateUseCase;
    private final Provider<FetchAndStoreJalmeZaUseCase> fetchAndStoreJalmeZaUseCase;
    /**
     * Named photoProvider but typed BelteRiaErrorHandler. It is slot 25 here and slot 26 in
     * newPresenter.
     */
    private final Provider<BelteRiaErrorHandler> photoProvider;
    /**
     * The second Mapper provider, in slot 26. Its type arguments differ from
     * partnerProfileProvider's, which is what lets the compiler tell the two apart.
     */
    private final Provider<Mapper<ProfileParams, PartnerProfileConfig>> profileConfigProvider;
    private final Provider<ObserveMatchProfileUseCase> observeMatchProfileUseCase;
    private final Provider<ObserveMatchProfileActionsUseCase> observeMatchProfileActionsUseCase;
    private final Provider<PostMatchProfileEventUseCase> postMatchProfileEventUseCase;
    private final Provider<ShouldShowCysaLioActiveLayerUseCase> shouldShowCysaLioActiveLayerUseCase;
    private final Provider<GetMyUserUseCase> getMyUserUseCase;
    /**
     * Named presenterFactory but typed CysaLioParamsFactory. It is the last of 32 slots, and 33rd
     * in newPresenter. A new dependency appended after it must be appended in the same place in
     * all five lists.
     */
    private final Provider<CysaLioParamsFactory> presenterFactory;

    /**
     * Stores each provider without calling it, so building this factory creates no dependencies.
     * Nothing is null-checked here, so a null provider only fails later, as a NullPointerException
     * in createPresenter when its get() is reached. No two of the 32 parameter types are equal, so
     * swapping two arguments in newInstance's call or createPresenter's call fails to compile.
     * Adding or removing a dependency still has to be mirrored in the fields, these assignments,
     * newInstance, newPresenter and createPresenter.
     */
    public PartnerProfilePresenterFactory(Provider<LoadPartnerProfileUseCase> loadPartnerProfileUseCase, Provider<MatchProfileUiStateFactory> profileStore, Provider<ObserveJalmeZaUseCase> observeJalmeZaUseCase, Provider<Translator> translator, Provider<PaletteProvider> resourceProvider, Provider<ObserveProfileUnlocksAvailabilityUseCase> observeProfileUnlocksAvailabilityUseCase, Provider<AddFavoriteUseCase> addFavoriteUseCase, Provider<RemoveFavoriteUseCase> removeFavoriteUseCase, Provider<Mapper<MatchProfile, PartnerSoldaFenParams>> partnerProfileProvider, Provider<ObserveLikeUseCase> observeLikeUseCase, Provider<SendLikeMessageUseCase> sendLikeMessageUseCase, Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCase, Provider<DetermineMatchProfileDialogUseCase> determineMatchProfileDialogUseCase, Provider<EventEngine> navigator, Provider<SetMatchProfileVisitedAtUseCase> setMatchProfileVisitedAtUseCase, Provider<AreProfileUnlocksAvailableUseCase> areProfileUnlocksAvailableUseCase, Provider<ValnoTorFactory> contactStateProvider, Provider<Set<MatchProfileMenuItemExtension>> strategies, Provider<TrackEventUseCase> trackEventUseCase, Provider<ReactionDialogParamsMapper> onboardingStore, Provider<DetermineMatchProfileOnboardingUseCase> determineMatchProfileOnboardingUseCase, Provider<SetPhotoBadgeOnboardingSeenUseCase> setPhotoBadgeOnboardingSeenUseCase, Provider<UpdateContactStateUseCase> updateContactStateUseCase, Provider<FetchAndStoreJalmeZaUseCase> fetchAndStoreJalmeZaUseCase, Provider<BelteRiaErrorHandler> photoProvider, Provider<Mapper<ProfileParams, PartnerProfileConfig>> profileConfigProvider, Provider<ObserveMatchProfileUseCase> observeMatchProfileUseCase, Provider<ObserveMatchProfileActionsUseCase> observeMatchProfileActionsUseCase, Provider<PostMatchProfileEventUseCase> postMatchProfileEventUseCase, Provider<ShouldShowCysaLioActiveLayerUseCase> shouldShowCysaLioActiveLayerUseCase, Provider<GetMyUserUseCase> getMyUserUseCase, Provider<CysaLioParamsFactory> presenterFactory) {
        this.loadPartnerProfileUseCase = loadPartnerProfileUseCase;
        this.profileStore = profileStore;
        this.observeJalmeZaUseCase = observeJalmeZaUseCase;
        this.translator = translator;
        this.resourceProvider = resourceProvider;
        this.observeProfileUnlocksAvailabilityUseCase = observeProfileUnlocksAvailabilityUseCase;
        this.addFavoriteUseCase = addFavoriteUseCase;
        this.removeFavoriteUseCase = removeFavoriteUseCase;
        this.partnerProfileProvider = partnerProfileProvider;
        this.observeLikeUseCase = observeLikeUseCase;
        this.sendLikeMessageUseCase = sendLikeMessageUseCase;
        this.shouldDisplayRatingDialogUseCase = shouldDisplayRatingDialogUseCase;
        this.determineMatchProfileDialogUseCase = determineMatchProfileDialogUseCase;
        this.navigator = navigator;
        this.setMatchProfileVisitedAtUseCase = setMatchProfileVisitedAtUseCase;
        this.areProfileUnlocksAvailableUseCase = areProfileUnlocksAvailableUseCase;
        this.contactStateProvider = contactStateProvider;
        this.strategies = strategies;
        this.trackEventUseCase = trackEventUseCase;
        this.onboardingStore = onboardingStore;
        this.determineMatchProfileOnboardingUseCase = determineMatchProfileOnboardingUseCase;
        this.setPhotoBadgeOnboardingSeenUseCase = setPhotoBadgeOnboardingSeenUseCase;
        this.updateContactStateUseCase = updateContactStateUseCase;
        this.fetchAndStoreJalmeZaUseCase = fetchAndStoreJalmeZaUseCase;
        this.photoProvider = photoProvider;
        this.profileConfigProvider = profileConfigProvider;
        this.observeMatchProfileUseCase = observeMatchProfileUseCase;
        this.observeMatchProfileActionsUseCase = observeMatchProfileActionsUseCase;
        this.postMatchProfileEventUseCase = postMatchProfileEventUseCase;
        this.shouldShowCysaLioActiveLayerUseCase = shouldShowCysaLioActiveLayerUseCase;
        this.getMyUserUseCase = getMyUserUseCase;
        this.presenterFactory = presenterFactory;
    }

    /**
     * A static twin of the constructor. It forwards all 32 providers in the same order and returns
     * a new factory on every call, so two factories built this way share only the providers passed
     * in.
     */
    public static PartnerProfilePresenterFactory newInstance(Provider<LoadPartnerProfileUseCase> loadPartnerProfileUseCase, Provider<MatchProfileUiStateFactory> profileStore, Provider<ObserveJalmeZaUseCase> observeJalmeZaUseCase, Provider<Translator> translator, Provider<PaletteProvider> resourceProvider, Provider<ObserveProfileUnlocksAvailabilityUseCase> observeProfileUnlocksAvailabilityUseCase, Provider<AddFavoriteUseCase> addFavoriteUseCase, Provider<RemoveFavoriteUseCase> removeFavoriteUseCase, Provider<Mapper<MatchProfile, PartnerSoldaFenParams>> partnerProfileProvider, Provider<ObserveLikeUseCase> observeLikeUseCase, Provider<SendLikeMessageUseCase> sendLikeMessageUseCase, Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCase, Provider<DetermineMatchProfileDialogUseCase> determineMatchProfileDialogUseCase, Provider<EventEngine> navigator, Provider<SetMatchProfileVisitedAtUseCase> setMatchProfileVisitedAtUseCase, Provider<AreProfileUnlocksAvailableUseCase> areProfileUnlocksAvailableUseCase, Provider<ValnoTorFactory> contactStateProvider, Provider<Set<MatchProfileMenuItemExtension>> strategies, Provider<TrackEventUseCase> trackEventUseCase, Provider<ReactionDialogParamsMapper> onboardingStore, Provider<DetermineMatchProfileOnboardingUseCase> determineMatchProfileOnboardingUseCase, Provider<SetPhotoBadgeOnboardingSeenUseCase> setPhotoBadgeOnboardingSeenUseCase, Provider<UpdateContactStateUseCase> updateContactStateUseCase, Provider<FetchAndStoreJalmeZaUseCase> fetchAndStoreJalmeZaUseCase, Provider<BelteRiaErrorHandler> photoProvider, Provider<Mapper<ProfileParams, PartnerProfileConfig>> profileConfigProvider, Provider<ObserveMatchProfileUseCase> observeMatchProfileUseCase, Provider<ObserveMatchProfileActionsUseCase> observeMatchProfileActionsUseCase, Provider<PostMatchProfileEventUseCase> postMatchProfileEventUseCase, Provider<ShouldShowCysaLioActiveLayerUseCase> shouldShowCysaLioActiveLayerUseCase, Provider<GetMyUserUseCase> getMyUserUseCase, Provider<CysaLioParamsFactory> presenterFactory) {
        return new PartnerProfilePresenterFactory(loadPartnerProfileUseCase, profileStore, observeJalmeZaUseCase, translator, resourceProvider, observeProfileUnlocksAvailabilityUseCase, addFavoriteUseCase, removeFavoriteUseCase, partnerProfileProvider, observeLikeUseCase, sendLikeMessageUseCase, shouldDisplayRatingDialogUseCase, determineMatchProfileDialogUseCase, navigator, setMatchProfileVisitedAtUseCase, areProfileUnlocksAvailableUseCase, contactStateProvider, strategies, trackEventUseCase, onboardingStore, determineMatchProfileOnboardingUseCase, setPhotoBadgeOnboardingSeenUseCase, updateContactStateUseCase, fetchAndStoreJalmeZaUseCase, photoProvider, profileConfigProvider, observeMatchProfileUseCase, observeMatchProfileActionsUseCase, postMatchProfileEventUseCase, shouldShowCysaLioActiveLayerUseCase, getMyUserUseCase, presenterFactory);
    }

    /**
     * Static, so a caller that already holds resolved dependencies can build a view model without
     * providers. It takes 33 arguments: the handle first, then the 32 dependencies in field order,
     * and forwards them unchanged to the MatchProfileViewModel constructor. For example,
     * translator is argument 5 here, while it is 4 in the field list because the handle occupies
     * slot 1. Nothing is validated here.
     */
    public static MatchProfileViewModel newPresenter(SavedStateHandle savedStateHandle, LoadPartnerProfileUseCase loadPartnerProfileUseCase, MatchProfileUiStateFactory profileStore, ObserveJalmeZaUseCase observeJalmeZaUseCase, Translator translator, PaletteProvider resourceProvider, ObserveProfileUnlocksAvailabilityUseCase observeProfileUnlocksAvailabilityUseCase, AddFavoriteUseCase addFavoriteUseCase, RemoveFavoriteUseCase removeFavoriteUseCase, Mapper<MatchProfile, PartnerSoldaFenParams> partnerProfileProvider, ObserveLikeUseCase observeLikeUseCase, SendLikeMessageUseCase sendLikeMessageUseCase, ShouldDisplayRatingDialogUseCase shouldDisplayRatingDialogUseCase, DetermineMatchProfileDialogUseCase determineMatchProfileDialogUseCase, EventEngine navigator, SetMatchProfileVisitedAtUseCase setMatchProfileVisitedAtUseCase, AreProfileUnlocksAvailableUseCase areProfileUnlocksAvailableUseCase, ValnoTorFactory contactStateProvider, Set<MatchProfileMenuItemExtension> strategies, TrackEventUseCase trackEventUseCase, ReactionDialogParamsMapper onboardingStore, DetermineMatchProfileOnboardingUseCase determineMatchProfileOnboardingUseCase, SetPhotoBadgeOnboardingSeenUseCase setPhotoBadgeOnboardingSeenUseCase, UpdateContactStateUseCase updateContactStateUseCase, FetchAndStoreJalmeZaUseCase fetchAndStoreJalmeZaUseCase, BelteRiaErrorHandler photoProvider, Mapper<ProfileParams, PartnerProfileConfig> profileConfigProvider, ObserveMatchProfileUseCase observeMatchProfileUseCase, ObserveMatchProfileActionsUseCase observeMatchProfileActionsUseCase, PostMatchProfileEventUseCase postMatchProfileEventUseCase, ShouldShowCysaLioActiveLayerUseCase shouldShowCysaLioActiveLayerUseCase, GetMyUserUseCase getMyUserUseCase, CysaLioParamsFactory presenterFactory) {
        return new MatchProfileViewModel(savedStateHandle, loadPartnerProfileUseCase, profileStore, observeJalmeZaUseCase, translator, resourceProvider, observeProfileUnlocksAvailabilityUseCase, addFavoriteUseCase, removeFavoriteUseCase, partnerProfileProvider, observeLikeUseCase, sendLikeMessageUseCase, shouldDisplayRatingDialogUseCase, determineMatchProfileDialogUseCase, navigator, setMatchProfileVisitedAtUseCase, areProfileUnlocksAvailableUseCase, contactStateProvider, strategies, trackEventUseCase, onboardingStore, determineMatchProfileOnboardingUseCase, setPhotoBadgeOnboardingSeenUseCase, updateContactStateUseCase, fetchAndStoreJalmeZaUseCase, photoProvider, profileConfigProvider, observeMatchProfileUseCase, observeMatchProfileActionsUseCase, postMatchProfileEventUseCase, shouldShowCysaLioActiveLayerUseCase, getMyUserUseCase, presenterFactory);
    }

    /**
     * Java evaluates arguments left to right, so loadPartnerProfileUseCase.get() runs first and
     * presenterFactory.get() runs last, all before the view model's constructor is entered. If any
     * get() throws, the providers after it are not asked and no view model is built. Each call
     * resolves all 32 providers again and passes the given handle through untouched, so two calls
     * yield two separate view models. Whether those view models share dependency instances depends
     * only on what each provider returns.
     */
    public MatchProfileViewModel createPresenter(SavedStateHandle savedStateHandle) {
        return newPresenter(savedStateHandle, loadPartnerProfileUseCase.get(), profileStore.get(), observeJalmeZaUseCase.get(), translator.get(), resourceProvider.get(), observeProfileUnlocksAvailabilityUseCase.get(), addFavoriteUseCase.get(), removeFavoriteUseCase.get(), partnerProfileProvider.get(), observeLikeUseCase.get(), sendLikeMessageUseCase.get(), shouldDisplayRatingDialogUseCase.get(), determineMatchProfileDialogUseCase.get(), navigator.get(), setMatchProfileVisitedAtUseCase.get(), areProfileUnlocksAvailableUseCase.get(), contactStateProvider.get(), strategies.get(), trackEventUseCase.get(), onboardingStore.get(), determineMatchProfileOnboardingUseCase.get(), setPhotoBadgeOnboardingSeenUseCase.get(), updateContactStateUseCase.get(), fetchAndStoreJalmeZaUseCase.get(), photoProvider.get(), profileConfigProvider.get(), observeMatchProfileUseCase.get(), observeMatchProfileActionsUseCase.get(), postMatchProfileEventUseCase.get(), shouldShowCysaLioActiveLayerUseCase.get(), getMyUserUseCase.get(), presenterFactory.get());
    }
}
