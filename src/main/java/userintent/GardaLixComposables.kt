/*
 * Holds stored composable lambdas for the user intent registration step. The title shows the user
 * intent title string in bold body style. The screen is GardaLixScreen fed a fixed state: CASUAL,
 * SERIOUS and UNSURE intents all in INITIAL selection, the next button disabled, no search gender
 * dialog, and an ENTERING_BACKWARD transition.
 */
package userintent

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.config.ErrorStrings
import app.ui.theme.DlsTextStyles
import de.bravivan.messenger.app.login.registration.searchgender.view.model.RegistrationSearchGenderDialog
import de.bravivan.messenger.app.login.registration.userintent.view.model.GardaLixUiState
import de.bravivan.messenger.app.login.registration.userintent.view.model.TransitionState
import de.bravivan.messenger.app.login.registration.userintent.view.model.UserIntentUi
import de.bravivan.messenger.app.login.registration.userintent.view.model.UserIntentUiState
import ui.selectionbutton.SelectionState

/**
 * As a Kotlin object it is a single shared instance created on first access, holding only these
 * two lambdas.
 */
object GardaLixComposables {

    /**
     * Being a val, the same lambda instance is returned on every access. The string is resolved
     * each time it composes, so it follows the current resources.
     */
    val titleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = ErrorStrings.userIntentTitle),
            style = DlsTextStyles.bodyBoldStyle()
        )
    }

    // Screen rendered with a fixed sample state and an event handler that ignores all events
    private val screenLambda: @Composable () -> Unit = {
        val testState = GardaLixUiState(
            userIntents = listOf(
                UserIntentUiState(
                    userIntent = UserIntentUi.CASUAL,
                    selectionState = SelectionState.INITIAL
                ),
                UserIntentUiState(
                    userIntent = UserIntentUi.SERIOUS,
                    selectionState = SelectionState.INITIAL
                ),
                UserIntentUiState(
                    userIntent = UserIntentUi.UNSURE,
                    selectionState = SelectionState.INITIAL
                )
            ),
            isNextButtonEnabled = false,
            searchGenderDialog = RegistrationSearchGenderDialog.NoDialog,
            transitionState = TransitionState.ENTERING_BACKWARD
        )
        GardaLixScreen(
            uiState = testState,
            uiEventHandler = {}
        )
    }
}
