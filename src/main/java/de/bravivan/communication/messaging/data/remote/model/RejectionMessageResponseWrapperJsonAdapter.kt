/*
 * Converts RejectionMessageResponseWrapper to and from a JSON object with the keys
 * "jalmeZaResponse" and "message", delegating each value to a nested adapter obtained from Moshi.
 * fromJson accepts the keys in any order, skips unknown ones and builds the wrapper only after
 * endObject. toJson emits both keys in a fixed order.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import de.bravivan.communication.rights.data.model.JalmeZaResponse

class RejectionMessageResponseWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<RejectionMessageResponseWrapper>() {
    /**
     * selectName returns positions 0 and 1 of this list, and the when in fromJson switches on
     * them.
     */
    private val options: Options = Options.of("jalmeZaResponse", "message")

    private val jalmeZaResponseAdapter: JsonAdapter<JalmeZaResponse> =
        moshi.adapter(
            JalmeZaResponse::class.java,
            emptySet(),
            "jalmeZaResponse",
        )
    private val rejectionMessageResponseAdapter: JsonAdapter<RejectionMessageResponse> =
        moshi.adapter(RejectionMessageResponse::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): RejectionMessageResponseWrapper {
        reader.beginObject()
        var jalmeZaResponse: JalmeZaResponse? = null
        var message: RejectionMessageResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws unexpectedNull immediately, and a repeated key
                // keeps its last value.
                0 -> {
                    jalmeZaResponse = jalmeZaResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "jalmeZaResponse",
                            "jalmeZaResponse",
                            reader,
                        )
                }
                1 -> {
                    message = rejectionMessageResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                }
                -1 -> {
                    // selectName did not consume this unknown key, so the name is skipped first
                    // and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing jalmeZaResponse or message throws a missing-property error naming
        // the JSON key.
        return RejectionMessageResponseWrapper(
            jalmeZaResponse = jalmeZaResponse
                ?: throw Util.missingProperty(
                    "jalmeZaResponse",
                    "jalmeZaResponse",
                    reader,
                ),
            message = message
                ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RejectionMessageResponseWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written; the nested values are non-null by type, so they need no
        // null check here.
        writer.beginObject()
        writer.name("jalmeZaResponse")
        jalmeZaResponseAdapter.toJson(writer, value.jalmeZaResponse)
        writer.name("message")
        rejectionMessageResponseAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    /**
     * 53 = 21 + 31 + 1 characters, the exact length of the built string.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("RejectionMessageResponseWrapper").append(')')
    }
}
