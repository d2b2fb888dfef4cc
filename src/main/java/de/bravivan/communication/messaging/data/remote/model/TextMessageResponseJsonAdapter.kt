/*
 * Converts TextMessageResponse to and from a JSON object whose messageHeader and
 * personalMessageBody are both required. The header is delegated to a MessageHeaderResponse
 * adapter and the body to a String adapter, both taken from Moshi once when the adapter is built.
 * Unlike SmileMessageResponseJsonAdapter, which fills in an empty string, this adapter treats a
 * missing body as an error.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * This class can be used to deserialize the JSON to TextMessageResponse
 * and serialize TextMessageResponse to a JSON
 */
@Suppress("DEPRECATION", "unused", "RemoveRedundantQualifierName")
internal class TextMessageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextMessageResponse>() {

    /**
     * selectName yields 0 for messageHeader and 1 for personalMessageBody, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "messageHeader", "personalMessageBody"
    )

    private val messageHeaderResponseAdapter: JsonAdapter<MessageHeaderResponse> = moshi.adapter(
        MessageHeaderResponse::class.java,
        emptySet(),
        "messageHeader"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "personalMessageBody"
    )

    /**
     * 41 is exact: 21 prefix characters, 19 for the type name and one parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TextMessageResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TextMessageResponse {
        var messageHeader1: MessageHeaderResponse? = null
        var personalMessageBody1: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The header adapter parses the nested object in full and leaves the reader at
                    // the next key of this object.
                    messageHeader1 = messageHeaderResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "messageHeader",
                            "messageHeader",
                            reader
                        )
                }
                1 -> {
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
                    // Both the unmatched name and its value, including any nested object or array,
                    // must be consumed to keep the reader aligned with the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TextMessageResponse(
            messageHeader = messageHeader1
                ?: throw Util.missingProperty("messageHeader", "messageHeader", reader),
            personalMessageBody = personalMessageBody1
                ?: throw Util.missingProperty(
                    "personalMessageBody",
                    "personalMessageBody",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, response: TextMessageResponse?) {
        // Throws on null instead of writing a JSON null, so wrap this adapter with nullSafe() when
        // null values must be supported.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageHeader")
        messageHeaderResponseAdapter.toJson(writer, response.messageHeader)
        writer.name("personalMessageBody")
        stringAdapter.toJson(writer, response.personalMessageBody)
        writer.endObject()
    }
}
