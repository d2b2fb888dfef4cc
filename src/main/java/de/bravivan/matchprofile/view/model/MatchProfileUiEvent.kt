package de.bravivan.matchprofile.view.model

import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel
import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight

/**
 * Lists the events the match profile screen can emit; being sealed, a when over it can cover every
 * case without an else branch.
 */
sealed interface MatchProfileUiEvent {
    /**
     * Objects carry no data, while the data classes carry the highlight, chip or category id
     * involved.
     */
    data object LikeProfileClicked : MatchProfileUiEvent

    data object LikeOnboardingDismissed : MatchProfileUiEvent

    data object AddMessageClicked : MatchProfileUiEvent

    data object AddMessageOnboardingDismissed : MatchProfileUiEvent

    data object ChatButtonClicked : MatchProfileUiEvent

    data object LikeLifestyleOnboardingDismissed : MatchProfileUiEvent

    data class LifestyleHighlightClicked(val highlight: LifestyleHighlight) : MatchProfileUiEvent

    /**
     * Takes only the SimilarityChip subtype, not any LifestyleChipUiModel.
     */
    data class LikeLifestyleClicked(val chip: LifestyleChipUiModel.SimilarityChip) :
        MatchProfileUiEvent

    data class ShowLifestyleLikeHints(val categoryId: Long) : MatchProfileUiEvent
}
