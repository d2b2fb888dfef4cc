/*
 * A CrashLogger that sends exceptions and log messages to FirebaseCrashlytics.getInstance(). init
 * and setUserIdentifier only call NoOp.run() and do not use their arguments.
 */
package logging.crash

import app.data.CrashLogger
import app.flow.NoOp
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashReportingLogger : CrashLogger {
    override fun init(chiffre: String) {
        NoOp.run()
    }

    /**
     * Exceptions and messages are forwarded to the shared Crashlytics instance.
     */
    override fun logException(e: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)

    override fun logMessage(message: String) = FirebaseCrashlytics.getInstance().log(message)

    override fun setUserIdentifier(userIdentifier: String) {
        NoOp.run()
    }
}
