/*
 * Forwards each crash-logging call one-to-one to the FirebaseCrashlytics instance passed in.
 */
package crashreporting

import app.data.CrashLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Crash logger that reports to Firebase Crashlytics.
 */
class CrashlyticsCrashManager(private val crashlytics: FirebaseCrashlytics) : CrashLogger {

    /**
     * Collection is switched on here, and every report carries the build variant.
     */
    override fun init(buildVariant: String) {
        // Collection is switched on only here, so init has to run before reports are wanted; the
        // other methods just forward to Crashlytics.
        crashlytics.setCrashlyticsCollectionEnabled(true)
        crashlytics.setCustomKey(KEY_BUILD_VARIANT, buildVariant)
    }

    override fun logException(throwable: Throwable) = crashlytics.recordException(throwable)

    override fun logMessage(message: String) = crashlytics.log(message)

    override fun setUserIdentifier(userId: String) = crashlytics.setUserId(userId)

    private companion object {
        const val KEY_BUILD_VARIANT = "build_variant"
    }
}
