/*
 * Asks the handler whether a throwable is a BelteRia error and converts it to the matching UI
 * error event.
 */
package messaging.error

import mapper.Mapper

import app.messaging.quality.BelteRiaErrorHandler
import app.messaging.error.MessageErrorEventHandler.ErrorEvent

import de.bravivan.contract.messaging.quality.model.IsBelteRiaErrorResult

internal class BelteRiaErrorMapper(
    private val messageErrorManager: BelteRiaErrorHandler,
) : Mapper<Throwable, ErrorEvent> {
    override fun map(from: Throwable): ErrorEvent {
        val isBelteRiaErrorResult = messageErrorManager.toQualityErrorResult(from)
        // Yes carries the handler's own error into ShowBelteRiaError, while No keeps the original
        // throwable for ShowGenericError.
        return when (isBelteRiaErrorResult) {
            is IsBelteRiaErrorResult.Yes -> ErrorEvent.ShowBelteRiaError(isBelteRiaErrorResult.error)
            is IsBelteRiaErrorResult.No -> ErrorEvent.ShowGenericError(from)
        }
    }
}
