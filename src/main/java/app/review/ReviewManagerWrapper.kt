/*
 * Wraps the Play review manager's two tasks as suspend calls: await suspends until each task
 * finishes and throws the task's failure.
 */
package app.review

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.tasks.await

/**
 * The Play in-app review flow: ask for a review info, then launch the review with it.
 */
class ReviewManagerWrapper(
    private val reviewManager: ReviewManager
) {
    /**
     * Call this first; its result is the ReviewInfo that launchReview needs.
     */
    suspend fun requestReviewInfo(): ReviewInfo = reviewManager.requestReviewFlow().await()

    suspend fun launchReview(activity: Activity, reviewInfo: ReviewInfo) {
        reviewManager.launchReviewFlow(activity, reviewInfo).await()
    }
}
