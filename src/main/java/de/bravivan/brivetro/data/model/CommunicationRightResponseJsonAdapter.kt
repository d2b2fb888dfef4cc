/*
 * Reads and writes CommunicationRightResponse as a JSON object with allowed, notAllowedReasonCode
 * and notAllowedReasonText. It uses a Boolean adapter and one nullable String adapter that both
 * reason fields share. fromJson collects the three values into locals while it scans the keys,
 * then builds the response only if allowed was present. toJson emits all three keys in the same
 * order.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunicationRightResponse>() {
    /**
     * selectName returns positions in this list, so the when branches 0 to 2 in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allowed",
        "notAllowedReasonCode",
        "notAllowedReasonText",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "allowed",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "notAllowedReasonCode",
    )

    override fun toString(): String {
        // The 21 characters of prefix, 26 of class name and the closing parenthesis give 48.
        val capacity = 48
        return StringBuilder(capacity).let {
            it.append("GeneratedJsonAdapter(")
            it.append("CommunicationRightResponse")
            it.append(')')
            it.toString()
        }
    }

    override fun fromJson(reader: JsonReader): CommunicationRightResponse {
        reader.beginObject()
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for allowed throws, while null reason values are stored as they
                // are; a repeated key keeps its last value.
                0 -> allowed = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowed", "allowed", reader)
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)

                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If allowed never appeared, the let yields null and missingProperty is thrown; for
        // example, an object holding only notAllowedReasonCode fails here.
        val result = allowed?.let {
            CommunicationRightResponse(
                allowed = it,
                notAllowedReasonCode = notAllowedReasonCode,
                notAllowedReasonText = notAllowedReasonText,
            )
        } ?: throw Util.missingProperty("allowed", "allowed", reader)
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CommunicationRightResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, value_.allowed)
        writer.name("notAllowedReasonCode")
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonCode)
        writer.name("notAllowedReasonText")
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonText)
        writer.endObject()
    }
}
