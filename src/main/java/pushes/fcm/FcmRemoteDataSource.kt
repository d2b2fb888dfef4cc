/*
 * Fetches the Firebase Cloud Messaging token, giving null when Play Services are unavailable or
 * the fetch throws.
 */
package pushes.fcm

import com.google.firebase.messaging.FirebaseMessaging
import de.bravivan.core.android.google.domain.IsPlayServicesAvailableUseCase
import kotlinx.coroutines.tasks.await
import logging.Logger

internal class FcmRemoteDataSource(private val firebaseMessaging: FirebaseMessaging,
                                   private val isPlayServicesAvailableUseCase: IsPlayServicesAvailableUseCase
) {

    suspend fun getToken(): String? =
            if (!isPlayServicesAvailableUseCase() ) {
                null
            } else {
                try {
                    // await suspends until the token task finishes; a failed task throws and is
                    // caught below.
                    firebaseMessaging.token.await()
                } catch (e: Exception) {
                    Logger.error(e.message)
                    // The same null as the unavailable case, so callers see no reason.
                    null
                }
            }

}
