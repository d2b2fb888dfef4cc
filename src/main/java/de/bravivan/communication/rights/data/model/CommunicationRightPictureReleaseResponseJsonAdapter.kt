/*
 * Reads and writes CommunicationRightPictureReleaseResponse as JSON through Moshi. The child
 * adapters are looked up once at construction. fromJson streams one object, gathers the four known
 * keys into locals in any order, skips all other keys, and builds the value after endObject.
 * toJson writes every name in a fixed order. allowed and status are required and non-null.
 */
package de.bravivan.communication.rights.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CommunicationRightPictureReleaseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommunicationRightPictureReleaseResponse>() {
    /**
     * The positions here are the codes selectName returns, and they must line up with the fromJson
     * branches, from allowed at 0 to status at 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed",
            "notAllowedReasonCode", "notAllowedReasonText", "status")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "allowed")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "notAllowedReasonCode")

    private val pictureReleaseRightStatusResponseAdapter:
            JsonAdapter<PictureReleaseRightStatusResponse> =
            moshi.adapter(PictureReleaseRightStatusResponse::class.java, emptySet(), "status")

    /**
     * The capacity of 62 fits the whole string: 21 prefix characters, 40 for the class name and 1
     * for the parenthesis.
     */
    public override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("CommunicationRightPictureReleaseResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): CommunicationRightPictureReleaseResponse {
        // The locals start as null so that absence can be detected after the loop; a repeated key
        // keeps its last value.
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: PictureReleaseRightStatusResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // allowed
                    allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed",
                            "allowed", reader)
                }
                1 -> {
                    // notAllowedReasonCode
                    notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // notAllowedReasonText
                    notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // status
                    status = pictureReleaseRightStatusResponseAdapter.fromJson(reader) ?: throw
                            // A status that is present but null is rejected here, and the message
                            // carries the JSON path.
                            Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value, nested or not, leaves the reader at the next name or at
                    // the closing brace.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This throws if allowed or status is absent; the two reason fields simply stay null.
        return CommunicationRightPictureReleaseResponse(
                allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
                notAllowedReasonCode = notAllowedReasonCode,
                notAllowedReasonText = notAllowedReasonText,
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CommunicationRightPictureReleaseResponse?)
            {
        // Without the nullSafe() wrapper, a null argument fails here before anything reaches the
        // writer.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, value_.allowed)
        writer.name("notAllowedReasonCode")
        // Null reasons still reach the string adapter; the writer's serializeNulls setting decides
        // whether the pair is emitted.
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonCode)
        writer.name("notAllowedReasonText")
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonText)
        writer.name("status")
        pictureReleaseRightStatusResponseAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
