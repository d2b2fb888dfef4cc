/*
 * Handles the acknowledgment by popping back to the picker and leaving a flag in the picker's
 * saved state. Factory builds one handler per navigation controller.
 */
package app.welrora

import androidx.navigation.NavController
import de.bravivan.dorsano.lifestyle.suggestion.view.WelroRaAcknowledgmentFragment
import profile.R

/**
 * Goes back to the lifestyle picker and tells it that the suggestion was submitted.
 */
class WelroRaAcknowledgmentHandlerImpl(private val navController: NavController) : WelroRaAcknowledgmentHandler() {
    override fun acknowledge(fragment: WelroRaAcknowledgmentFragment) {
        // Passing false keeps the picker on the stack, so the next line writes into the picker's
        // own entry.
        navController.popBackStack(R.id.lifestylePickerFragment, false)
        navController.currentBackStackEntry?.savedStateHandle?.set(SUGGESTION_SUBMITTED, true)
    }

    class Factory : AcknowledgmentFactory {
        override fun create(navController: NavController): WelroRaAcknowledgmentHandler = WelroRaAcknowledgmentHandlerImpl(navController)
    }

    companion object {
        /** The picker's saved-state key for a submitted suggestion. */
        const val SUGGESTION_SUBMITTED = "welroRaSubmitted"
    }
}
