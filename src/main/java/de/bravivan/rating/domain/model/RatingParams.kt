/*
 * Models rating params as either None or Stored; each Stored field defaults to zero or false, so
 * Stored() is a valid blank record.
 */
package de.bravivan.rating.domain.model

sealed class RatingParams {

    object None : RatingParams()

    data class Stored(
        val appInstallTimestamp: Long = 0,
        val appRatingShownTimestamp: Long = 0,
        val hasRatingButtonBeenClicked: Boolean = false,
        val hasSendFeedbackButtonBeenClicked: Boolean = false,
        val maybeLaterButtonClickCount: Int = 0,
        val maybeLaterButtonClickedTimestamp: Long = 0,
        val paywallVisitsCount: Int = 0,
    ) : RatingParams()
}
