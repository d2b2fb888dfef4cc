/*
 * Base for handlers that act on a ReplyBroadcastReceiver; its nested Factory creates instances.
 */
package notification.reply

import de.bravivan.messaging.notification.view.handler.ReplyBroadcastReceiver

abstract class ReplyReceiverHandler {
    abstract fun handle(broadcastReceiver: ReplyBroadcastReceiver)

    interface Factory {
        fun create(): ReplyReceiverHandler
    }
}
