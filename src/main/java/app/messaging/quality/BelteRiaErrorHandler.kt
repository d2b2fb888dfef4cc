/*
 * Contract for recognising message quality errors, turning a throwable into a result and showing a
 * quality error through a fragment manager.
 */
package app.messaging.quality

import androidx.fragment.app.FragmentManager
import de.bravivan.contract.messaging.quality.model.IsBelteRiaErrorResult
import de.bravivan.contract.messaging.quality.model.MessageError

interface BelteRiaErrorHandler {
    fun isBelteRiaError(throwable: Throwable?): Boolean
    fun showQualityError(error: MessageError.QualityError, fragmentManager: FragmentManager)
    fun isIgnorableError(throwable: Throwable): Boolean
    fun toQualityErrorResult(throwable: Throwable): IsBelteRiaErrorResult
}
