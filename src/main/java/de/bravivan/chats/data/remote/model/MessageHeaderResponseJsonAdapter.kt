/*
 * Reads and writes MessageHeaderResponse as a JSON object with the optional string fields subject
 * and status. Both fields go through one shared nullable String adapter from Moshi. Unknown keys
 * are skipped on read. On write both names are always emitted, with JSON null for absent values.
 */
package de.bravivan.chats.data.remote.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageHeaderResponseJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<MessageHeaderResponse>() {
    /**
     * Index 0 maps to subject and index 1 to status, and the branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subject", "status")

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subject")

    override fun toString(): String {
        // 43 is 21 for the prefix, 21 for the class name and 1 for the closing parenthesis.
        val s = StringBuilder(43).append("GeneratedJsonAdapter(").append("MessageHeaderResponse").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): MessageHeaderResponse {
        var subject: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val p0 = reader.selectName(this.options)
            if (p0 != -1) {
                if (p0 != 0) {
                    if (p0 != 1) {
                        continue
                    }
                    status = this.nullableStringAdapter.fromJson(reader)
                } else {
                    subject = this.nullableStringAdapter.fromJson(reader)
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Keys that never appear leave their field null, so an empty object {} yields a header
        // with both values null.
        return MessageHeaderResponse(subject, status)
    }

    override fun toJson(writer: JsonWriter, value_: MessageHeaderResponse?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subject")
        this.nullableStringAdapter.toJson(writer, value_.subject)
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
