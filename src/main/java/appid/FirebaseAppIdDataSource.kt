/*
 * Loads the Firebase installation id and caches it in a property that only this class can write.
 */
package appid

import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.tasks.await

class FirebaseAppIdDataSource(
    private val firebaseInstallations: FirebaseInstallations
) : AppIdDataSource {
    override var appId: String? = null
        private set

    override suspend fun fetchAppId() {
        firebaseInstallations.id.also {
            // await suspends until the task finishes; if the task fails, it throws and appId keeps
            // its old value.
            appId = it.await()
        }
    }
}
