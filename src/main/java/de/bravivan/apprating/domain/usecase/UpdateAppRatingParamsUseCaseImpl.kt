/*
 * Records app-rating events in the rating params repository, stamping time-based events with the
 * time provider's current value. A later click bumps a counter and stores its time. App starts and
 * dialog shows only store a time. Paywall, rating and feedback events set flags. Handlers do not
 * depend on each other or on call order.
 */
package de.bravivan.apprating.domain.usecase

import ratingparams.RatingParamsRepository

import de.bravivan.apprating.contract.domain.UpdateAppRatingParamsUseCase

import timeprovider.TimeProvider

class UpdateAppRatingParamsUseCaseImpl(
    private val ratingParamsRepository: RatingParamsRepository,
    private val timeProvider: TimeProvider,
) : UpdateAppRatingParamsUseCase {

    /**
     * This is the only handler that writes two values, a count and a timestamp.
     */
    override fun onLaterButtonClicked() {
        ratingParamsRepository.incrementLaterButtonCount()
        ratingParamsRepository.setLastLaterClickTime(timeProvider.now())
    }

    override fun onAppStarted() {
        ratingParamsRepository.setLastAppStartTime(timeProvider.now())
    }

    override fun onPaywallVisited() {
        ratingParamsRepository.setPaywallVisited()
    }

    override fun onAppRatingDialogShown() {
        ratingParamsRepository.setLastAppRatingDialogShownTime(timeProvider.now())
    }

    override fun onRatingButtonClicked() {
        ratingParamsRepository.setRatingButtonClicked()
    }

    override fun onSendFeedbackButtonClicked() {
        ratingParamsRepository.setFeedbackSent()
    }
}
