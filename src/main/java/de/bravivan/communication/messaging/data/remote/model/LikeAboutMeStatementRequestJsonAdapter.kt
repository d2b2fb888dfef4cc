/*
 * Converts LikeAboutMeStatementRequest to and from a JSON object with a single required recipient
 * string. The field has no default, so there is no bit mask and no reflective constructor:
 * fromJson skips unknown keys, then calls the constructor directly.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LikeAboutMeStatementRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LikeAboutMeStatementRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipient")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "recipient")

    override fun toString(): String = "GeneratedJsonAdapter(${"LikeAboutMeStatementRequest"})"

    override fun fromJson(reader: JsonReader): LikeAboutMeStatementRequest {
        var recipient: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here. If the key never appears, recipient stays null and
                // missingProperty throws after the object closes.
                0 -> recipient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipient", "recipient", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LikeAboutMeStatementRequest(
            recipient = recipient ?: throw Util.missingProperty("recipient", "recipient", reader)
        )
    }

    /**
     * Throws on a null request rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: LikeAboutMeStatementRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipient")
        stringAdapter.toJson(writer, value.recipient)
        writer.endObject()
    }
}
