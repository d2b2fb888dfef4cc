/*
 * Maps TextMessageRequest to and from a JSON object with a required recipient, an optional
 * nullable subject and a required personalMessageBody. One non-null String adapter serves both
 * required fields, and a nullable String adapter serves subject; all are fetched from Moshi in the
 * constructor. fromJson collects each field into a local and checks the required ones only after
 * the object is closed.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * This class can be used to deserialize the JSON to TextMessageRequest
 * and serialize TextMessageRequest to a JSON
 */
@Suppress("DEPRECATION", "unused", "RemoveRedundantQualifierName")
internal class TextMessageRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextMessageRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "recipient", "subject", "personalMessageBody"
    )

    /**
     * Shared by recipient and personalMessageBody, even though it is requested under the recipient
     * name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "recipient"
    )

    /**
     * Declared nullable so that subject can hold a JSON null, although it is requested with the
     * same String type as the other adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "subject"
    )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TextMessageRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): TextMessageRequest {
        var recipient1: String? = null
        var subject1: String? = null
        var personalMessageBody1: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recipient1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recipient",
                        "recipient",
                        reader
                    )
                }
                1 -> {
                    // There is no null check here, so an explicit null and an absent subject both
                    // leave subject1 null and are accepted.
                    subject1 = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    personalMessageBody1 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "personalMessageBody",
                            "personalMessageBody",
                            reader
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated left to right, so recipient is checked before
        // personalMessageBody, and an object lacking both reports recipient first.
        return TextMessageRequest(
            recipient = recipient1
                ?: throw Util.missingProperty("recipient", "recipient", reader),
            subject = subject1,
            personalMessageBody = personalMessageBody1
                ?: throw Util.missingProperty(
                    "personalMessageBody",
                    "personalMessageBody",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, request: TextMessageRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipient")
        stringAdapter.toJson(writer, request.recipient)
        writer.name("subject")
        // subject is written even when it is null, and how that null appears in the output is left
        // to the adapter and the writer.
        nullableStringAdapter.toJson(writer, request.subject)
        writer.name("personalMessageBody")
        stringAdapter.toJson(writer, request.personalMessageBody)
        writer.endObject()
    }
}
