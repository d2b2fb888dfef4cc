/*
 * Reads and writes the wrapper object whose only known key, userNotificationOptions, holds the
 * five-flag settings object. The nested value is handed to the adapter Moshi supplies for
 * UserNotificationOptionsResponseInternal.
 */
package de.bravivan.rtm.notifications.settings.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserNotificationOptionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserNotificationOptionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userNotificationOptions")

    private val userNotificationOptionsResponseInternalAdapter:
            JsonAdapter<UserNotificationOptionsResponseInternal> =
            moshi.adapter(UserNotificationOptionsResponseInternal::class.java, emptySet(),
                    "userNotificationOptions")

    override fun toString(): String = "GeneratedJsonAdapter(${"UserNotificationOptionsResponse"})"

    override fun fromJson(reader: JsonReader): UserNotificationOptionsResponse {
        // Stays null until the key is seen; unlike the inner fields, this property has no default,
        // so its absence is an error.
        var userNotificationOptions: UserNotificationOptionsResponseInternal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null value throws at once, while a missing key is only detected after
                // endObject.
                0 -> userNotificationOptions =
                        userNotificationOptionsResponseInternalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("userNotificationOptions", "userNotificationOptions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} throws via Util.missingProperty, while
        // {"other":1,"userNotificationOptions":{}} succeeds: the unknown key is skipped and all
        // five inner flags take their defaults.
        return UserNotificationOptionsResponse(
                userNotificationOptions = userNotificationOptions ?: throw
                Util.missingProperty("userNotificationOptions", "userNotificationOptions", reader)
        )
    }

    /**
     * Null is rejected the same way as in the inner adapter, and the nested object is written by
     * the delegated adapter.
     */
    override fun toJson(writer: JsonWriter, value: UserNotificationOptionsResponse?) {
        if(value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userNotificationOptions")
        userNotificationOptionsResponseInternalAdapter.toJson(writer, value.userNotificationOptions)
        writer.endObject()
    }
}
