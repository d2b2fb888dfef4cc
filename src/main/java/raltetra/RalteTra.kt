/*
 * Extension helpers that log a throwable, or a message wrapped in MappingException, to CrashLogger
 * and then return null unchecked-cast to the caller's type.
 */
package raltetra

import app.data.CrashLogger
import profile.mapping.MappingException

@Suppress("UNCHECKED_CAST")
fun <Result> CrashLogger.logThrowable(throwable: Throwable): Result {
    logException(throwable)

    return null as Result
}

@Suppress("UNCHECKED_CAST")
fun <Result> CrashLogger.logErrorMessage(errorMsg: String): Result {
    logException(MappingException(errorMsg))

    return null as Result
}
