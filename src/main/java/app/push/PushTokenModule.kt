/*
 * Builds the push token repository by hand: the FirebaseMessaging instance, then the aliased FCM
 * data source with the Play Services check, then the repository around it.
 */
package app.push

import pushes.fcm.FcmRemoteDataSource as PushTokenDataSource
import app.push.token.PushTokenRepositoryImpl
import com.google.firebase.messaging.FirebaseMessaging
import de.bravivan.contract.rtm.pushes.domain.repository.PushTokenRepository
import de.bravivan.core.android.google.domain.IsPlayServicesAvailableUseCase

class PushTokenModule() {

    fun providePushTokenRepository(isPlayServicesAvailableUseCase: IsPlayServicesAvailableUseCase): PushTokenRepository {
        // Uses the default Firebase app, so Firebase must be initialized before this runs.
        val firebaseMessaging = FirebaseMessaging.getInstance()
        val datasource = PushTokenDataSource(firebaseMessaging, isPlayServicesAvailableUseCase)
        // Each call creates a new data source and repository.
        val repository = PushTokenRepositoryImpl(datasource)
        return repository
    }

}
