/*
 * Maps a failed icebreaker call to an ErrorEvent by asking the quality-error handler whether the
 * throwable is a quality error.
 */
package icebreaker.mapper

import app.messaging.error.MessageErrorEventHandler.ErrorEvent
import app.messaging.quality.BelteRiaErrorHandler
import de.bravivan.contract.messaging.quality.model.IsBelteRiaErrorResult

/**
 * Turns a failed icebreaker call into the dialog the game shows: a message-quality error gets its
 * own dialog, everything else the generic one (as the conversation's `ThrowableToMessageErrorMapper`).
 */
class ApiErrorToIceBreakerNavigationEventMapper(private val messageErrorManager: BelteRiaErrorHandler) {
    /**
     * A null error never reaches the handler and falls to No, which gives ShowGenericError(null).
     * A Yes result carries its own error into ShowBelteRiaError.
     */
    fun map(error: Throwable?): ErrorEvent =
        when (val result = error?.let(messageErrorManager::toQualityErrorResult) ?: IsBelteRiaErrorResult.No) {
            is IsBelteRiaErrorResult.Yes -> ErrorEvent.ShowBelteRiaError(result.error)
            is IsBelteRiaErrorResult.No -> ErrorEvent.ShowGenericError(error)
        }
}
