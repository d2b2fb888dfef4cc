/*
 * Converts CommunicationRightResponse to and from JSON with Moshi. fromJson reads keys in any
 * order, matches each against a name table, delegates its value to a typed adapter and skips
 * unknown keys. It builds the object only after the closing brace. Only allowed is required, and
 * toJson writes all three keys in a fixed order.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CommunicationRightResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommunicationRightResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"CommunicationRightResponse"})"
    /**
     * selectName returns the position in this list, 0 allowed, 1 notAllowedReasonCode, 2
     * notAllowedReasonText, which the when branches in fromJson depend on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("allowed", "notAllowedReasonCode", "notAllowedReasonText")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "allowed"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "notAllowedReasonCode"
    )

    override fun fromJson(reader: JsonReader): CommunicationRightResponse {
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails immediately with unexpectedNull rather than being
                // reported later as missing.
                0 -> allowed = booleanAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("allowed", "allowed", reader)
                // Null is accepted for both reasons, and a repeated key keeps its last value.
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(
                    reader
                )
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"allowed":false} decodes with both reasons null, while an object without
        // allowed throws missingProperty.
        return CommunicationRightResponse(
            allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
            notAllowedReasonCode = notAllowedReasonCode,
            notAllowedReasonText = notAllowedReasonText
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunicationRightResponse?) {
        // Null top-level values are refused; wrap the adapter with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, value_.allowed)
        writer.name("notAllowedReasonCode")
        // A null reason still gets its key written; whether it appears in the output depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonCode)
        writer.name("notAllowedReasonText")
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonText)
        writer.endObject()
    }
}
