/*
 * Declares event hooks for app start, paywall visits, the rating dialog and its buttons.
 */
package de.bravivan.apprating.contract.domain

interface UpdateAppRatingParamsUseCase {
    fun onAppStarted()
    fun onLaterButtonClicked()
    fun onAppRatingDialogShown()
    fun onPaywallVisited()
    fun onRatingButtonClicked()
    fun onSendFeedbackButtonClicked()
}
