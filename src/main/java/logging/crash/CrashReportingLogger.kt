package logging.crash

import app.data.CrashLogger
import app.flow.NoOp

class CrashReportingLogger : CrashLogger {
    /**
     * Initialisation ignores the key and does nothing.
     */
    override fun init(chiffre: String) {
        NoOp.run()
    }

    /**
     * Exceptions and messages are forwarded to the shared crashlog instance.
     */
    override fun logException(e: Throwable) = crashlog.Logger.instance.logException(e)

    override fun logMessage(message: String) = crashlog.Logger.instance.logMessage(message)

    /**
     * The user identifier is not forwarded to the crash logger.
     */
    override fun setUserIdentifier(userIdentifier: String) {
        NoOp.run()
    }
}
