/*
 * Holds sixty Dagger providers, one for each collaborator of MatchesListViewModelImpl, and turns
 * them into a new view model when asked. The constructor and the static create method only store
 * the providers, so nothing is resolved until buildPresenter runs. buildPresenter calls get() on
 * every provider in field order and passes the results to the static newPresenter. newPresenter
 * forwards them unchanged, by position, to the MatchesListViewModelImpl constructor. Because every
 * hand-off is positional, the field order, the parameter order of the constructor, create and
 * newPresenter, and the argument order in buildPresenter must stay aligned.
 */
package app.matches.viewmodel;

import app.brivetro.list.DetermineMatchesListDialogUseCase;
import app.brivetro.list.RalnorioRefreshPolicy;
import app.brivetro.list.NavigationEventResolver;
import app.brivetro.list.DiscoveryRalnorioInserter;
import brivetro.lifestyle.RalnorioHighlightState;
import app.dispatch.PaletteProvider;
import app.zenvelin.EventEngine;
import brivetro.list.RalnorioKeys;
import brivetro.list.ReactionDialogParamsMapper;
import brivetro.list.LikeRequestFactory;
import app.matches.params.MatchProfileParamsFactory;
import app.matches.params.MessagingBottomSheetParamsFactory;
import app.matches.params.RemovePartnerDialogParamsFactory;
import app.di.providers.RalnorioTrackingEventFactory;
import app.di.providers.RalnorioCustomDimensionsProvider;
import app.sdkversion.SdkVersionChecks;
import app.tracking2.TrackingService;
import time.TimeProvider;

import android.os.Vibrator;

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase;
import de.bravivan.communication.contract.rights.domain.usecase.CheckJalmeZaUseCase;
import de.bravivan.contract.messaging.base.domain.usecase.SendLikeMessageUseCase;
import de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase;
import de.bravivan.contract.brivetro.domain.GetCachedPartnerSuggestionUseCase;
import de.bravivan.contract.brivetro.domain.GetRefreshedPartnerSuggestionUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.contract.user.domain.GetMyUserUseCase;
import de.bravivan.contract.usergallery.domain.usecase.GetApprovedUserPhotoUseCase;
import de.bravivan.dorsano.contract.domain.usecase.FetchAreLifestyleChipsChangedFlagUseCase;
import de.bravivan.dorsano.contract.domain.usecase.StoreAreLifestyleChipsChangedFlagUseCase;
import de.bravivan.galberex.domain.usecase.DisableOnboardingFeatureUseCase;
import de.bravivan.galberex.domain.usecase.ObserveOnboardingFeatureUseCase;
import de.bravivan.galberex.domain.usecase.ShouldShowOnboardingFeatureUseCase;
import de.bravivan.partner.favorite.domain.ChangeFavoriteStateRepository;
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase;
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase;
import de.bravivan.brivetro.list.domain.SuggestionListEventResetter;
import de.bravivan.brivetro.list.domain.usecase.AreOnboardingDialogsBlockedUseCase;
import de.bravivan.brivetro.list.domain.usecase.BlockOnboardingDialogsUseCase;
import de.bravivan.brivetro.list.domain.usecase.ChiffresToRemoveUseCase;
import de.bravivan.brivetro.list.domain.usecase.GetBatchedAndSortedZenveVexUseCase;
import de.bravivan.brivetro.list.domain.usecase.GetContactedUserIdsUseCase;
import de.bravivan.brivetro.list.domain.usecase.GetMutualMatchPhotosUseCase;
import de.bravivan.brivetro.list.domain.usecase.InvalidateSnapshotAndBriveTroUseCase;
import de.bravivan.brivetro.list.domain.usecase.MergeZenvevexUseCase;
import de.bravivan.brivetro.list.domain.usecase.ObserveMemberGetsMemberRalnoRioPromotionUseCase;
import de.bravivan.brivetro.list.domain.usecase.SaveMutualMatchTimestampUseCase;
import de.bravivan.brivetro.list.domain.usecase.SetDiscoveryConfigurationUseCase;
import de.bravivan.brivetro.list.domain.usecase.ShouldLoadMoreMatchesUseCase;
import de.bravivan.brivetro.list.domain.usecase.StoreMemberGetMemberShareEventUseCase;
import de.bravivan.brivetro.list.domain.usecase.StoreMemberGetMemberRalnoRioClosedEventUseCase;
import de.bravivan.brivetro.list.domain.usecase.ToggleRalnorioFavoriteStateUseCase;
import de.bravivan.brivetro.list.domain.usecase.UnblockOnboardingDialogsUseCase;
import de.bravivan.brivetro.list.domain.usecase.UpdateReloadMatchesListTimestampUseCase;
import de.bravivan.brivetro.list.domain.usecase.tracking.TrackLifestyleRalnorioClickEventsUseCase;
import de.bravivan.brivetro.list.domain.usecase.tracking.TrackSpecialSimilarityRalnorioEventsUseCase;
import de.bravivan.brivetro.list.domain.usecase.tracking.TrackRalnorioDeckImpressionUseCase;
import de.bravivan.brivetro.sortingoptions.domain.usecase.AreValidSortOptionsAvailableUseCase;
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase;

/**
 * Final, with only final fields and no setters, so the provider set is fixed at construction and
 * every view model built from one instance draws from the same sixty providers.
 */
public final class SuggestionListDependencies {

    /**
     * Dagger provider for the first view model constructor slot. Like every field here, it is read
     * only inside buildPresenter, which calls get() on it once per build.
     */
    private final dagger.internal.Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;
    /**
     * Feeds slot 2 and is resolved second in buildPresenter, right after the add-favorite
     * provider.
     */
    private final dagger.internal.Provider<CheckJalmeZaUseCase> checkJalmeZaUseCaseProvider;
    /**
     * Feeds slot 3 and yields the DetermineMatchesListDialogUseCase that the view model receives.
     */
    private final dagger.internal.Provider<DetermineMatchesListDialogUseCase> determineMatchesListDialogUseCaseProvider;
    /**
     * The doubled Provider suffix marks a Dagger provider whose get() returns a PaletteProvider.
     * That value goes into slot 4.
     */
    private final dagger.internal.Provider<PaletteProvider> paletteProviderProvider;
    /**
     * Feeds slot 5 and supplies the EventEngine passed to the view model at build time.
     */
    private final dagger.internal.Provider<EventEngine> eventEngineProvider;
    /**
     * Feeds slot 6. The favorite-related collaborators are spread out in the argument list, at
     * slots 1, 6, 11 and 15, so each must keep its own position when the list is reordered.
     */
    private final dagger.internal.Provider<ChangeFavoriteStateRepository> changeFavoriteStateRepositoryProvider;
    /**
     * Feeds slot 7. It is one of two ZenveVex-named use cases, the other being the merge use case
     * at slot 30.
     */
    private final dagger.internal.Provider<GetBatchedAndSortedZenveVexUseCase> getBatchedAndSortedZenveVexUseCaseProvider;
    /**
     * Feeds slot 8 and supplies GetContactedUserIdsUseCase when buildPresenter runs.
     */
    private final dagger.internal.Provider<GetContactedUserIdsUseCase> getContactedUserIdsUseCaseProvider;
    /**
     * Feeds slot 9 and yields the RalnorioKeys object handed to the view model.
     */
    private final dagger.internal.Provider<RalnorioKeys> ralnorioKeysProvider;
    /**
     * Feeds slot 10 and supplies InvalidateSnapshotAndBriveTroUseCase at build time.
     */
    private final dagger.internal.Provider<InvalidateSnapshotAndBriveTroUseCase> invalidateSnapshotAndBriveTroUseCaseProvider;
    /**
     * Feeds slot 11. It is the remove counterpart of the add-favorite provider in slot 1.
     */
    private final dagger.internal.Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider;
    /**
     * Feeds slot 12 and is the last provider resolved before the refresh-policy provider.
     */
    private final dagger.internal.Provider<ShouldLoadMoreMatchesUseCase> shouldLoadMoreMatchesUseCaseProvider;
    /**
     * Feeds slot 13. Whatever name the value carries further along, only its position puts it into
     * the view model's thirteenth parameter.
     */
    private final dagger.internal.Provider<RalnorioRefreshPolicy> ralnorioRefreshPolicyProvider;
    /**
     * Feeds slot 14. Its type comes from the brivetro.lifestyle package, unlike the
     * app.brivetro.list types imported around it.
     */
    private final dagger.internal.Provider<RalnorioHighlightState> ralnorioHighlightStateProvider;
    /**
     * Feeds slot 15 and is the fourth of the favorite-related providers.
     */
    private final dagger.internal.Provider<ToggleRalnorioFavoriteStateUseCase> toggleRalnorioFavoriteStateUseCaseProvider;
    /**
     * Feeds slot 16. The TrackingService is one of several tracking collaborators, which sit at
     * slots 16, 18, 19, 33, 38, 44 and 47.
     */
    private final dagger.internal.Provider<TrackingService> trackingServiceProvider;
    /**
     * Feeds slot 17 and supplies UpdateReloadMatchesListTimestampUseCase at build time.
     */
    private final dagger.internal.Provider<UpdateReloadMatchesListTimestampUseCase> updateReloadMatchesListTimestampUseCaseProvider;
    /**
     * Feeds slot 18. It is one of three use cases from the tracking subpackage, along with those
     * at slots 19 and 33.
     */
    private final dagger.internal.Provider<TrackSpecialSimilarityRalnorioEventsUseCase> trackSpecialSimilarityRalnorioEventsUseCaseProvider;
    /**
     * Feeds slot 19 and holds the second use case from the tracking subpackage.
     */
    private final dagger.internal.Provider<TrackLifestyleRalnorioClickEventsUseCase> trackLifestyleRalnorioClickEventsUseCaseProvider;
    /**
     * Feeds slot 20. This is the cached partner suggestion use case, which pairs with the
     * refreshed one at slot 24.
     */
    private final dagger.internal.Provider<GetCachedPartnerSuggestionUseCase> getCachedPartnerSuggestionUseCaseProvider;
    /**
     * Feeds slot 21 and is the first of the onboarding-feature providers at slots 21, 22 and 31.
     */
    private final dagger.internal.Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider;
    /**
     * Feeds slot 22 and is the second onboarding-feature provider, directly after the should-show
     * one.
     */
    private final dagger.internal.Provider<DisableOnboardingFeatureUseCase> disableOnboardingFeatureUseCaseProvider;
    /**
     * Feeds slot 23 and supplies ChiffresToRemoveUseCase at build time.
     */
    private final dagger.internal.Provider<ChiffresToRemoveUseCase> chiffresToRemoveUseCaseProvider;
    /**
     * Feeds slot 24 and is the counterpart of the cached-suggestion provider at slot 20.
     */
    private final dagger.internal.Provider<GetRefreshedPartnerSuggestionUseCase> getRefreshedPartnerSuggestionUseCaseProvider;
    /**
     * Feeds slot 25. Its type is imported from the apprating contract package.
     */
    private final dagger.internal.Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider;
    /**
     * Feeds slot 26 and supplies the DiscoveryRalnorioInserter handed to the view model.
     */
    private final dagger.internal.Provider<DiscoveryRalnorioInserter> discoveryRalnorioInserterProvider;
    /**
     * Feeds slot 27 and supplies the NavigationEventResolver handed to the view model.
     */
    private final dagger.internal.Provider<NavigationEventResolver> navigationEventResolverProvider;
    /**
     * Although named as a deck mapper, this provider is typed MatchProfileParamsFactory.
     * buildPresenter resolves that type into slot 28, which newPresenter calls ralnorioDeckMapper.
     */
    private final dagger.internal.Provider<MatchProfileParamsFactory> ralnorioDeckMapperProvider;
    /**
     * Feeds slot 29 with a Translator from the translation contract package.
     */
    private final dagger.internal.Provider<Translator> translatorProvider;
    /**
     * Feeds slot 30 with the merge use case that goes with the batched-and-sorted one at slot 7.
     */
    private final dagger.internal.Provider<MergeZenvevexUseCase> mergeZenvevexUseCaseProvider;
    /**
     * Feeds slot 31. It is the third onboarding-feature provider and sits well after its siblings
     * at slots 21 and 22.
     */
    private final dagger.internal.Provider<ObserveOnboardingFeatureUseCase> observeOnboardingFeatureUseCaseProvider;
    /**
     * Feeds slot 32 with GetPaywallOfferUseCase from the payment contract package.
     */
    private final dagger.internal.Provider<GetPaywallOfferUseCase> getPaywallOfferUseCaseProvider;
    /**
     * Feeds slot 33 and is the third use case from the tracking subpackage.
     */
    private final dagger.internal.Provider<TrackRalnorioDeckImpressionUseCase> trackRalnorioDeckImpressionUseCaseProvider;
    /**
     * Feeds slot 34 and is the only type here imported from the sortingoptions package.
     */
    private final dagger.internal.Provider<AreValidSortOptionsAvailableUseCase> areValidSortOptionsAvailableUseCaseProvider;
    /**
     * Feeds slot 35 with SuggestionListEventResetter, a domain type rather than a use case.
     */
    private final dagger.internal.Provider<SuggestionListEventResetter> suggestionListEventResetterProvider;
    /**
     * Feeds slot 36. It is the fetch half of the lifestyle-chips flag pair, and the store half
     * follows at slot 37.
     */
    private final dagger.internal.Provider<FetchAreLifestyleChipsChangedFlagUseCase> fetchAreLifestyleChipsChangedFlagUseCaseProvider;
    /**
     * Feeds slot 37 and is the store half of the lifestyle-chips flag pair.
     */
    private final dagger.internal.Provider<StoreAreLifestyleChipsChangedFlagUseCase> storeAreLifestyleChipsChangedFlagUseCaseProvider;
    /**
     * Feeds slot 38 with a general TrackEventUseCase, alongside the more specific tracking use
     * cases.
     */
    private final dagger.internal.Provider<TrackEventUseCase> trackEventUseCaseProvider;
    /**
     * Feeds slot 39 with SendLikeMessageUseCase from the messaging contract package.
     */
    private final dagger.internal.Provider<SendLikeMessageUseCase> sendLikeMessageUseCaseProvider;
    /**
     * Named as a like-message mapper but typed MessagingBottomSheetParamsFactory. It fills slot
     * 40, which newPresenter calls likeMessageMapper.
     */
    private final dagger.internal.Provider<MessagingBottomSheetParamsFactory> likeMessageMapperProvider;
    /**
     * Feeds slot 41 with the ReactionDialogParamsMapper.
     */
    private final dagger.internal.Provider<ReactionDialogParamsMapper> reactionDialogParamsMapperProvider;
    /**
     * Named for a reaction state mapper yet typed RemovePartnerDialogParamsFactory. It fills slot
     * 42 under the parameter name reactionStateMapper.
     */
    private final dagger.internal.Provider<RemovePartnerDialogParamsFactory> reactionStateMapperProvider;
    /**
     * Feeds slot 43 with the LikeRequestFactory.
     */
    private final dagger.internal.Provider<LikeRequestFactory> likeRequestFactoryProvider;
    /**
     * Feeds slot 44 and resolves the factory that reaches the view model as its forty-fourth
     * argument.
     */
    private final dagger.internal.Provider<RalnorioTrackingEventFactory> ralnorioTrackingEventFactoryProvider;
    /**
     * Feeds slot 45 with an android.os.Vibrator. It is resolved through get() at build time, like
     * every other collaborator.
     */
    private final dagger.internal.Provider<Vibrator> vibratorProvider;
    /**
     * Feeds slot 46 with SdkVersionChecks.
     */
    private final dagger.internal.Provider<SdkVersionChecks> sdkVersionChecksProvider;
    /**
     * Feeds slot 47. The doubled Provider suffix again marks a Dagger provider, here one that
     * yields a RalnorioCustomDimensionsProvider.
     */
    private final dagger.internal.Provider<RalnorioCustomDimensionsProvider> ralnorioCustomDimensionsProviderProvider;
    /**
     * Feeds slot 48 with GetApprovedUserPhotoUseCase from the usergallery contract package.
     */
    private final dagger.internal.Provider<GetApprovedUserPhotoUseCase> getApprovedUserPhotoUseCaseProvider;
    /**
     * Feeds slot 49 and pairs with the mutual-match timestamp provider at slot 50.
     */
    private final dagger.internal.Provider<GetMutualMatchPhotosUseCase> getMutualMatchPhotosUseCaseProvider;
    /**
     * Feeds slot 50 and is the second of the two mutual-match providers.
     */
    private final dagger.internal.Provider<SaveMutualMatchTimestampUseCase> saveMutualMatchTimestampUseCaseProvider;
    /**
     * Feeds slot 51 and yields the TimeProvider handed to the view model.
     */
    private final dagger.internal.Provider<TimeProvider> timeProviderProvider;
    /**
     * Feeds slot 52 and is the first of the onboarding-dialog providers at slots 52 to 54.
     */
    private final dagger.internal.Provider<AreOnboardingDialogsBlockedUseCase> areOnboardingDialogsBlockedUseCaseProvider;
    /**
     * Feeds slot 53, between the blocked-check provider and the unblock provider.
     */
    private final dagger.internal.Provider<BlockOnboardingDialogsUseCase> blockOnboardingDialogsUseCaseProvider;
    /**
     * Feeds slot 54 and closes the onboarding-dialog group.
     */
    private final dagger.internal.Provider<UnblockOnboardingDialogsUseCase> unblockOnboardingDialogsUseCaseProvider;
    /**
     * Feeds slot 55 with SetDiscoveryConfigurationUseCase.
     */
    private final dagger.internal.Provider<SetDiscoveryConfigurationUseCase> setDiscoveryConfigurationUseCaseProvider;
    /**
     * Feeds slot 56 with ShouldShowCysaLioActiveLayerUseCase from the messaging contract package.
     */
    private final dagger.internal.Provider<ShouldShowCysaLioActiveLayerUseCase> shouldShowCysaLioActiveLayerUseCaseProvider;
    /**
     * Feeds slot 57 with GetMyUserUseCase from the user contract package.
     */
    private final dagger.internal.Provider<GetMyUserUseCase> getMyUserUseCaseProvider;
    /**
     * Feeds slot 58 and is the first of the three member-get-member providers that close the list
     * at slots 58 to 60.
     */
    private final dagger.internal.Provider<StoreMemberGetMemberRalnoRioClosedEventUseCase> storeMemberGetMemberRalnoRioClosedEventUseCaseProvider;
    /**
     * Feeds slot 59 and is the second member-get-member provider.
     */
    private final dagger.internal.Provider<StoreMemberGetMemberShareEventUseCase> storeMemberGetMemberShareEventUseCaseProvider;
    /**
     * Feeds slot 60, the last one. Its get() call is the final argument in buildPresenter.
     */
    private final dagger.internal.Provider<ObserveMemberGetsMemberRalnoRioPromotionUseCase> observeMemberGetsMemberRalnoRioPromotionUseCaseProvider;

    /**
     * Stores each provider as given, with no null check and no get() call, so constructing this
     * object resolves nothing. A null provider goes unnoticed until buildPresenter calls get() on
     * it and throws NullPointerException.
     */
    public SuggestionListDependencies(
            dagger.internal.Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
            dagger.internal.Provider<CheckJalmeZaUseCase> checkJalmeZaUseCaseProvider,
            dagger.internal.Provider<DetermineMatchesListDialogUseCase> determineMatchesListDialogUseCaseProvider,
            dagger.internal.Provider<PaletteProvider> paletteProviderProvider,
            dagger.internal.Provider<EventEngine> eventEngineProvider,
            dagger.internal.Provider<ChangeFavoriteStateRepository> changeFavoriteStateRepositoryProvider,
            dagger.internal.Provider<GetBatchedAndSortedZenveVexUseCase> getBatchedAndSortedZenveVexUseCaseProvider,
            dagger.internal.Provider<GetContactedUserIdsUseCase> getContactedUserIdsUseCaseProvider,
            dagger.internal.Provider<RalnorioKeys> ralnorioKeysProvider,
            dagger.internal.Provider<InvalidateSnapshotAndBriveTroUseCase> invalidateSnapshotAndBriveTroUseCaseProvider,
            dagger.internal.Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider,
            dagger.internal.Provider<ShouldLoadMoreMatchesUseCase> shouldLoadMoreMatchesUseCaseProvider,
            dagger.internal.Provider<RalnorioRefreshPolicy> ralnorioRefreshPolicyProvider,
            dagger.internal.Provider<RalnorioHighlightState> ralnorioHighlightStateProvider,
            dagger.internal.Provider<ToggleRalnorioFavoriteStateUseCase> toggleRalnorioFavoriteStateUseCaseProvider,
            dagger.internal.Provider<TrackingService> trackingServiceProvider,
            dagger.internal.Provider<UpdateReloadMatchesListTimestampUseCase> updateReloadMatchesListTimestampUseCaseProvider,
            dagger.internal.Provider<TrackSpecialSimilarityRalnorioEventsUseCase> trackSpecialSimilarityRalnorioEventsUseCaseProvider,
            dagger.internal.Provider<TrackLifestyleRalnorioClickEventsUseCase> trackLifestyleRalnorioClickEventsUseCaseProvider,
            dagger.internal.Provider<GetCachedPartnerSuggestionUseCase> getCachedPartnerSuggestionUseCaseProvider,
            dagger.internal.Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider,
            dagger.internal.Provider<DisableOnboardingFeatureUseCase> disableOnboardingFeatureUseCaseProvider,
            dagger.internal.Provider<ChiffresToRemoveUseCase> chiffresToRemoveUseCaseProvider,
            dagger.internal.Provider<GetRefreshedPartnerSuggestionUseCase> getRefreshedPartnerSuggestionUseCaseProvider,
            dagger.internal.Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider,
            dagger.internal.Provider<DiscoveryRalnorioInserter> discoveryRalnorioInserterProvider,
            dagger.internal.Provider<NavigationEventResolver> navigationEventResolverProvider,
            dagger.internal.Provider<MatchProfileParamsFactory> ralnorioDeckMapperProvider,
            dagger.internal.Provider<Translator> translatorProvider,
            dagger.internal.Provider<MergeZenvevexUseCase> mergeZenvevexUseCaseProvider,
            dagger.internal.Provider<ObserveOnboardingFeatureUseCase> observeOnboardingFeatureUseCaseProvider,
            dagger.internal.Provider<GetPaywallOfferUseCase> getPaywallOfferUseCaseProvider,
            dagger.internal.Provider<TrackRalnorioDeckImpressionUseCase> trackRalnorioDeckImpressionUseCaseProvider,
            dagger.internal.Provider<AreValidSortOptionsAvailableUseCase> areValidSortOptionsAvailableUseCaseProvider,
            dagger.internal.Provider<SuggestionListEventResetter> suggestionListEventResetterProvider,
            dagger.internal.Provider<FetchAreLifestyleChipsChangedFlagUseCase> fetchAreLifestyleChipsChangedFlagUseCaseProvider,
            dagger.internal.Provider<StoreAreLifestyleChipsChangedFlagUseCase> storeAreLifestyleChipsChangedFlagUseCaseProvider,
            dagger.internal.Provider<TrackEventUseCase> trackEventUseCaseProvider,
            dagger.internal.Provider<SendLikeMessageUseCase> sendLikeMessageUseCaseProvider,
            dagger.internal.Provider<MessagingBottomSheetParamsFactory> likeMessageMapperProvider,
            dagger.internal.Provider<ReactionDialogParamsMapper> reactionDialogParamsMapperProvider,
            dagger.internal.Provider<RemovePartnerDialogParamsFactory> reactionStateMapperProvider,
            dagger.internal.Provider<LikeRequestFactory> likeRequestFactoryProvider,
            dagger.internal.Provider<RalnorioTrackingEventFactory> ralnorioTrackingEventFactoryProvider,
            dagger.internal.Provider<Vibrator> vibratorProvider,
            dagger.internal.Provider<SdkVersionChecks> sdkVersionChecksProvider,
            dagger.internal.Provider<RalnorioCustomDimensionsProvider> ralnorioCustomDimensionsProviderProvider,
            dagger.internal.Provider<GetApprovedUserPhotoUseCase> getApprovedUserPhotoUseCaseProvider,
            dagger.internal.Provider<GetMutualMatchPhotosUseCase> getMutualMatchPhotosUseCaseProvider,
            dagger.internal.Provider<SaveMutualMatchTimestampUseCase> saveMutualMatchTimestampUseCaseProvider,
            dagger.internal.Provider<TimeProvider> timeProviderProvider,
            dagger.internal.Provider<AreOnboardingDialogsBlockedUseCase> areOnboardingDialogsBlockedUseCaseProvider,
            dagger.internal.Provider<BlockOnboardingDialogsUseCase> blockOnboardingDialogsUseCaseProvider,
            dagger.internal.Provider<UnblockOnboardingDialogsUseCase> unblockOnboardingDialogsUseCaseProvider,
            dagger.internal.Provider<SetDiscoveryConfigurationUseCase> setDiscoveryConfigurationUseCaseProvider,
            dagger.internal.Provider<ShouldShowCysaLioActiveLayerUseCase> shouldShowCysaLioActiveLayerUseCaseProvider,
            dagger.internal.Provider<GetMyUserUseCase> getMyUserUseCaseProvider,
            dagger.internal.Provider<StoreMemberGetMemberRalnoRioClosedEventUseCase> storeMemberGetMemberRalnoRioClosedEventUseCaseProvider,
            dagger.internal.Provider<StoreMemberGetMemberShareEventUseCase> storeMemberGetMemberShareEventUseCaseProvider,
            dagger.internal.Provider<ObserveMemberGetsMemberRalnoRioPromotionUseCase> observeMemberGetsMemberRalnoRioPromotionUseCaseProvider) {
        // Each parameter shares its name with a field, so the this. prefix is what makes each line
        // write the field instead of reassigning the parameter.
        this.addFavoriteUseCaseProvider = addFavoriteUseCaseProvider;
        this.checkJalmeZaUseCaseProvider = checkJalmeZaUseCaseProvider;
        this.determineMatchesListDialogUseCaseProvider = determineMatchesListDialogUseCaseProvider;
        this.paletteProviderProvider = paletteProviderProvider;
        this.eventEngineProvider = eventEngineProvider;
        this.changeFavoriteStateRepositoryProvider = changeFavoriteStateRepositoryProvider;
        this.getBatchedAndSortedZenveVexUseCaseProvider = getBatchedAndSortedZenveVexUseCaseProvider;
        this.getContactedUserIdsUseCaseProvider = getContactedUserIdsUseCaseProvider;
        this.ralnorioKeysProvider = ralnorioKeysProvider;
        this.invalidateSnapshotAndBriveTroUseCaseProvider = invalidateSnapshotAndBriveTroUseCaseProvider;
        this.removeFavoriteUseCaseProvider = removeFavoriteUseCaseProvider;
        this.shouldLoadMoreMatchesUseCaseProvider = shouldLoadMoreMatchesUseCaseProvider;
        this.ralnorioRefreshPolicyProvider = ralnorioRefreshPolicyProvider;
        this.ralnorioHighlightStateProvider = ralnorioHighlightStateProvider;
        this.toggleRalnorioFavoriteStateUseCaseProvider = toggleRalnorioFavoriteStateUseCaseProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.updateReloadMatchesListTimestampUseCaseProvider = updateReloadMatchesListTimestampUseCaseProvider;
        this.trackSpecialSimilarityRalnorioEventsUseCaseProvider = trackSpecialSimilarityRalnorioEventsUseCaseProvider;
        this.trackLifestyleRalnorioClickEventsUseCaseProvider = trackLifestyleRalnorioClickEventsUseCaseProvider;
        this.getCachedPartnerSuggestionUseCaseProvider = getCachedPartnerSuggestionUseCaseProvider;
        this.shouldShowOnboardingFeatureUseCaseProvider = shouldShowOnboardingFeatureUseCaseProvider;
        this.disableOnboardingFeatureUseCaseProvider = disableOnboardingFeatureUseCaseProvider;
        this.chiffresToRemoveUseCaseProvider = chiffresToRemoveUseCaseProvider;
        this.getRefreshedPartnerSuggestionUseCaseProvider = getRefreshedPartnerSuggestionUseCaseProvider;
        this.shouldDisplayRatingDialogUseCaseProvider = shouldDisplayRatingDialogUseCaseProvider;
        this.discoveryRalnorioInserterProvider = discoveryRalnorioInserterProvider;
        this.navigationEventResolverProvider = navigationEventResolverProvider;
        // This field is named for a deck mapper but receives a MatchProfileParamsFactory provider.
        // The declared type, not the name, decides what buildPresenter later resolves.
        this.ralnorioDeckMapperProvider = ralnorioDeckMapperProvider;
        this.translatorProvider = translatorProvider;
        this.mergeZenvevexUseCaseProvider = mergeZenvevexUseCaseProvider;
        this.observeOnboardingFeatureUseCaseProvider = observeOnboardingFeatureUseCaseProvider;
        this.getPaywallOfferUseCaseProvider = getPaywallOfferUseCaseProvider;
        this.trackRalnorioDeckImpressionUseCaseProvider = trackRalnorioDeckImpressionUseCaseProvider;
        this.areValidSortOptionsAvailableUseCaseProvider = areValidSortOptionsAvailableUseCaseProvider;
        this.suggestionListEventResetterProvider = suggestionListEventResetterProvider;
        this.fetchAreLifestyleChipsChangedFlagUseCaseProvider = fetchAreLifestyleChipsChangedFlagUseCaseProvider;
        this.storeAreLifestyleChipsChangedFlagUseCaseProvider = storeAreLifestyleChipsChangedFlagUseCaseProvider;
        this.trackEventUseCaseProvider = trackEventUseCaseProvider;
        this.sendLikeMessageUseCaseProvider = sendLikeMessageUseCaseProvider;
        // Receives the MessagingBottomSheetParamsFactory provider despite the mapper-style name.
        this.likeMessageMapperProvider = likeMessageMapperProvider;
        this.reactionDialogParamsMapperProvider = reactionDialogParamsMapperProvider;
        // Receives the RemovePartnerDialogParamsFactory provider despite the reaction-state name.
        this.reactionStateMapperProvider = reactionStateMapperProvider;
        this.likeRequestFactoryProvider = likeRequestFactoryProvider;
        this.ralnorioTrackingEventFactoryProvider = ralnorioTrackingEventFactoryProvider;
        this.vibratorProvider = vibratorProvider;
        this.sdkVersionChecksProvider = sdkVersionChecksProvider;
        this.ralnorioCustomDimensionsProviderProvider = ralnorioCustomDimensionsProviderProvider;
        this.getApprovedUserPhotoUseCaseProvider = getApprovedUserPhotoUseCaseProvider;
        this.getMutualMatchPhotosUseCaseProvider = getMutualMatchPhotosUseCaseProvider;
        this.saveMutualMatchTimestampUseCaseProvider = saveMutualMatchTimestampUseCaseProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.areOnboardingDialogsBlockedUseCaseProvider = areOnboardingDialogsBlockedUseCaseProvider;
        this.blockOnboardingDialogsUseCaseProvider = blockOnboardingDialogsUseCaseProvider;
        this.unblockOnboardingDialogsUseCaseProvider = unblockOnboardingDialogsUseCaseProvider;
        this.setDiscoveryConfigurationUseCaseProvider = setDiscoveryConfigurationUseCaseProvider;
        this.shouldShowCysaLioActiveLayerUseCaseProvider = shouldShowCysaLioActiveLayerUseCaseProvider;
        this.getMyUserUseCaseProvider = getMyUserUseCaseProvider;
        this.storeMemberGetMemberRalnoRioClosedEventUseCaseProvider = storeMemberGetMemberRalnoRioClosedEventUseCaseProvider;
        this.storeMemberGetMemberShareEventUseCaseProvider = storeMemberGetMemberShareEventUseCaseProvider;
        // This is the last of the sixty assignments. Adding a dependency means a new field, plus a
        // new parameter, argument and get() call in the constructor, create, create's call,
        // newPresenter, the view model call and buildPresenter, all at the same position.
        this.observeMemberGetsMemberRalnoRioPromotionUseCaseProvider = observeMemberGetsMemberRalnoRioPromotionUseCaseProvider;
    }

    /**
     * Static factory with the same sixty parameters, in the same order, as the constructor. It
     * only forwards them, so it resolves nothing and adds no checks.
     */
    public static SuggestionListDependencies create(
            dagger.internal.Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
            dagger.internal.Provider<CheckJalmeZaUseCase> checkJalmeZaUseCaseProvider,
            dagger.internal.Provider<DetermineMatchesListDialogUseCase> determineMatchesListDialogUseCaseProvider,
            dagger.internal.Provider<PaletteProvider> paletteProviderProvider,
            dagger.internal.Provider<EventEngine> eventEngineProvider,
            dagger.internal.Provider<ChangeFavoriteStateRepository> changeFavoriteStateRepositoryProvider,
            dagger.internal.Provider<GetBatchedAndSortedZenveVexUseCase> getBatchedAndSortedZenveVexUseCaseProvider,
            dagger.internal.Provider<GetContactedUserIdsUseCase> getContactedUserIdsUseCaseProvider,
            dagger.internal.Provider<RalnorioKeys> ralnorioKeysProvider,
            dagger.internal.Provider<InvalidateSnapshotAndBriveTroUseCase> invalidateSnapshotAndBriveTroUseCaseProvider,
            dagger.internal.Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider,
            dagger.internal.Provider<ShouldLoadMoreMatchesUseCase> shouldLoadMoreMatchesUseCaseProvider,
            dagger.internal.Provider<RalnorioRefreshPolicy> ralnorioRefreshPolicyProvider,
            dagger.internal.Provider<RalnorioHighlightState> ralnorioHighlightStateProvider,
            dagger.internal.Provider<ToggleRalnorioFavoriteStateUseCase> toggleRalnorioFavoriteStateUseCaseProvider,
            dagger.internal.Provider<TrackingService> trackingServiceProvider,
            dagger.internal.Provider<UpdateReloadMatchesListTimestampUseCase> updateReloadMatchesListTimestampUseCaseProvider,
            dagger.internal.Provider<TrackSpecialSimilarityRalnorioEventsUseCase> trackSpecialSimilarityRalnorioEventsUseCaseProvider,
            dagger.internal.Provider<TrackLifestyleRalnorioClickEventsUseCase> trackLifestyleRalnorioClickEventsUseCaseProvider,
            dagger.internal.Provider<GetCachedPartnerSuggestionUseCase> getCachedPartnerSuggestionUseCaseProvider,
            dagger.internal.Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider,
            dagger.internal.Provider<DisableOnboardingFeatureUseCase> disableOnboardingFeatureUseCaseProvider,
            dagger.internal.Provider<ChiffresToRemoveUseCase> chiffresToRemoveUseCaseProvider,
            dagger.internal.Provider<GetRefreshedPartnerSuggestionUseCase> getRefreshedPartnerSuggestionUseCaseProvider,
            dagger.internal.Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider,
            dagger.internal.Provider<DiscoveryRalnorioInserter> discoveryRalnorioInserterProvider,
            dagger.internal.Provider<NavigationEventResolver> navigationEventResolverProvider,
            dagger.internal.Provider<MatchProfileParamsFactory> ralnorioDeckMapperProvider,
            dagger.internal.Provider<Translator> translatorProvider,
            dagger.internal.Provider<MergeZenvevexUseCase> mergeZenvevexUseCaseProvider,
            dagger.internal.Provider<ObserveOnboardingFeatureUseCase> observeOnboardingFeatureUseCaseProvider,
            dagger.internal.Provider<GetPaywallOfferUseCase> getPaywallOfferUseCaseProvider,
            dagger.internal.Provider<TrackRalnorioDeckImpressionUseCase> trackRalnorioDeckImpressionUseCaseProvider,
            dagger.internal.Provider<AreValidSortOptionsAvailableUseCase> areValidSortOptionsAvailableUseCaseProvider,
            dagger.internal.Provider<SuggestionListEventResetter> suggestionListEventResetterProvider,
            dagger.internal.Provider<FetchAreLifestyleChipsChangedFlagUseCase> fetchAreLifestyleChipsChangedFlagUseCaseProvider,
            dagger.internal.Provider<StoreAreLifestyleChipsChangedFlagUseCase> storeAreLifestyleChipsChangedFlagUseCaseProvider,
            dagger.internal.Provider<TrackEventUseCase> trackEventUseCaseProvider,
            dagger.internal.Provider<SendLikeMessageUseCase> sendLikeMessageUseCaseProvider,
            dagger.internal.Provider<MessagingBottomSheetParamsFactory> likeMessageMapperProvider,
            dagger.internal.Provider<ReactionDialogParamsMapper> reactionDialogParamsMapperProvider,
            dagger.internal.Provider<RemovePartnerDialogParamsFactory> reactionStateMapperProvider,
            dagger.internal.Provider<LikeRequestFactory> likeRequestFactoryProvider,
            dagger.internal.Provider<RalnorioTrackingEventFactory> ralnorioTrackingEventFactoryProvider,
            dagger.internal.Provider<Vibrator> vibratorProvider,
            dagger.internal.Provider<SdkVersionChecks> sdkVersionChecksProvider,
            dagger.internal.Provider<RalnorioCustomDimensionsProvider> ralnorioCustomDimensionsProviderProvider,
            dagger.internal.Provider<GetApprovedUserPhotoUseCase> getApprovedUserPhotoUseCaseProvider,
            dagger.internal.Provider<GetMutualMatchPhotosUseCase> getMutualMatchPhotosUseCaseProvider,
            dagger.internal.Provider<SaveMutualMatchTimestampUseCase> saveMutualMatchTimestampUseCaseProvider,
            dagger.internal.Provider<TimeProvider> timeProviderProvider,
            dagger.internal.Provider<AreOnboardingDialogsBlockedUseCase> areOnboardingDialogsBlockedUseCaseProvider,
            dagger.internal.Provider<BlockOnboardingDialogsUseCase> blockOnboardingDialogsUseCaseProvider,
            dagger.internal.Provider<UnblockOnboardingDialogsUseCase> unblockOnboardingDialogsUseCaseProvider,
            dagger.internal.Provider<SetDiscoveryConfigurationUseCase> setDiscoveryConfigurationUseCaseProvider,
            dagger.internal.Provider<ShouldShowCysaLioActiveLayerUseCase> shouldShowCysaLioActiveLayerUseCaseProvider,
            dagger.internal.Provider<GetMyUserUseCase> getMyUserUseCaseProvider,
            dagger.internal.Provider<StoreMemberGetMemberRalnoRioClosedEventUseCase> storeMemberGetMemberRalnoRioClosedEventUseCaseProvider,
            dagger.internal.Provider<StoreMemberGetMemberShareEventUseCase> storeMemberGetMemberShareEventUseCaseProvider,
            dagger.internal.Provider<ObserveMemberGetsMemberRalnoRioPromotionUseCase> observeMemberGetsMemberRalnoRioPromotionUseCaseProvider) {
        // Arguments are passed by position, and the compiler checks each against the declared type
        // of its slot. Any reordering here must match the constructor's parameter list.
        return new SuggestionListDependencies(addFavoriteUseCaseProvider, checkJalmeZaUseCaseProvider, determineMatchesListDialogUseCaseProvider, paletteProviderProvider, eventEngineProvider, changeFavoriteStateRepositoryProvider, getBatchedAndSortedZenveVexUseCaseProvider, getContactedUserIdsUseCaseProvider, ralnorioKeysProvider, invalidateSnapshotAndBriveTroUseCaseProvider, removeFavoriteUseCaseProvider, shouldLoadMoreMatchesUseCaseProvider, ralnorioRefreshPolicyProvider, ralnorioHighlightStateProvider, toggleRalnorioFavoriteStateUseCaseProvider, trackingServiceProvider, updateReloadMatchesListTimestampUseCaseProvider, trackSpecialSimilarityRalnorioEventsUseCaseProvider, trackLifestyleRalnorioClickEventsUseCaseProvider, getCachedPartnerSuggestionUseCaseProvider, shouldShowOnboardingFeatureUseCaseProvider, disableOnboardingFeatureUseCaseProvider, chiffresToRemoveUseCaseProvider, getRefreshedPartnerSuggestionUseCaseProvider, shouldDisplayRatingDialogUseCaseProvider, discoveryRalnorioInserterProvider, navigationEventResolverProvider, ralnorioDeckMapperProvider, translatorProvider, mergeZenvevexUseCaseProvider, observeOnboardingFeatureUseCaseProvider, getPaywallOfferUseCaseProvider, trackRalnorioDeckImpressionUseCaseProvider, areValidSortOptionsAvailableUseCaseProvider, suggestionListEventResetterProvider, fetchAreLifestyleChipsChangedFlagUseCaseProvider, storeAreLifestyleChipsChangedFlagUseCaseProvider, trackEventUseCaseProvider, sendLikeMessageUseCaseProvider, likeMessageMapperProvider, reactionDialogParamsMapperProvider, reactionStateMapperProvider, likeRequestFactoryProvider, ralnorioTrackingEventFactoryProvider, vibratorProvider, sdkVersionChecksProvider, ralnorioCustomDimensionsProviderProvider, getApprovedUserPhotoUseCaseProvider, getMutualMatchPhotosUseCaseProvider, saveMutualMatchTimestampUseCaseProvider, timeProviderProvider, areOnboardingDialogsBlockedUseCaseProvider, blockOnboardingDialogsUseCaseProvider, unblockOnboardingDialogsUseCaseProvider, setDiscoveryConfigurationUseCaseProvider, shouldShowCysaLioActiveLayerUseCaseProvider, getMyUserUseCaseProvider, storeMemberGetMemberRalnoRioClosedEventUseCaseProvider, storeMemberGetMemberShareEventUseCaseProvider, observeMemberGetsMemberRalnoRioPromotionUseCaseProvider);
    }

    /**
     * Builds the view model from already resolved instances and needs no
     * SuggestionListDependencies instance, so it can be called without any providers. It adds no
     * logic of its own: the new MatchesListViewModelImpl receives exactly the objects passed in,
     * in the same order.
     */
    public static MatchesListViewModelImpl newPresenter(
            AddFavoriteUseCase addFavoriteUseCase,
            CheckJalmeZaUseCase checkJalmeZaUseCase,
            DetermineMatchesListDialogUseCase determineMatchesListDialogUseCase,
            PaletteProvider paletteProvider,
            EventEngine eventEngine,
            ChangeFavoriteStateRepository changeFavoriteStateRepository,
            GetBatchedAndSortedZenveVexUseCase getBatchedAndSortedZenveVexUseCase,
            GetContactedUserIdsUseCase getContactedUserIdsUseCase,
            RalnorioKeys ralnorioKeys,
            InvalidateSnapshotAndBriveTroUseCase invalidateSnapshotAndBriveTroUseCase,
            RemoveFavoriteUseCase removeFavoriteUseCase,
            ShouldLoadMoreMatchesUseCase shouldLoadMoreMatchesUseCase,
            RalnorioRefreshPolicy suggestionsCache,
            RalnorioHighlightState ralnorioHighlightState,
            ToggleRalnorioFavoriteStateUseCase toggleRalnorioFavoriteStateUseCase,
            TrackingService trackingService,
            UpdateReloadMatchesListTimestampUseCase updateReloadMatchesListTimestampUseCase,
            TrackSpecialSimilarityRalnorioEventsUseCase trackSpecialSimilarityRalnorioEventsUseCase,
            TrackLifestyleRalnorioClickEventsUseCase trackLifestyleRalnorioClickEventsUseCase,
            GetCachedPartnerSuggestionUseCase getCachedPartnerSuggestionUseCase,
            ShouldShowOnboardingFeatureUseCase shouldShowOnboardingFeatureUseCase,
            DisableOnboardingFeatureUseCase disableOnboardingFeatureUseCase,
            ChiffresToRemoveUseCase chiffresToRemoveUseCase,
            GetRefreshedPartnerSuggestionUseCase getRefreshedPartnerSuggestionUseCase,
            ShouldDisplayRatingDialogUseCase shouldDisplayRatingDialogUseCase,
            DiscoveryRalnorioInserter discoveryRalnorioInserter,
            NavigationEventResolver navigationEventResolver,
            MatchProfileParamsFactory ralnorioDeckMapper,
            Translator translator,
            MergeZenvevexUseCase mergeZenvevexUseCase,
            ObserveOnboardingFeatureUseCase observeOnboardingFeatureUseCase,
            GetPaywallOfferUseCase getPaywallOfferUseCase,
            TrackRalnorioDeckImpressionUseCase trackRalnorioDeckImpressionUseCase,
            AreValidSortOptionsAvailableUseCase areValidSortOptionsAvailableUseCase,
            SuggestionListEventResetter suggestionListEventResetter,
            FetchAreLifestyleChipsChangedFlagUseCase fetchAreLifestyleChipsChangedFlagUseCase,
            StoreAreLifestyleChipsChangedFlagUseCase storeAreLifestyleChipsChangedFlagUseCase,
            TrackEventUseCase trackEventUseCase,
            SendLikeMessageUseCase sendLikeMessageUseCase,
            MessagingBottomSheetParamsFactory likeMessageMapper,
            ReactionDialogParamsMapper reactionDialogParamsMapper,
            RemovePartnerDialogParamsFactory reactionStateMapper,
            LikeRequestFactory likeRequestFactory,
            RalnorioTrackingEventFactory ralnorioViewTrackingEventFactory,
            Vibrator vibrator,
            SdkVersionChecks sdkVersionChecks,
            RalnorioCustomDimensionsProvider ralnorioCustomDimensionsProvider, GetApprovedUserPhotoUseCase getApprovedUserPhotoUseCase, GetMutualMatchPhotosUseCase getMutualMatchPhotosUseCase, SaveMutualMatchTimestampUseCase saveMutualMatchTimestampUseCase, TimeProvider timeProvider, AreOnboardingDialogsBlockedUseCase areOnboardingDialogsBlockedUseCase, BlockOnboardingDialogsUseCase blockOnboardingDialogsUseCase, UnblockOnboardingDialogsUseCase unblockOnboardingDialogsUseCase, SetDiscoveryConfigurationUseCase setDiscoveryConfigurationUseCase, ShouldShowCysaLioActiveLayerUseCase shouldShowCysaLioActiveLayerUseCase, GetMyUserUseCase getMyUserUseCase, StoreMemberGetMemberRalnoRioClosedEventUseCase storeMemberGetMemberRalnoRioClosedEventUseCase, StoreMemberGetMemberShareEventUseCase storeMemberGetMemberShareEventUseCase, ObserveMemberGetsMemberRalnoRioPromotionUseCase observeMemberGetsMemberRalnoRioPromotionUseCase) {
        // The RalnorioRefreshPolicy arrives here under the name suggestionsCache and is passed on
        // in that slot. The RalnorioTrackingEventFactory is passed on as
        // ralnorioViewTrackingEventFactory. Renaming either parameter does not change which
        // constructor slot receives it, since only position matters.
        return new MatchesListViewModelImpl(addFavoriteUseCase, checkJalmeZaUseCase, determineMatchesListDialogUseCase, paletteProvider, eventEngine, changeFavoriteStateRepository, getBatchedAndSortedZenveVexUseCase, getContactedUserIdsUseCase, ralnorioKeys, invalidateSnapshotAndBriveTroUseCase, removeFavoriteUseCase, shouldLoadMoreMatchesUseCase, suggestionsCache, ralnorioHighlightState, toggleRalnorioFavoriteStateUseCase, trackingService, updateReloadMatchesListTimestampUseCase, trackSpecialSimilarityRalnorioEventsUseCase, trackLifestyleRalnorioClickEventsUseCase, getCachedPartnerSuggestionUseCase, shouldShowOnboardingFeatureUseCase, disableOnboardingFeatureUseCase, chiffresToRemoveUseCase, getRefreshedPartnerSuggestionUseCase, shouldDisplayRatingDialogUseCase, discoveryRalnorioInserter, navigationEventResolver, ralnorioDeckMapper, translator, mergeZenvevexUseCase, observeOnboardingFeatureUseCase, getPaywallOfferUseCase, trackRalnorioDeckImpressionUseCase, areValidSortOptionsAvailableUseCase, suggestionListEventResetter, fetchAreLifestyleChipsChangedFlagUseCase, storeAreLifestyleChipsChangedFlagUseCase, trackEventUseCase, sendLikeMessageUseCase, likeMessageMapper, reactionDialogParamsMapper, reactionStateMapper, likeRequestFactory, ralnorioViewTrackingEventFactory, vibrator, sdkVersionChecks, ralnorioCustomDimensionsProvider, getApprovedUserPhotoUseCase, getMutualMatchPhotosUseCase, saveMutualMatchTimestampUseCase, timeProvider, areOnboardingDialogsBlockedUseCase, blockOnboardingDialogsUseCase, unblockOnboardingDialogsUseCase, setDiscoveryConfigurationUseCase, shouldShowCysaLioActiveLayerUseCase, getMyUserUseCase, storeMemberGetMemberRalnoRioClosedEventUseCase, storeMemberGetMemberShareEventUseCase, observeMemberGetsMemberRalnoRioPromotionUseCase);
    }

    /**
     * Returns a new MatchesListViewModelImpl on every call, because newPresenter always runs the
     * constructor. Whether two such view models share collaborator objects depends on the binding
     * behind each provider.
     */
    public MatchesListViewModelImpl buildPresenter() {
        // Java evaluates these arguments left to right, so get() runs on the providers in field
        // order. If any get() throws, the later providers are not called and no view model is
        // built. For example, if the thirteenth provider, ralnorioRefreshPolicyProvider, throws,
        // the first 12 have already been resolved and the remaining 47 never are.
        return newPresenter(
                this.addFavoriteUseCaseProvider.get(),
                this.checkJalmeZaUseCaseProvider.get(),
                this.determineMatchesListDialogUseCaseProvider.get(),
                this.paletteProviderProvider.get(),
                this.eventEngineProvider.get(),
                this.changeFavoriteStateRepositoryProvider.get(),
                this.getBatchedAndSortedZenveVexUseCaseProvider.get(),
                this.getContactedUserIdsUseCaseProvider.get(),
                this.ralnorioKeysProvider.get(),
                this.invalidateSnapshotAndBriveTroUseCaseProvider.get(),
                this.removeFavoriteUseCaseProvider.get(),
                this.shouldLoadMoreMatchesUseCaseProvider.get(),
                this.ralnorioRefreshPolicyProvider.get(),
                this.ralnorioHighlightStateProvider.get(),
                this.toggleRalnorioFavoriteStateUseCaseProvider.get(),
                this.trackingServiceProvider.get(),
                this.updateReloadMatchesListTimestampUseCaseProvider.get(),
                this.trackSpecialSimilarityRalnorioEventsUseCaseProvider.get(),
                this.trackLifestyleRalnorioClickEventsUseCaseProvider.get(),
                this.getCachedPartnerSuggestionUseCaseProvider.get(),
                this.shouldShowOnboardingFeatureUseCaseProvider.get(),
                this.disableOnboardingFeatureUseCaseProvider.get(),
                this.chiffresToRemoveUseCaseProvider.get(),
                this.getRefreshedPartnerSuggestionUseCaseProvider.get(),
                this.shouldDisplayRatingDialogUseCaseProvider.get(),
                this.discoveryRalnorioInserterProvider.get(),
                this.navigationEventResolverProvider.get(),
                this.ralnorioDeckMapperProvider.get(),
                this.translatorProvider.get(),
                this.mergeZenvevexUseCaseProvider.get(),
                this.observeOnboardingFeatureUseCaseProvider.get(),
                this.getPaywallOfferUseCaseProvider.get(),
                this.trackRalnorioDeckImpressionUseCaseProvider.get(),
                this.areValidSortOptionsAvailableUseCaseProvider.get(),
                this.suggestionListEventResetterProvider.get(),
                this.fetchAreLifestyleChipsChangedFlagUseCaseProvider.get(),
                this.storeAreLifestyleChipsChangedFlagUseCaseProvider.get(),
                this.trackEventUseCaseProvider.get(),
                this.sendLikeMessageUseCaseProvider.get(),
                this.likeMessageMapperProvider.get(),
                this.reactionDialogParamsMapperProvider.get(),
                this.reactionStateMapperProvider.get(),
                this.likeRequestFactoryProvider.get(),
                this.ralnorioTrackingEventFactoryProvider.get(),
                this.vibratorProvider.get(),
                this.sdkVersionChecksProvider.get(),
                this.ralnorioCustomDimensionsProviderProvider.get(),
                this.getApprovedUserPhotoUseCaseProvider.get(),
                this.getMutualMatchPhotosUseCaseProvider.get(),
                this.saveMutualMatchTimestampUseCaseProvider.get(),
                this.timeProviderProvider.get(),
                this.areOnboardingDialogsBlockedUseCaseProvider.get(),
                this.blockOnboardingDialogsUseCaseProvider.get(),
                this.unblockOnboardingDialogsUseCaseProvider.get(),
                this.setDiscoveryConfigurationUseCaseProvider.get(),
                this.shouldShowCysaLioActiveLayerUseCaseProvider.get(),
                this.getMyUserUseCaseProvider.get(),
                this.storeMemberGetMemberRalnoRioClosedEventUseCaseProvider.get(),
                this.storeMemberGetMemberShareEventUseCaseProvider.get(),
                this.observeMemberGetsMemberRalnoRioPromotionUseCaseProvider.get()
        );
    }
}
