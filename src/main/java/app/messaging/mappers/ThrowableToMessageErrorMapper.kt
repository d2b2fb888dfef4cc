/*
 * Turns an error into a dialog effect: the handler classifies non-null throwables, and a
 * recognised result shows its dedicated dialog. Anything else, including null, shows the generic
 * dialog.
 */
package app.messaging.mappers

import app.messaging.quality.BelteRiaErrorHandler
import de.bravivan.contract.messaging.quality.model.IsBelteRiaErrorResult
import messaging.navigation.MessagingEffect
import resources.MessagingStrings

class ThrowableToMessageErrorMapper(
    private val messageErrorManager: BelteRiaErrorHandler
) : ErrorToMessageErrorMapper {
    override fun map(e: Throwable?): MessagingEffect {
        // A null throwable skips the handler and is treated as No.
        return when(val result = e?.let(messageErrorManager::toQualityErrorResult) ?: IsBelteRiaErrorResult.No) {
            is IsBelteRiaErrorResult.Yes -> MessagingEffect.ShowBelteRiaErrorDialog(result.error)
            is IsBelteRiaErrorResult.No -> MessagingEffect.ShowGenericErrorDialog(e, e.getErrorResId())
        }
    }

    /**
     * The generic dialog text is genericError for null and errorWithCause otherwise.
     */
    private fun Throwable?.getErrorResId() = when(this) {
        null -> MessagingStrings.genericError
        else -> MessagingStrings.errorWithCause
    }
}
