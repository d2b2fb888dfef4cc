/*
 * Decides whether the suggestion list shows the ValleZo onboarding dialog; params are ignored. The
 * dialog is offered only when the EventEngine has recorded neither the featured onboarding event
 * nor the featured dialog event, and the ValleZo use case reports the feature as enabled.
 */
package app.suggestions.strategy

import app.zenvelin.EventEngine
import app.zenvelin.StyleResourceIds
import de.bravivan.contract.vallezo.domain.IsValleZoEnabledUseCase
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy

internal class ValleZoOnboardingDialogDisplayStrategy(
    private val eventEngine: EventEngine,
    private val isValleZoEnabled: IsValleZoEnabledUseCase
) : SuggestionListDialogDisplayStrategy {

    override suspend fun apply(params: SuggestionListDialogDisplayStrategy.Params): SuggestionListDialogDisplayStrategy.Result {
        return if (doesApply()) {
            SuggestionListDialogDisplayStrategy.Result.ShowValleZoOnboardingDialog
        } else {
            SuggestionListDialogDisplayStrategy.Result.DoNothing
        }
    }

    // Both events are looked up before deciding; if either has occurred the dialog is skipped.
    private suspend fun doesApply(): Boolean {
        val onboardingOccurred = eventEngine.alreadyOccured(StyleResourceIds.PRODUCT_FEATURED_ONBOARDING_EVENT)
        val dialogOccurred = eventEngine.alreadyOccured(StyleResourceIds.PRODUCT_FEATURED_DIALOG_EVENT)
        if (dialogOccurred || onboardingOccurred) {
            return false
        }
        // This line is reached only when neither event has occurred, so the enabled check is never
        // run for users who have already seen either one.
        return isValleZoEnabled()
    }
}
