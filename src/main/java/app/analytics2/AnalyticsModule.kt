/*
 * Wraps the Firebase analytics instance for a context in the aliased tracker, which callers see
 * only as a SuspendStringSource.
 */
package app.analytics2

import android.content.Context
import app.tracking.firebase.FirebaseAppInstanceIdProvider as AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import identity.provider.SuspendStringSource

class AnalyticsModule {

    fun provideFirebaseAnalytics(messengerApp: Context): FirebaseAnalytics {
        // getInstance returns one shared instance for the process.
        return FirebaseAnalytics.getInstance(messengerApp)
    }

    fun provideAnalyticsTracker(firebaseAnalytics: FirebaseAnalytics): SuspendStringSource {
        return AnalyticsTracker(firebaseAnalytics)
    }

}
