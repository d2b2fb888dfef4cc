/*
 * Turns a throwable into the navigation action the suggestion list should take. The error handler
 * classifies the throwable twice, once as a quality error result and once as a yes/no check, and
 * the nudges use case decides between the remaining outcomes.
 */
package app.brivetro.list

import app.messaging.quality.BelteRiaErrorHandler
import de.bravivan.contract.messaging.quality.model.IsBelteRiaErrorResult
import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase
import brivetro.list.navigation.SuggestionListNavigator.NavigationAction
import brivetro.list.navigation.SuggestionListNavigator.NavigationAction.ShowError
import brivetro.list.navigation.SuggestionListNavigator.NavigationAction.ShowIncompleteProfileActiveDialog
import brivetro.list.navigation.SuggestionListNavigator.NavigationAction.ShowBelteRiaErrorDialog

class NavigationEventResolver(
    private val messageErrorManager: BelteRiaErrorHandler,
    private val newNudgesEnabledUseCase: NewNudgesEnabledUseCase,
) {
    suspend fun resolveNavigationEvent(e: Throwable): NavigationAction {
        val result = messageErrorManager.toQualityErrorResult(e)
        return when {
            result is IsBelteRiaErrorResult.Yes -> ShowBelteRiaErrorDialog(result.error)
            // A Yes result wins first, so only errors the handler still counts as its own reach
            // the nudge check; everything else falls back to the plain error.
            !messageErrorManager.isBelteRiaError(e) -> ShowError
            // With nudges disabled, such an error also ends in ShowError.
            newNudgesEnabledUseCase() -> ShowIncompleteProfileActiveDialog
            else -> ShowError
        }
    }
}
