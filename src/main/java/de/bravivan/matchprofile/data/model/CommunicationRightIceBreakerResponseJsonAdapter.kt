/*
 * Converts CommunicationRightIceBreakerResponse to and from JSON with Moshi. fromJson collects the
 * five keys in any order into nullable locals, skipping unknown keys. It then builds the object,
 * throwing if "allowed" or "status" is missing or null. toJson always emits all five keys in
 * declaration order, using adapters fetched once from the Moshi instance when the adapter is
 * created.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightIceBreakerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunicationRightIceBreakerResponse>() {
    /**
     * Positions define selectName results: 0 allowed, 1 reason code, 2 reason text, 3 status, 4
     * activeIceBreakerId. Reordering requires matching changes to the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "allowed",
            "notAllowedReasonCode",
            "notAllowedReasonText",
            "status",
            "activeIceBreakerId",
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "allowed")

    /**
     * Shared by the reason code, the reason text and activeIceBreakerId, all of type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "notAllowedReasonCode")

    private val iceBreakerRightStatusResponseAdapter: JsonAdapter<IceBreakerRightStatusResponse> =
        moshi.adapter(IceBreakerRightStatusResponse::class.java, emptySet(), "status")

    /**
     * The capacity 58 matches the output length: 21 for the prefix, 36 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("CommunicationRightIceBreakerResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CommunicationRightIceBreakerResponse {
        // Null here means "not seen yet". When a key appears twice, the last value wins.
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: IceBreakerRightStatusResponse? = null
        var activeIceBreakerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "allowed" is rejected immediately with unexpectedNull rather
                // than defaulting to false.
                0 ->
                    allowed =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("allowed", "allowed", reader)
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                3 ->
                    status =
                        iceBreakerRightStatusResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                // The optional id accepts null or absence alike, both yielding null.
                4 -> activeIceBreakerId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For names outside the options list, both the name and its value, including
                    // nested objects or arrays, are consumed to keep the reader positioned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the two required fields are checked. Example: {"allowed":false,"status":...}
        // succeeds with all three optional strings null.
        return CommunicationRightIceBreakerResponse(
            allowed =
                allowed
                    ?: throw Util.missingProperty("allowed", "allowed", reader),
            notAllowedReasonCode = notAllowedReasonCode,
            notAllowedReasonText = notAllowedReasonText,
            status =
                status
                    ?: throw Util.missingProperty("status", "status", reader),
            activeIceBreakerId = activeIceBreakerId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: CommunicationRightIceBreakerResponse?,
    ) {
        // Writing requires a non-null response, so nullable output needs a null-safe wrapper.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The write order mirrors the options list, so serialized output and parsed input use the
        // same key set.
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, response.allowed)
        writer.name("notAllowedReasonCode")
        nullableStringAdapter.toJson(writer, response.notAllowedReasonCode)
        writer.name("notAllowedReasonText")
        nullableStringAdapter.toJson(writer, response.notAllowedReasonText)
        writer.name("status")
        iceBreakerRightStatusResponseAdapter.toJson(writer, response.status)
        writer.name("activeIceBreakerId")
        nullableStringAdapter.toJson(writer, response.activeIceBreakerId)
        writer.endObject()
    }
}
