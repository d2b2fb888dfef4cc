/*
 * Reads and writes SmileMessageRequest as a JSON object holding one required recipient string.
 * fromJson and toJson share a String adapter that is fetched from Moshi at construction. Unknown
 * keys are skipped on read, and only recipient is written.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * This class can be used to deserialize the JSON to SmileMessageRequest
 * and serialize SmileMessageRequest to a JSON
 */
@Suppress("DEPRECATION", "unused", "RemoveRedundantQualifierName")
internal class SmileMessageRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmileMessageRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("recipient")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "recipient"
    )

    /**
     * Capacity 41 is the exact length: 21 characters of prefix, 19 for the type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SmileMessageRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SmileMessageRequest {
        var recipient1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for recipient fails here instead of being treated as
                    // an absent key.
                    recipient1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recipient",
                        "recipient",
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
        // Reached only after endObject, so an object that lacks recipient is fully consumed before
        // the missing-property error is thrown.
        val localRecipient = recipient1 ?: throw Util.missingProperty(
            "recipient",
            "recipient",
            reader
        )
        return SmileMessageRequest(localRecipient)
    }

    override fun toJson(writer: JsonWriter, request: SmileMessageRequest?) {
        // Null values are refused, so callers that need null support must wrap this adapter with
        // nullSafe().
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipient")
        stringAdapter.toJson(writer, request.recipient)
        writer.endObject()
    }
}
