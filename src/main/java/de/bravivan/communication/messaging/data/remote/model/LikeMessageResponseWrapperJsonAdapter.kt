/*
 * Converts JSON objects with the keys "jalmeZaResponse" and "message" to and from
 * LikeMessageResponseWrapper. Each value is handed to a nested adapter taken from the Moshi
 * instance at construction. fromJson walks the object once, matches keys by their position in
 * options, skips unknown keys, and requires both values to be present and non-null. toJson writes
 * the same two keys in a fixed order.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import de.bravivan.communication.rights.data.model.JalmeZaResponse

class LikeMessageResponseWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<LikeMessageResponseWrapper>() {
    /**
     * fromJson switches on index 0 and 1 of this list, so reordering the names would send values
     * to the wrong adapter.
     */
    private val options: Options = Options.of("jalmeZaResponse", "message")

    private val jalmeZaResponseAdapter: JsonAdapter<JalmeZaResponse> =
        moshi.adapter(
            JalmeZaResponse::class.java,
            emptySet(),
            "jalmeZaResponse",
        )
    private val likeMessageResponseAdapter: JsonAdapter<LikeMessageResponse> =
        moshi.adapter(LikeMessageResponse::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): LikeMessageResponseWrapper {
        reader.beginObject()
        var jalmeZaResponse: JalmeZaResponse? = null
        var message: LikeMessageResponse? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null throws
            // unexpectedNull at once, while an absent key is caught only after the loop.
            when (reader.selectName(options)) {
                0 -> {
                    jalmeZaResponse = jalmeZaResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "jalmeZaResponse",
                            "jalmeZaResponse",
                            reader,
                        )
                }
                1 -> {
                    message = likeMessageResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped before the next key is read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LikeMessageResponseWrapper(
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

    override fun toJson(writer: JsonWriter, value: LikeMessageResponseWrapper?) {
        // The signature accepts null only because JsonAdapter declares it; callers that need null
        // must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jalmeZaResponse")
        jalmeZaResponseAdapter.toJson(writer, value.jalmeZaResponse)
        writer.name("message")
        likeMessageResponseAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    /**
     * Capacity 48 is the exact output length: 21 for "GeneratedJsonAdapter(", 26 for the type name
     * and 1 for ')'.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("LikeMessageResponseWrapper").append(')')
    }
}
