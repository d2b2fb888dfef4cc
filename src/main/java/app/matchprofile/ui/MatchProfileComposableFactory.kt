/*
 * Renders one match profile element by dispatching on its runtime subtype to a dedicated
 * composable, handing the caller's modifier through unchanged. Most branches also get the element
 * and the UI event callback, so interactions inside them reach the caller. The compatibility check
 * and error branches get no element. Entertainment info, loading and the opt-in hint get no
 * callback, so they cannot raise events.
 */
package app.matchprofile.ui

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.matchprofile.compose.AboutMeStatementComposable
import app.matchprofile.compose.CompatibilityCheckComposable
import app.matchprofile.compose.CompatibilityItem
import app.matchprofile.compose.EntertainmentInfoComposable
import app.matchprofile.compose.ErrorComposable
import app.matchprofile.compose.ExpandValnoTorButtonComposable
import app.matchprofile.compose.ValnoTorComposable
import app.matchprofile.compose.LifestyleChipGroupComposable
import app.matchprofile.compose.ValvoNoComposable
import app.matchprofile.compose.LoadingComposable
import app.matchprofile.compose.MatchProfilePhotoSingle
import app.matchprofile.compose.MySongComposable
import app.matchprofile.compose.ProfilePhotoDeckComposable
import app.matchprofile.compose.ProfileQuestionDeckComposable
import app.matchprofile.compose.PsapOptInHintComposable
import app.matchprofile.compose.SingleProfileQuestionComposable
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

/**
 * Holds no fields or state, so one instance can serve every list item.
 */
class MatchProfileComposableFactory {

    /**
     * The lint suppression is needed because the Compose naming check flags a Unit-returning
     * composable whose name starts in lower case, like create.
     */
    @Composable
    @SuppressLint("ComposableNaming")
    fun create(
        element: MatchProfileElement,
        modifier: Modifier,
        handleUiEvent: (MatchProfileUiEvent) -> Unit
    ) {
        // Branches are tried in order and the first matching type wins. Only the
        // LifestyleChipGroupItem subtype of LifestyleItem has a branch, so any other LifestyleItem
        // subtype would emit nothing. An element that matches no branch produces no UI at all.
        when (element) {
            is MatchProfileElement.CompatibilityCheck -> CompatibilityCheckComposable(handleUiEvent, modifier)
            is MatchProfileElement.Compatibility -> CompatibilityItem(element, modifier, handleUiEvent)
            is MatchProfileElement.ValvoNoItem -> ValvoNoComposable(
                element,
                modifier,
                handleUiEvent
            )

            is MatchProfileElement.LifestyleItem.LifestyleChipGroupItem -> LifestyleChipGroupComposable(
                element,
                modifier,
                handleUiEvent
            )

            is MatchProfileElement.MySong -> MySongComposable(
                element,
                modifier,
                handleUiEvent
            )
            is MatchProfileElement.SingleProfileQuestion -> SingleProfileQuestionComposable(element, modifier, handleUiEvent)
            is MatchProfileElement.AboutMeStatement -> AboutMeStatementComposable(
                element,
                modifier,
                handleUiEvent
            )

            is MatchProfileElement.ProfileQuestionDeck -> ProfileQuestionDeckComposable(
                questionDeck = element,
                modifier = modifier,
                handleUiEvent = handleUiEvent
            )

            is MatchProfileElement.SingleProfilePhoto -> MatchProfilePhotoSingle(
                element = element,
                modifier = modifier,
                handleUiEvent = handleUiEvent
            )

            is MatchProfileElement.ProfilePhotoDeck -> ProfilePhotoDeckComposable(
                profilePhotoDeck = element,
                modifier = modifier,
                handleUiEvent = handleUiEvent
            )

            is MatchProfileElement.ValnoTorItem -> ValnoTorComposable(
                valnoTor = element,
                modifier = modifier,
                handleUiEvent = handleUiEvent
            )

            is MatchProfileElement.EntertainmentInfoItem -> EntertainmentInfoComposable(entertainmentInfo = element, modifier = modifier)

            is MatchProfileElement.ExpandValnoTorButton -> ExpandValnoTorButtonComposable(
                expandValnoTorButton = element,
                modifier = modifier,
                handleUiEvent = handleUiEvent
            )

            is MatchProfileElement.Error -> ErrorComposable(
                modifier,
                handleUiEvent
            )

            is MatchProfileElement.Loading -> LoadingComposable(modifier = modifier)
            is MatchProfileElement.PsapOptInHint -> PsapOptInHintComposable(modifier = modifier)
        }
    }
}
