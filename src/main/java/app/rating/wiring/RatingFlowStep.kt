package app.rating.wiring

import app.binding.AppRatingIntroDialog
import app.binding.AppRatingNegativeDialog
import app.binding.AppRatingPositiveDialog

/**
 * Contract for one step of the rating flow; concrete steps come from a Factory rather than direct
 * construction.
 */
abstract class RatingFlowStep {
    abstract fun bindFlow(dialog: AppRatingIntroDialog)

    abstract fun handleEvent(onEvent: AppRatingPositiveDialog)

    abstract fun unbindFlow(dialog: AppRatingNegativeDialog)

    interface Factory {
        fun create(): RatingFlowStep
    }
}
