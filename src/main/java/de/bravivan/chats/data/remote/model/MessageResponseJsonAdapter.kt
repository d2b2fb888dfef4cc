/*
 * Converts MessageResponse to and from a JSON object whose only property, messageHeader, is
 * required and non-null. Its content goes through Moshi's adapter for MessageHeaderResponse.
 * Reading fails with a Moshi data error when the key holds null or never appears, while
 * unrecognised keys are skipped.
 */
package de.bravivan.chats.data.remote.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class MessageResponseJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<MessageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messageHeader")

    private val messageHeaderResponseAdapter: com.squareup.moshi.JsonAdapter<MessageHeaderResponse?> = moshi.adapter(MessageHeaderResponse::class.java, emptySet(), "messageHeader")

    override fun toString(): String {
        // 37 is 21 for the prefix, 15 for the class name and 1 for the closing parenthesis.
        val s = StringBuilder(37).append("GeneratedJsonAdapter(").append("MessageResponse").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): MessageResponse {
        var messageHeader: MessageHeaderResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val p0 = reader.selectName(this.options)
            if (p0 != -1) {
                if (p0 == 0) {
                    messageHeader = this.messageHeaderResponseAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at the point it is read, so the error path
                    // names the offending key.
                    if (messageHeader == null) {
                        throw Util.unexpectedNull("messageHeader", "messageHeader", reader)
                    }
                } else {
                    continue
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // This check runs only after endObject, so an object lacking the key is consumed fully
        // before missingProperty reports it.
        if (messageHeader == null) {
            throw Util.missingProperty("messageHeader", "messageHeader", reader)
        }
        return MessageResponse(messageHeader)
    }

    override fun toJson(writer: JsonWriter, value_: MessageResponse?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageHeader")
        this.messageHeaderResponseAdapter.toJson(writer, value_.messageHeader)
        writer.endObject()
    }
}
