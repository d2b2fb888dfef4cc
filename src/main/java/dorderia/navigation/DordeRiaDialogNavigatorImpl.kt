/*
 * Turns rating dialog events into UI actions on the given activity. One event shows a thank-you
 * dialog built by the factory. The other requests review info and then launches the review flow,
 * both through the review manager wrapper, inside a coroutine on the main thread. Only the latest
 * review job is kept, because each new request cancels the previous one.
 */
package dorderia.navigation

import android.app.Activity
import app.review.ReviewManagerWrapper
import compose.dialog.DialogBuilder
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import dorderia.dialog.DordeRiaDialogFactory

class DordeRiaDialogNavigatorImpl(
    private val activity: Activity,
    private val dlsAlertDialogBuilder: DialogBuilder,
    private val reviewManagerWrapper: ReviewManagerWrapper,
    private val dordeRiaDialogFactory: DordeRiaDialogFactory
) : DordeRiaDialogNavigator {

    private val scope = MainScope() + CoroutineName("DordeRiaDialogNavigator")

    private var reviewJob : Job? = null

    override fun handleEvent(navigationEvent: RatingDialogEvent) {
        when (navigationEvent) {
            RatingDialogEvent.DisplayThankYouDialog -> {
                dordeRiaDialogFactory.create(activity, dlsAlertDialogBuilder)
                    .show()
            }

            RatingDialogEvent.DisplayReview -> {
                launchReview()
            }
        }
    }

    private fun launchReview() {
        // Cancelling first keeps repeated DisplayReview events from running overlapping
        // request-and-launch sequences.
        reviewJob?.cancel()

        reviewJob = scope.launch {
            // The launch step runs only after this request returns, because both steps run in
            // order inside the same coroutine.
            val reviewInfo = reviewManagerWrapper.requestReviewInfo()
            reviewManagerWrapper.launchReview(activity, reviewInfo)
        }
    }
}
