/*
 * Rating prompt state is either None or a Stored snapshot of install and shown timestamps, button
 * click flags, the maybe-later count and time, and paywall visits, all defaulting to zero or
 * false.
 */
package de.bravivan.rating.data.model

sealed class RatingParams {
    object None : RatingParams()

    data class Stored(
            val appInstallTimestamp: Long = 0L,
            val appRatingShownTimestamp: Long = 0L,
            val hasRatingButtonBeenClicked: Boolean = false,
            val hasSendFeedbackButtonBeenClicked: Boolean = false,
            val maybeLaterButtonClickCount: Int = 0,
            val maybeLaterButtonClickedTimestamp: Long = 0L,
            val paywallVisitsCount: Int = 0
    ) : RatingParams()
}
