/*
 * Logs a WARNING with a new Throwable so the caller's stack trace shows; report takes no error.
 */
package reporting

import java.util.logging.Level
import java.util.logging.Logger

/**
 * Reports a failure the code carries on after (an error result, an unexpected empty outcome).
 */
object ErrorReporter {
    fun report() {
        Logger.getLogger("ErrorReporter").log(Level.WARNING, "Reported error", Throwable())
    }
}
