/*
 * Assembles the dialog navigator for an activity. It wires that activity to a DialogBuilder made
 * from the same activity, the review manager wrapper and the dialog factory.
 */
package app.dorderia

import android.app.Activity
import compose.dialog.DialogBuilder
import dorderia.dialog.DordeRiaDialogFactory
import app.review.ReviewManagerWrapper
import dorderia.navigation.DordeRiaDialogNavigator
import dorderia.navigation.DordeRiaDialogNavigatorImpl

class DordeRiaDialogModule {

    /**
     * Every call creates a new DialogBuilder and a new navigator, and nothing is cached.
     */
    fun provideDordeRiaDialogPresenter(
        activity: Activity,
        reviewManagerWrapper: ReviewManagerWrapper,
        dordeRiaDialogFactory: DordeRiaDialogFactory,
    ): DordeRiaDialogNavigator = DordeRiaDialogNavigatorImpl(
        activity,
        DialogBuilder(activity),
        reviewManagerWrapper,
        dordeRiaDialogFactory,
    )
}
