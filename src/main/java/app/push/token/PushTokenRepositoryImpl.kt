/*
 * Supplies the current push token by passing the call straight to the FCM remote data source,
 * whose result may be null.
 */
package app.push.token

import de.bravivan.contract.rtm.pushes.domain.repository.PushTokenRepository
import pushes.fcm.FcmRemoteDataSource

internal class PushTokenRepositoryImpl(
    private val fcmRemoteDataSource: FcmRemoteDataSource
) : PushTokenRepository {

    override suspend fun getToken(): String? {
        return fcmRemoteDataSource.getToken()
    }
}
