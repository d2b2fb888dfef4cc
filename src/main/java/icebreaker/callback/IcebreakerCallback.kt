/*
 * Declares the callback contract for icebreaker work: eight methods covering errors, completion,
 * dismissal, cancellation, progress and result events.
 */
package icebreaker.callback

import app.messaging.error.MessageErrorEventHandler
import de.bravivan.icebreaker.core.domain.model.Icebreaker

interface IcebreakerCallback {
    fun onError(error: Throwable)
    fun onComplete()
    fun onDismiss()
    fun onIcebreakerError(icebreaker: Icebreaker, throwable: Throwable)
    fun onCancel()
    fun onFailure(error: Throwable)
    fun onProgress(progress: Int)
    fun onResult(event: MessageErrorEventHandler.ErrorEvent)
}
