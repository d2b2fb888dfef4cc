/*
 * Caches the Firebase app instance ID after the first non-blank fetch, and value returns that
 * cache, which is empty until then.
 */
package app.tracking.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import identity.provider.SuspendStringSource
import kotlinx.coroutines.tasks.await

class FirebaseAppInstanceIdProvider(
    private val firebaseAnalytics: FirebaseAnalytics
) : SuspendStringSource {
    private var appInstanceId: String = ""
    override val value get() = appInstanceId
    override suspend fun fetch(): String = appInstanceId.ifBlank {
        // A null result leaves the cache empty, so the next fetch asks Firebase again.
        appInstanceId = firebaseAnalytics.appInstanceId.await() ?: ""
        return appInstanceId
    }
}
