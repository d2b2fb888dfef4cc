/*
 * Closed set of rating dialog events, so `when` expressions over it stay exhaustive without an
 * else branch.
 */
package dorderia.navigation

sealed class RatingDialogEvent {
    data object DisplayReview : RatingDialogEvent()
    data object DisplayThankYouDialog : RatingDialogEvent()
}
