/*
 * Reads and writes CommunicationRightIceBreakerResponse as JSON through Moshi, using the same five
 * key names as the model's annotations. The constructor looks up the child adapters once. fromJson
 * streams a single object, collects each known key into a local in whatever order it arrives, and
 * builds the value only after the closing brace. toJson always writes all five names in a fixed
 * order. allowed and status must be present and non-null, while the three strings may be absent or
 * null.
 */
package de.bravivan.communication.rights.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CommunicationRightIceBreakerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommunicationRightIceBreakerResponse>() {
    /**
     * The position of each name here is the code selectName returns, so it must match the when
     * branches in fromJson, from allowed at 0 to activeIceBreakerId at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed",
            "notAllowedReasonCode", "notAllowedReasonText", "status", "activeIceBreakerId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "allowed")

    /**
     * One adapter serves all three optional string fields, since none carries a qualifier; the
     * last argument names the first field that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "notAllowedReasonCode")

    private val iceBreakerRightStatusResponseAdapter:
            JsonAdapter<IceBreakerRightStatusResponse> =
            moshi.adapter(IceBreakerRightStatusResponse::class.java, emptySet(), "status")

    /**
     * The capacity of 58 is the exact length: 21 characters of prefix, 36 for the class name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("CommunicationRightIceBreakerResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): CommunicationRightIceBreakerResponse {
        // The locals start as null so that an absent key can be detected after the loop; a
        // repeated key overwrites the earlier value.
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: IceBreakerRightStatusResponse? = null
        var activeIceBreakerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // allowed
                    allowed = booleanAdapter.fromJson(reader) ?: throw
                            // A JSON null for allowed ends in an exception that names the field
                            // and the reader's path, rather than leaving the local null.
                            Util.unexpectedNull("allowed", "allowed", reader)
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
                    status = iceBreakerRightStatusResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("status", "status", reader)
                }
                4 -> {
                    // activeIceBreakerId
                    activeIceBreakerId = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a nested object or array whole, so the reader lands on
                    // the next key or the closing brace.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked here: an object lacking allowed or status throws
        // missingProperty, and absent optional strings simply stay null.
        return CommunicationRightIceBreakerResponse(
                allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
                notAllowedReasonCode = notAllowedReasonCode,
                notAllowedReasonText = notAllowedReasonText,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                activeIceBreakerId = activeIceBreakerId
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CommunicationRightIceBreakerResponse?)
            {
        // Without the nullSafe() wrapper, a null argument fails here before anything is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, value_.allowed)
        writer.name("notAllowedReasonCode")
        // Null strings still go through the adapter; whether the name and null appear in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonCode)
        writer.name("notAllowedReasonText")
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonText)
        writer.name("status")
        iceBreakerRightStatusResponseAdapter.toJson(writer, value_.status)
        writer.name("activeIceBreakerId")
        nullableStringAdapter.toJson(writer, value_.activeIceBreakerId)
        writer.endObject()
    }
}
