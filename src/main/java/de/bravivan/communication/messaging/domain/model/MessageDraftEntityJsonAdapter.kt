/*
 * Converts MessageDraftEntity to and from JSON with Moshi, mapping the property message to the
 * JSON key personalMessageBody. fromJson skips any other key and uses the last value when the key
 * repeats. It throws on a null body and on a missing key, and both errors name the property and
 * the JSON key. toJson writes a single key and throws when given null instead of writing a JSON
 * null.
 */
package de.bravivan.communication.messaging.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class MessageDraftEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageDraftEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("personalMessageBody")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(MessageDraftEntity)"

    override fun fromJson(reader: JsonReader): MessageDraftEntity {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is personalMessageBody, the only entry in options; -1 means any other key.
            when (reader.selectName(options)) {
                0 ->
                    message =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "message",
                            "personalMessageBody",
                            reader,
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MessageDraftEntity(
            message = message ?: throw Util.missingProperty("message", "personalMessageBody", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MessageDraftEntity?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("personalMessageBody")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
