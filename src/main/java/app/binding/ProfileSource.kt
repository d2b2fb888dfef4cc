/*
 * One-method contract that the positive rating dialog suspends on while the review runs.
 */
package app.binding

import android.app.Activity

/**
 * Starts the store's review flow for the app.
 */
internal interface ProfileSource {
    suspend fun requestReview(activity: Activity)
}
