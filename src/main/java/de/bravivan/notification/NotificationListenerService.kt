/*
 * Handles each FCM push in two independent coroutines on one IO scope. The delegator always gets
 * the raw message, while the dispatcher gets a NotificationMessage built from the data map only
 * when a token exists. Injection happens in onCreate, before any push can arrive, and onDestroy
 * cancels the scope.
 */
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
import de.bravivan.rtm.notifications.domain.model.NotificationMessage

/**
 * Receives the FCM pushes and hands each one to the [NotificationDelegator], which posts the
 * system notification, and, while a member is logged in, to the [NotificationMessageDispatcher],
 * whose handlers refresh what the push changed (badges, lists) in the running app.
 */
class NotificationListenerService : FirebaseMessagingService() {

    @Inject
    lateinit var tokenUseCase: GetTokenUseCase

    @Inject
    lateinit var notificationDelegator: NotificationDelegator

    @Inject
    lateinit var notificationDispatcher: NotificationMessageDispatcher

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later pushes still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        (application as InjectorProvider).injector().inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        scope.launch { notificationDelegator.onMessageReceived(message, this@NotificationListenerService) }
        if (tokenUseCase() != null) {
            val data = message.data
            // Any key missing from the data map leaves the matching field null.
            val notificationMessage = NotificationMessage().apply {
                chiffre = data["chiffre"]
                messengerAppNotificationType = data["messengerAppNotificationType"]
                messageId = data["messageId"]
            }
            scope.launch { notificationDispatcher.dispatch(notificationMessage) }
        }
    }

    override fun onDestroy() {
        // Cancelling first stops work still running for earlier pushes before the service goes
        // away.
        scope.cancel()
        super.onDestroy()
    }
}
