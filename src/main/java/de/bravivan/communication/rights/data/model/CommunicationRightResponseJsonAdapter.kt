/*
 * Maps a JSON object to and from CommunicationRightResponse using Moshi. fromJson reads the
 * object's keys into local variables and builds the response only after the whole object has been
 * read. toJson writes all three fields back in a fixed order. The "allowed" key must be present
 * and non-null, the two reason fields may be absent or null, and unknown keys are skipped.
 */
package de.bravivan.communication.rights.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightResponseJsonAdapter(moshi : Moshi) : JsonAdapter<CommunicationRightResponse>() {
    /**
     * The indexes 0, 1 and 2 that selectName returns follow this name order and pick the branch in
     * fromJson, so reordering these names changes which variable receives each value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed", "notAllowedReasonCode", "notAllowedReasonText")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "allowed")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "notAllowedReasonCode")

    override fun toString() = "GeneratedJsonAdapter(${"CommunicationRightResponse"})"
    override fun fromJson(reader: JsonReader): CommunicationRightResponse {
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for allowed fails here with unexpectedNull, which is a
                // separate error from the key never appearing; if the key repeats, the last value
                // wins.
                0 -> allowed = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowed", "allowed", reader)
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no "allowed" key appeared, the local is still null and missingProperty is thrown, so
        // the constructor never receives a default for it.
        return CommunicationRightResponse(
                allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
                notAllowedReasonCode, notAllowedReasonText)
    }

    override fun toJson(writer: JsonWriter, value_: CommunicationRightResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, value_.allowed)
        writer.name("notAllowedReasonCode")
        // The name is written even when the reason is null, so every output object carries all
        // three keys.
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonCode)
        writer.name("notAllowedReasonText")
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonText)
        writer.endObject()
    }
}
