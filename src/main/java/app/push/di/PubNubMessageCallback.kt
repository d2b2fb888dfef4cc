/*
 * Turns each incoming PubNub message into an app-internal broadcast. The payload is read as JSON
 * text and parsed only to learn its notification type. That type picks the intent action, and the
 * unchanged JSON is attached as an extra. Status events are ignored.
 */
package app.push.di

import android.content.Context
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import de.bravivan.rtm.notifications.domain.model.NotificationMessage
import serialization.JsonSerializer
import intents.IntentProvider

class PubNubMessageCallback(
    private val jsonSerializer: JsonSerializer,
    private val intentProvider: IntentProvider,
    private val applicationContext: Context,
) : SubscribeCallback() {

    override fun status(
        pubnub: PubNub,
        status: PNStatus,
    ) {
    }

    override fun message(
        pubnub: PubNub,
        result: PNMessageResult,
    ) {
        val messageJson = result.message.toString()
        // If deserialize returns null, the !! throws a NullPointerException here, inside the SDK
        // callback, and no broadcast is sent.
        val notificationMessage = messageJson.run {
            jsonSerializer.deserialize(this, NotificationMessage::class.java)
        }!!
        // Only the type NEW_VISITOR selects the visitor action; every other value gets the message
        // action.
        when (notificationMessage.messengerAppNotificationType) {
            "NEW_VISITOR" -> intentProvider.createIntent("PUBNUB.ACTION.VISITOR")
            else -> intentProvider.createIntent("PUBNUB.ACTION.MESSAGE")
        }.apply {
            // The original JSON text goes into the extra, not the parsed NotificationMessage.
            putExtra("PUBNUB.EXTRA_DATA", messageJson)
        }.apply {
            // explicitly state intent target by setting the package
            setPackage(applicationContext.packageName)
        }.also {
            applicationContext.sendBroadcast(it)
        }
    }
}
