/*
 * Decides whether the suggestion list shows the search criteria onboarding, based only on
 * EventEngine counts and history; params are ignored. apply delegates to doesApply, which checks
 * three event conditions in order and returns false at the first one that fails.
 */
package app.suggestions.strategy

import app.buttons.ButtonType
import app.zenvelin.EventEngine
import app.zenvelin.StyleResourceIds
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy

internal class SearchCriteriaDialogDisplayStrategy(
    private val eventEngine: EventEngine
) : SuggestionListDialogDisplayStrategy {

    override suspend fun apply(params: SuggestionListDialogDisplayStrategy.Params): SuggestionListDialogDisplayStrategy.Result {
        return if (doesApply()) {
            SuggestionListDialogDisplayStrategy.Result.ShowSearchCriteriaOnboarding
        } else {
            SuggestionListDialogDisplayStrategy.Result.DoNothing
        }
    }

    private suspend fun doesApply(): Boolean {
        // Visits must reach minCount: for example, 4 recorded visits return false, while 5 move on
        // to the next check.
        if (eventEngine.count(countEventType) < minCount) {
            return false
        }
        // Because maxCount is 1 and the check uses >=, a single counted event already blocks the
        // onboarding.
        if (eventEngine.count(secondCountEventType) >= maxCount) {
            return false
        }
        return !eventEngine.alreadyOccured(alreadyOccurredEventType)
    }

    private val minCount = 5
    private val maxCount = 1
    private val countEventType = StyleResourceIds.SUGGESTION_LIST_VISIT_EVENT
    private val secondCountEventType = ButtonType.SEARCH_CRITERIA_COUNTED_EVENT
    private val alreadyOccurredEventType = ButtonType.SEARCH_CRITERIA_SHOWN_EVENT
}
