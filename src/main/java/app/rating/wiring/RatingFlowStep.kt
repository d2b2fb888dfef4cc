/*
 * Declares how the intro, positive and negative rating dialogs get injected. Factory.create
 * supplies concrete instances, and the internal modifier keeps the inject calls within this Kotlin
 * module.
 */
package app.rating.wiring

import app.binding.AppRatingIntroDialog
import app.binding.AppRatingNegativeDialog
import app.binding.AppRatingPositiveDialog

abstract class RatingFlowStep {
    internal abstract fun injectIntroDialog(dialog: AppRatingIntroDialog)

    internal abstract fun injectPositiveDialog(dialog: AppRatingPositiveDialog)

    internal abstract fun injectNegativeDialog(dialog: AppRatingNegativeDialog)

    interface Factory {
        fun create(): RatingFlowStep
    }
}
