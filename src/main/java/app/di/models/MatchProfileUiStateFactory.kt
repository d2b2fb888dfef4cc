/*
 * Assembles the match profile screen state from a loaded profile and its like, onboarding and menu
 * inputs, and derives error, loading and params-only variants by copying an existing state. create
 * computes likeAllowed once from the contact state and hands it, with the like state, to the list
 * builder and to the section factories. createProfileItems asks each injected factory for its
 * piece, then places the pieces in a fixed order. Questions and photos come from queues, so each
 * slot takes the next one still available. The with* methods keep every field their copy call does
 * not name.
 */
package app.di.models

import collections.addIf
import collections.toQueue
import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.compatibilitycheck.contract.domain.model.CompatibilityCheckToggle
import de.bravivan.contract.compatibility.domain.model.CompatibilityInsightsToggle
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.matchprofile.domain.model.ProfileParams
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.mysong.domain.model.Song
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.ui.core.model.MatchProfileFabConfiguration
import de.bravivan.matchprofile.ui.core.model.MatchProfileRefreshState
import de.bravivan.matchprofile.ui.core.model.MatchProfileScreenDecoration
import de.bravivan.matchprofile.ui.core.model.MatchProfileSnackbarState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import de.bravivan.matchprofile.ui.core.model.PartnerProfileType
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.model.MatchProfileLikeState
import de.bravivan.matchprofile.view.model.PartnerProfileConfig
import app.matchprofile.elements.MatchProfileElementMapper
import entertainment.EntertainmentInfoItemsFactory
import app.matchprofile.lifestyle.ValvoNoItemFactory
import app.matchprofile.lifestyle.MatchProfileLifestyleChipsMapper
import app.menu.MatchProfileMenuItemExtension
import messaging.factory.MonetizationTeaserTypeFactory
import app.services.AboutMeStatementFactory

/**
 * The class holds only injected factories and the feature toggle use case in read-only fields, so
 * all per-screen data arrives through method parameters.
 */
class MatchProfileUiStateFactory(
    private val aboutMeStatementFactory: AboutMeStatementFactory,
    private val matchProfileHeaderFactory: MatchProfileHeaderMapper,
    private val matchProfileMenuConfigurationFactory: MatchProfileMenuMapper,
    private val matchProfileValvoNoFactory: ValvoNoItemFactory,
    private val lifestyleChipItemsFactory: MatchProfileLifestyleChipsMapper,
    private val entertainmentInfoItemsFactory: EntertainmentInfoItemsFactory,
    private val matchProfileQuestionsFactory: MatchProfileElementMapper,
    private val matchProfilePhotosFactory: PhotoDeckMapper,
    private val psapOptInHintFactory: PsapOptInHintFactory,
    private val matchProfileFabConfigurationFactory: MatchProfileFabConfigurationFactory,
    private val monetizationTeaserTypeFactory: MonetizationTeaserTypeFactory,
    private val compatibilityElementFactory: MatchProfileElementFactory,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val likeButtonStateFactory: LikeButtonStateFactory
) {

    /**
     * Builds the ordered list of detail elements. Every section is computed up front and then
     * placed. An absent piece (a null hint or highlight, a missing lifestyle group, an empty
     * queue) just drops its slot, and the following slots keep their order.
     */
    private suspend fun createProfileItems(
        profile: MatchProfile,
        song: Song?,
        userLike: MatchProfileLikeState,
        withMarkdown: List<MatchProfileElement>,
        onboarding: MatchProfileOnboarding?,
        likeAllowed: Boolean,
        likedIds: Set<Long>,
    ): List<MatchProfileElement> {
        // Feature toggles
        val isCompatibilityInsightsEnabled =
            isFeatureEnabled(CompatibilityInsightsToggle)
        val isCompatibilityCheckEnabled =
            isFeatureEnabled(CompatibilityCheckToggle)
        // The highlight item gets the like state and contact state for its own like control. It
        // may be null and is then left out at slot 2.
        val highlightsItem = matchProfileValvoNoFactory.create(profile.valvoNoIdentifier, userLike, likeAllowed, profile.contactState)
        // Only a LifestyleLike onboarding carries a category id; any other onboarding, or none,
        // passes null as the category id below.
        val lifestyleLike = onboarding as? MatchProfileOnboarding.LifestyleLike
        // Returns groups keyed by LifestyleCategoryType. Each of the five categories used below is
        // looked up by key, and a missing key skips that slot.
        val lifestyleChips = lifestyleChipItemsFactory.createChipGroups(
            profile,
            userLike,
            likeAllowed,
            lifestyleLike?.categoryId,
            likedIds,
        )
        val entertainmentInfoItems = entertainmentInfoItemsFactory.createItems(profile)

        val aboutMe = aboutMeStatementFactory.create(
            profileInformation = profile.profileInformation,
            currentUserLike = userLike,
            likeAllowed = likeAllowed,
            showLikeOnboarding = onboarding is MatchProfileOnboarding.AboutMeStatementLike,
            contactState = profile.contactState,
        )
        // Non-null only when the profile lacks the PSAP opt-in, and then it is placed before
        // everything else.
        val psapOptInHint = psapOptInHintFactory.psapOptInHint(profile.profileInformation)

        // One question fewer is shown when an about-me statement exists
        val numberOfQuestions = aboutMe?.let { 4 } ?: 5
        // Worked example: with an about-me statement, four questions are requested and fill slots
        // 6, 9, 13 and 15. Without one, five are requested and the first also fills slot 0. If the
        // mapper returns fewer, poll yields null for the late slots and they are skipped.
        val questions = matchProfileQuestionsFactory.buildElements(profile, userLike, likeAllowed, numberOfQuestions).toQueue()
        // Three slots (3, 11 and 17) poll this queue, so at most three photo elements reach the
        // list.
        val photos = matchProfilePhotosFactory.createPhotoDeckElements(profile).toQueue()

        // Built once but added at exactly one of slot 5 or slot 8, chosen by the same insights
        // toggle that is also passed to the factory.
        val compatibility = compatibilityElementFactory.create(isCompatibilityInsightsEnabled, profile, userLike, likeAllowed)

        return buildList<MatchProfileElement> {
            // 0. A text about me (if not given, then show first question)
            psapOptInHint?.let(::add)
            // The about-me statement and the first question are alternatives for the opening slot.
            // When aboutMe is null, the first queued question takes its place.
            if (aboutMe != null) add(aboutMe) else questions.poll()?.let(::add)

            // 1. Given elements
            addAll(withMarkdown)

            // 2. Compatibility check and lifestyle highlights
            addIf(isCompatibilityCheckEnabled) { MatchProfileElement.CompatibilityCheck }
            highlightsItem?.let(::add)

            // 3. Photos
            photos.poll()?.let(::add)

            // 4. Lifestyle - Interests and hobbies
            lifestyleChips[LifestyleCategoryType.INTERESTS_AND_HOBBIES]?.let(::add)

            // 5. Compatibility element when insights are enabled
            addIf(isCompatibilityInsightsEnabled) {
                compatibility
            }

            // My song
            song?.let {
                // Only a Liked state whose like is a MySong counts as the user's song like; a like
                // on anything else gives null here.
                val currentUserSong =
                    (userLike as? MatchProfileLikeState.Liked)?.like as? Like.MySong
                // The song button shows loading only while an in-progress like targets the song.
                // Other in-progress likes and all other states give false.
                val isInProgress =
                    (userLike as? MatchProfileLikeState.InProgress)?.let {
                        it.like is Like.MySong
                    } ?: false

                val likeState = likeButtonStateFactory.create(
                    like = currentUserSong,
                    isLikeAllowed = likeAllowed,
                    isLoading = isInProgress,
                    contactState = profile.contactState,
                )

                // The song section appears only when a song is passed in, and it sits between
                // slots 5 and 6.
                add(MatchProfileElement.MySong(it, likeState))
            }

            // 6. Question
            questions.poll()?.let(::add)

            // 7. Lifestyle - Sports
            lifestyleChips[LifestyleCategoryType.SPORTS]?.let(::add)

            // 8. Compatibility element when insights are disabled
            addIf(!isCompatibilityInsightsEnabled) {
                compatibility
            }

            // 9. Question
            questions.poll()?.let(::add)

            // 10. Lifestyle - Food and Drinks
            lifestyleChips[LifestyleCategoryType.FOOD_AND_DRINKS]?.let(::add)

            // 11. Photo
            photos.poll()?.let(::add)

            // 12. Lifestyle - Travelling
            lifestyleChips[LifestyleCategoryType.TRAVELLING]?.let(::add)

            // 13. Question
            questions.poll()?.let(::add)

            // 14. Entertainment section
            addAll(entertainmentInfoItems)

            // 15. Question
            questions.poll()?.let(::add)

            // 16. Lifestyle - Character Traits
            lifestyleChips[LifestyleCategoryType.CHARACTER_TRAITS]?.let(::add)

            // 17. Photo
            photos.poll()?.let(::add)
        }
    }

    /**
     * Builds the full state. A null onboarding becomes NotNeeded for the header and FAB, while
     * createProfileItems receives it as is, because it only type-checks it. The teaser type is
     * resolved from the free-text right of jalmeZa.
     */
    suspend fun create(
        profile: MatchProfile,
        song: Song?,
        jalmeZa: JalmeZa,
        userLockedStateEnabled: Boolean,
        withMarkdown: List<MatchProfileElement>,
        onboarding: MatchProfileOnboarding?,
        userLike: MatchProfileLikeState,
        snackbarState: MatchProfileSnackbarState,
        scrollProgress: Float?,
        decoration: MatchProfileScreenDecoration,
        extensions: Set<MatchProfileMenuItemExtension>,
        type: PartnerProfileType,
        refreshState: MatchProfileRefreshState,
        likedIds: Set<Long>,
    ): MatchProfileUiState {
        // Computed once so the list items and all their like controls agree on whether liking is
        // possible.
        val likeAllowed = profile.contactState.likeAllowed()
        return MatchProfileUiState(
            header = matchProfileHeaderFactory.createHeader(profile, userLockedStateEnabled, onboarding ?: MatchProfileOnboarding.NotNeeded, type),
            listItems = createProfileItems(profile, song, userLike, withMarkdown, onboarding, likeAllowed, likedIds),
            menuConfiguration = matchProfileMenuConfigurationFactory.createMenuConfiguration(extensions, jalmeZa, profile.profileInformation, type),
            fabConfiguration = matchProfileFabConfigurationFactory.create(profile.contactState, userLike, onboarding ?: MatchProfileOnboarding.NotNeeded, type),
            lastHeaderHeight = scrollProgress,
            snackbarState = snackbarState,
            screenDecoration = decoration,
            refreshState = refreshState,
            teaserType = monetizationTeaserTypeFactory.resolve(jalmeZa.freetextRight),
        )
    }

    /**
     * Swaps the list for a single Error element and removes the FAB, rebuilding the menu from the
     * extensions alone. Header, snackbar, decoration and scroll height stay as in oldState, and
     * the new refresh state is derived from the old one.
     */
    fun withErrorState(
        oldState: MatchProfileUiState,
        menuItemExtensions: Set<MatchProfileMenuItemExtension>
    ): MatchProfileUiState {
        return oldState.copy(
            menuConfiguration = matchProfileMenuConfigurationFactory.createMenuConfigurationForExtensions(menuItemExtensions),
            fabConfiguration = MatchProfileFabConfiguration.None,
            listItems = listOf(MatchProfileElement.Error),
            refreshState = MatchProfileRefreshState.stopRefreshIfPossible(oldState.refreshState)
        )
    }

    /**
     * Only the list changes, to a single Loading element, so the header, menu and FAB already
     * built stay as they were.
     */
    fun withLoadingState(
        oldState: MatchProfileUiState
    ): MatchProfileUiState {
        return oldState.copy(
            listItems = listOf(MatchProfileElement.Loading)
        )
    }

    /**
     * Refreshes the header, refresh state and decoration from params and config while keeping the
     * current list, menu and FAB.
     */
    fun withProfileParams(
        oldState: MatchProfileUiState,
        params: ProfileParams,
        config: PartnerProfileConfig
    ): MatchProfileUiState {
        return oldState.copy(
            header = matchProfileHeaderFactory.createHeaderForParams(params),
            refreshState = config.refreshState,
            screenDecoration = config.screenDecoration
        )
    }
}
