/*
 * Models every user action on the partner profile as a value of one sealed interface, so a single
 * exhaustive when can handle them all. Objects carry no data. Data classes carry the index, id,
 * item or flag their handler needs. Like events carry the liked item itself, and click events
 * often carry only an id, so the two kinds for the same item are told apart by type.
 */
package de.bravivan.matchprofile.ui.core.model

import de.bravivan.contract.compatibility.domain.model.CompatibilityInsight
import de.bravivan.contract.matchprofile.domain.model.ProfileParams
import de.bravivan.contract.mysong.domain.model.Song
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem
import de.bravivan.matchprofile.ui.detailslist.model.ExpandableButtonState
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel

/**
 * Everything the partner-profile screen sends from its UI to the view model.
 */
sealed interface MatchProfileUiEvent {
    data class Initialize(val params: ProfileParams) : MatchProfileUiEvent

    // Top bar
    data object OnNavigateUp : MatchProfileUiEvent
    data object OnMatchingButtonClicked : MatchProfileUiEvent
    /**
     * Identifies the chosen entry by an Int id rather than by a MatchProfileMenuItem.
     */
    data class OnMenuItemClicked(val menuItemId: Int) : MatchProfileUiEvent
    data object OnErrorTryAgainClicked : MatchProfileUiEvent

    // Snackbar
    data object OnSnackBarShown : MatchProfileUiEvent
    /**
     * Carries the snackbarId of the ActionSnackbar whose action was tapped, so a handler can tell
     * several action snackbars apart.
     */
    data class OnSnackBarActionClicked(val snackbarId: String) : MatchProfileUiEvent

    // Status bar
    data class OnStatusBarIconColorThresholdChanged(val aboveThreshold: Boolean) : MatchProfileUiEvent

    // Like, chat and message buttons
    data object ChatButtonClicked : MatchProfileUiEvent
    data object LikeProfileClicked : MatchProfileUiEvent
    data object LikeOnboardingDismissed : MatchProfileUiEvent
    data object AddMessageOnboardingDismissed : MatchProfileUiEvent
    data object AddMessageClicked : MatchProfileUiEvent
    /**
     * Unlike CompatibilityInsightClicked, which passes only an id, this passes the whole
     * CompatibilityInsight, the value LikeRequest.Insight holds.
     */
    data class LikeCompatibilityInsightClicked(val insight: CompatibilityInsight) : MatchProfileUiEvent

    // Lifestyle
    data class LikeLifestyleHighlightClicked(val highlight: LifestyleHighlightItem) : MatchProfileUiEvent
    /**
     * It carries the same LifestyleHighlightItem as the like event above, so only the event type
     * separates a plain click from a like.
     */
    data class LifestyleHighlightClicked(val highlight: LifestyleHighlightItem) : MatchProfileUiEvent
    /**
     * The SimilarityChip is the type LikeRequest.Lifestyle holds, and its identifier becomes the
     * Like.
     */
    data class LikeLifestyleClicked(val chip: LifestyleChipUiModel.SimilarityChip) : MatchProfileUiEvent
    data class LikeSongClicked(val song: Song) : MatchProfileUiEvent

    /** Carries the category whose lifestyle like hints should show. */
    data class ShowLifestyleLikeHints(val categoryId: Long) : MatchProfileUiEvent
    data object LikeLifestyleOnboardingDismissed : MatchProfileUiEvent

    data object OnVerifiedBadgeClick : MatchProfileUiEvent

    // Compatibility
    data class CompatibilityInsightClicked(val id: String) : MatchProfileUiEvent
    data object CompatibilityCheckClicked : MatchProfileUiEvent
    data object OnMatchingCardClicked : MatchProfileUiEvent
    data object OnMatchingCardVisited : MatchProfileUiEvent

    // Scrolling
    data object OnDetailsListScrolled : MatchProfileUiEvent
    data object OnContentScrolledToEnd : MatchProfileUiEvent
    /**
     * The height arrives as a Float from the UI.
     */
    data class SaveHeaderHeight(val headerHeight: Float) : MatchProfileUiEvent

    // Photo badge
    data object OnPhotoBadgeOnboardingShown : MatchProfileUiEvent
    data object OnPhotoBadgeOnboardingDismissed : MatchProfileUiEvent
    data object OnProfilePhotoBadgeClicked : MatchProfileUiEvent
    data object OnSinglePhotoBadgeClicked : MatchProfileUiEvent
    data object OnDeckPhotoBadgeClicked : MatchProfileUiEvent

    /**
     * It is a separate object from OnErrorTryAgainClicked, so a reload and a retry from the error
     * card can be handled differently.
     */
    data object ReloadProfile : MatchProfileUiEvent

    // About me statement
    data object OnAboutMeStatementLikeClicked : MatchProfileUiEvent
    /**
     * Carries a Boolean, while the question toggle below sends only the questionId.
     */
    data class OnAboutMeStatementToggleClicked(val expanded: Boolean) : MatchProfileUiEvent
    data object OnAboutMeStatementIsExpandable : MatchProfileUiEvent

    // Profile questions
    data class OnProfileQuestionLikeClicked(val question: MatchProfileElement.SingleProfileQuestion) : MatchProfileUiEvent
    /**
     * Here questions are addressed by their Int id, while the like and sheet events carry the
     * whole SingleProfileQuestion.
     */
    data class OnProfileQuestionIsExpandable(val questionId: Int) : MatchProfileUiEvent
    data class OnProfileQuestionToggleClicked(val questionId: Int) : MatchProfileUiEvent
    /**
     * The page comes together with the item count, for example currentPage 2 with
     * totalNumberOfItems 5.
     */
    data class OnProfileQuestionPageChanged(val currentPage: Int, val totalNumberOfItems: Int) : MatchProfileUiEvent
    data class OnShowProfileQuestionSheetClicked(val question: MatchProfileElement.SingleProfileQuestion) : MatchProfileUiEvent

    // Photos
    data object OnProfilePictureClicked : MatchProfileUiEvent
    data class OnPhotoClicked(val index: Int) : MatchProfileUiEvent
    /**
     * Three separate Ints travel together here, while OnPhotoClicked carries only an index.
     */
    data class OnPhotoInSliderClicked(val index: Int, val position: Int, val numberOfPhotos: Int) : MatchProfileUiEvent
    data class OnPhotoTeaserClicked(val index: Int) : MatchProfileUiEvent
    data object OnPhotoDeckTeaserClicked : MatchProfileUiEvent
    /**
     * numberOfPhotos comes with every page change, next to the index.
     */
    data class OnPhotoDeckPageChange(val index: Int, val numberOfPhotos: Int) : MatchProfileUiEvent

    // Fact file
    data object OnValnoTorPremiumTeaserClicked : MatchProfileUiEvent
    /**
     * Passes the fact-file button's ExpandableButtonState, the same type ExpandValnoTorButton
     * holds.
     */
    data class OnExpandValnoTorClicked(val state: ExpandableButtonState) : MatchProfileUiEvent
    data object OnValnoTorIsExpandable : MatchProfileUiEvent

    data class OnOpenSong(val song: Song) : MatchProfileUiEvent

    data object ReachedEndOfHighlights : MatchProfileUiEvent
}
