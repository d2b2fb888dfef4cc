/*
 * Reads and writes RejectionMessageRequest as a one-key JSON object and delegates the recipient
 * value to Moshi's String adapter. Unknown keys are skipped, and a missing or null recipient
 * throws.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RejectionMessageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RejectionMessageRequest>() {
    private val options: Options = Options.of("recipient")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "recipient")

    override fun fromJson(reader: JsonReader): RejectionMessageRequest {
        reader.beginObject()
        var recipient: String? = null
        while (reader.hasNext()) {
            // Case 0 is "recipient", and a JSON null there throws unexpectedNull. Case -1 means
            // the key was not recognised and not consumed, so both its name and value are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    recipient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipient", "recipient", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If recipient is still null after the loop, the key never appeared.
        return RejectionMessageRequest(
            recipient = recipient ?: throw Util.missingProperty("recipient", "recipient", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RejectionMessageRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipient")
        stringAdapter.toJson(writer, value.recipient)
        writer.endObject()
    }

    /**
     * 45 = 21 + 23 + 1 characters, exactly the length of the returned string.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RejectionMessageRequest").append(')')
    }
}
