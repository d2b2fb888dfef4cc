/*
 * Maps message quality errors to analytics: the copy-paste barrier and the hourly and daily
 * message caps each send a tracking event, while the word-count, contact-data and blocked freeshot
 * errors only call Logger.log().
 */
package de.bravivan.messaging.quality.domain

import app.flow.Logger
import de.bravivan.contract.messaging.quality.model.MessageError
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.GenericDwhEvent

class TrackBelteRiaDialogUseCaseImpl(
    private val trackEvent: TrackEventUseCase
) : TrackBelteRiaDialogUseCase {

    override fun invoke(error: MessageError.QualityError) {
        when (error) {
            is MessageError.QualityError.InitialMessagePasteNotAllowed -> trackError("copy_paste_barrier")
            is MessageError.QualityError.MessageCapReachedDay -> trackError("message_capping_day")
            is MessageError.QualityError.MessageCapReachedHour -> trackError("message_capping_hour")
            is MessageError.QualityError.NotEnoughWordsError -> Logger.log()
            is MessageError.QualityError.InitialMessageContainsContactData -> {
                Logger.log()
            }

            is MessageError.QualityError.BlockedFreeshot -> Logger.log()
        }
    }

    private fun trackError(action: String) {
        // Every tracked error shares the same category, label and layer type; only the action
        // varies, for example message_capping_hour for the hourly cap.
        trackEvent(GenericDwhEvent("messaging", action, "layer_view", "layer"))
    }
}
