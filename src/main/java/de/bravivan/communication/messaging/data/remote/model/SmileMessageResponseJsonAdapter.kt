/*
 * Converts SmileMessageResponse to and from a JSON object with a required messageHeader and an
 * optional standardMessageBody. The nested header goes through a MessageHeaderResponse adapter and
 * the body through a String adapter, both created once in the constructor. On read, a missing body
 * becomes an empty string, matching the default in the data class, while a missing header is an
 * error.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * This class can be used to deserialize the JSON to SmileMessageResponse
 * and serialize SmileMessageResponse to a JSON
 */
@Suppress("DEPRECATION", "unused", "RemoveRedundantQualifierName")
internal class SmileMessageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmileMessageResponse>() {

    /**
     * Position 0 is messageHeader and position 1 is standardMessageBody, and fromJson relies on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "messageHeader", "standardMessageBody"
    )

    private val messageHeaderResponseAdapter: JsonAdapter<MessageHeaderResponse> = moshi.adapter(
        MessageHeaderResponse::class.java, emptySet(), "messageHeader"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "standardMessageBody"
    )

    /**
     * 42 equals the 21 prefix characters plus the 20-letter type name plus one parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SmileMessageResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SmileMessageResponse {
        var messageHeader1: MessageHeaderResponse? = null
        var standardMessageBody1: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messageHeader1 = messageHeaderResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "messageHeader",
                            "messageHeader",
                            reader
                        )
                }
                1 -> {
                    // The body may be absent but not null: a key that is present with a JSON null
                    // value throws, while a missing key falls back to an empty string below.
                    standardMessageBody1 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "standardMessageBody",
                            "standardMessageBody",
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
        val localMessageHeader = messageHeader1 ?: throw Util.missingProperty(
            "messageHeader", "messageHeader", reader
        )
        // For example, an object holding only messageHeader yields standardMessageBody equal to
        // the empty string.
        return SmileMessageResponse(
            messageHeader = localMessageHeader,
            standardMessageBody = standardMessageBody1 ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, response: SmileMessageResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageHeader")
        messageHeaderResponseAdapter.toJson(writer, response.messageHeader)
        writer.name("standardMessageBody")
        // The body is always written, so an empty default comes back out as an explicit empty
        // string.
        stringAdapter.toJson(writer, response.standardMessageBody)
        writer.endObject()
    }
}
