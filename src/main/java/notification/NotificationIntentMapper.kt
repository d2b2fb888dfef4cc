/*
 * Parses the JSON extra of a broadcast into a NotificationMessage with three optional string
 * fields.
 */
package notification

import android.content.Intent
import de.bravivan.rtm.notifications.domain.model.NotificationMessage
import mapper.Mapper
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the realtime message that a broadcast of [NotificationIntents] carries as raw JSON in
 * [NotificationIntents.EXTRA_DATA]; a broadcast without it, or with text that is no JSON object,
 * carries no message.
 */
class NotificationIntentMapper : Mapper<Intent, NotificationMessage?> {
    override fun map(from: Intent): NotificationMessage? {
        val json = from.getStringExtra(NotificationIntents.EXTRA_DATA) ?: return null
        val data = try {
            JSONObject(json)
        } catch (e: JSONException) {
            return null
        }
        return NotificationMessage().apply {
            // has() is checked so that a missing key stays null; optString alone would give an
            // empty string. Non-string values come back as text. Example: {"messageId":7} sets
            // messageId to "7" and leaves chiffre and the type null.
            chiffre = data.optString("chiffre").takeIf { data.has("chiffre") }
            messengerAppNotificationType = data.optString("messengerAppNotificationType").takeIf { data.has("messengerAppNotificationType") }
            messageId = data.optString("messageId").takeIf { data.has("messageId") }
        }
    }
}
