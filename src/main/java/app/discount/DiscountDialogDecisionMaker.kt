/*
 * Decides whether the discount dialog may show for a destination: the suggestion list needs its
 * opened event counted at least twice, and every other destination always passes.
 */
package app.discount

import app.zenvelin.EventEngine
import app.zenvelin.StyleResourceIds
import de.bravivan.contract.discountdialog.view.model.Destination

class DiscountDialogDecisionMaker(private val eventEngine: EventEngine) {

    private val thresholdForShowingDiscountUponSuggestions = 2
    private val countKey = StyleResourceIds.suggestionListOpened

    /**
     * The check uses >= 2, so a count of 1 gives false and a count of 2 gives true.
     */
    private suspend fun hasOpenedSuggestionListMoreThenOneTime(): Boolean {
        val count = eventEngine.count(countKey)
        return (count >= thresholdForShowingDiscountUponSuggestions)
    }

    suspend fun shouldShow(destination: Destination): Boolean {
        return when (destination) {
            Destination.SUGGESTION_LIST -> hasOpenedSuggestionListMoreThenOneTime()
            else -> true
        }
    }

}
