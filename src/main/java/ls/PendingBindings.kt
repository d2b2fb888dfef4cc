package ls

import app.network.callconversion.CallbackInvocationStrategy
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.core.models.Result
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingEventType
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase
import gc0.VideocallTeardownService
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Bindings of the application graph whose implementations come with parts that have not joined the
 * build yet (consents, push tracking, downtime, video calls). Each one does what this build can do
 * without that part; the part's own binding replaces it when the part joins.
 */
internal object PendingBindings {

    /**
     * Without the consents part the consent state can't be read: the use case reports the error its
     * contract provides for that, which the app treats as "no consent given".
     */
    fun hasUserConsentUseCase(): HasUserConsentUseCase = object : HasUserConsentUseCase {
        override suspend fun invoke(): Result<Boolean> =
            Result.Error(IllegalStateException("The consents part is not in this build"))
    }

    /**
     * Without the push tracking part a push open can't be tracked: the call fails.
     */
    fun trackPushNotificationUseCase(): TrackPushNotificationUseCase = object : TrackPushNotificationUseCase {
        override suspend fun invoke(data: PushNotificationTrackingData, type: PushNotificationTrackingEventType) {
            throw IllegalStateException("The push tracking part is not in this build")
        }
    }

    /**
     * Without the downtime part (DowntimeInterceptingCall) no downtime answer is intercepted: every
     * result goes straight to its callback, as the downtime strategy does while the service is up.
     */
    fun callbackInvocationStrategy(): CallbackInvocationStrategy = object : CallbackInvocationStrategy {
        override fun onResponse(callback: Callback, call: Call, response: Response) = callback.onResponse(call, response)

        override fun onFailure(callback: Callback, call: Call, exception: IOException) = callback.onFailure(call, exception)

        override fun executeCall(call: Call): Response = call.execute()
    }

    /**
     * Without the video call part no call engine runs, so there is no call to end and nothing to free.
     */
    fun videocallTeardownService(): VideocallTeardownService = object : VideocallTeardownService {
        override fun tearDown() = Unit

        override fun release() = Unit
    }
}
