/*
 * Maps CommunicationRightIceBreakerResponse to and from a JSON object with five keys. fromJson
 * matches keys in any order through the options table and reads each value with one of three child
 * adapters built in the constructor. It enforces the required allowed and status only once the
 * object has closed. toJson writes every key in a fixed order.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightIceBreakerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunicationRightIceBreakerResponse>() {
    /**
     * Index 4 is activeIceBreakerId; list positions must stay aligned with the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed", "notAllowedReasonCode",
            "notAllowedReasonText", "status", "activeIceBreakerId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "allowed")

    /**
     * This one adapter reads and writes all three nullable strings, including activeIceBreakerId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "notAllowedReasonCode")

    private val iceBreakerRightStatusResponseAdapter: JsonAdapter<IceBreakerRightStatusResponse> =
            moshi.adapter(IceBreakerRightStatusResponse::class.java, emptySet(), "status")

    /**
     * 58 = 21 prefix characters + 36 for the class name + 1 parenthesis, so the builder never has
     * to grow.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("CommunicationRightIceBreakerResponse").append(')') }

    override fun fromJson(reader: JsonReader): CommunicationRightIceBreakerResponse {
        // Locals begin null; after the loop, null on allowed or status means that key never
        // appeared.
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: IceBreakerRightStatusResponse? = null
        var activeIceBreakerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for allowed is rejected at once by unexpectedNull rather than
                // waiting for the missing-key check.
                0 -> allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed",
                        "allowed", reader)
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                3 -> status = iceBreakerRightStatusResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("status", "status", reader)
                // activeIceBreakerId is optional: absence and JSON null both leave it null, and a
                // repeated key keeps the last value.
                4 -> activeIceBreakerId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an object holding only allowed and status, construction succeeds with all three
        // strings null.
        return CommunicationRightIceBreakerResponse(
                allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
                notAllowedReasonCode = notAllowedReasonCode,
                notAllowedReasonText = notAllowedReasonText,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                activeIceBreakerId = activeIceBreakerId
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunicationRightIceBreakerResponse?) {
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
        writer.name("status")
        iceBreakerRightStatusResponseAdapter.toJson(writer, value_.status)
        writer.name("activeIceBreakerId")
        nullableStringAdapter.toJson(writer, value_.activeIceBreakerId)
        writer.endObject()
    }
}
