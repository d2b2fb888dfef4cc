/*
 * Forwards uncaught coroutine exceptions to the CrashLogger; keyed as CoroutineExceptionHandler,
 * it can be added to a launch context as an element.
 */
package tracking

import app.data.CrashLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DwhExceptionHandler(private val crashLogger: CrashLogger) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        crashLogger.logException(exception)
    }
}
