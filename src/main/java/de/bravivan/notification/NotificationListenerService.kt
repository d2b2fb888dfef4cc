package de.bravivan.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.notification.contract.domain.NotificationMessageDispatcher
import injection.InjectorProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import notification.NotificationDelegator

/**
 * Receives the FCM pushes and hands each one to the [NotificationDelegator], which posts the
 * system notification.
 */
class NotificationListenerService : FirebaseMessagingService() {

    @Inject
    lateinit var tokenUseCase: GetTokenUseCase

    @Inject
    lateinit var notificationDelegator: NotificationDelegator

    @Inject
    lateinit var notificationDispatcher: NotificationMessageDispatcher

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        (application as InjectorProvider).injector().inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        scope.launch { notificationDelegator.onMessageReceived(message, this@NotificationListenerService) }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
