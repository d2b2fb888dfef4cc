/*
 * Implements ProfileSource over the Play ReviewManager: the rating flag is stored first, then the
 * suspend call waits until the review flow has run or its request has failed.
 */
package app.binding

import android.app.Activity
import com.google.android.play.core.review.ReviewManager
import de.bravivan.apprating.contract.domain.StoreAppRatingFlagUseCase
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import kotlin.coroutines.resume

/**
 * Remembers that the user chose to rate the app, then runs the Play in-app review flow. A review
 * that cannot be started is only logged: the store decides whether the review is shown.
 */
internal class InAppReviewSource(
    private val reviewManager: ReviewManager,
    private val storeAppRatingFlagUseCase: StoreAppRatingFlagUseCase,
) : ProfileSource {

    override suspend fun requestReview(activity: Activity) {
        // Stored before the review is requested, so a failed request still counts as the user
        // having chosen to rate.
        storeAppRatingFlagUseCase()
        suspendCancellableCoroutine { continuation ->
            reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    // Resumes on completion whether or not the flow succeeded.
                    reviewManager.launchReviewFlow(activity, request.result)
                        .addOnCompleteListener { continuation.resume(Unit) }
                } else {
                    Logger.error(request.exception?.message)
                    continuation.resume(Unit)
                }
            }
        }
    }
}
