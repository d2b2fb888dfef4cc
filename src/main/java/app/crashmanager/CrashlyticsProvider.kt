/*
 * Each call returns FirebaseCrashlytics.getInstance(), the shared default instance.
 */
package app.crashmanager

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Hands out the app's Crashlytics instance (Firebase must be initialised first).
 */
class CrashlyticsProvider {
    fun getCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
}
