/*
 * Converts CommunicationRightPictureReleaseResponse to and from JSON with Moshi. fromJson matches
 * each key against a fixed name table, hands the value to an adapter for its type, skips unknown
 * keys, and builds the object only after the closing brace. The build fails if allowed or status
 * is absent. toJson always writes the four keys in a fixed order. The adapters it delegates to are
 * looked up once, from the Moshi instance passed to the constructor.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CommunicationRightPictureReleaseResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunicationRightPictureReleaseResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"CommunicationRightPictureReleaseResponse"})"
    /**
     * The order of these names sets the index that selectName returns: 0 allowed, 1
     * notAllowedReasonCode, 2 notAllowedReasonText, 3 status, so reordering the list means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("allowed", "notAllowedReasonCode", "notAllowedReasonText", "status")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "allowed"
    )

    /**
     * One nullable String adapter serves both reason fields, for reading and writing alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "notAllowedReasonCode"
    )

    private val pictureReleaseRightStatusResponseAdapter: JsonAdapter<PictureReleaseRightStatusResponse> =
        moshi.adapter(PictureReleaseRightStatusResponse::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): CommunicationRightPictureReleaseResponse {
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: PictureReleaseRightStatusResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for allowed throws unexpectedNull at once; it is not left
                // as a null local that would later be reported as a missing property.
                0 -> allowed = booleanAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "allowed",
                    "allowed", reader
                )
                // Reason fields accept null, and a key repeated in the object overwrites the
                // earlier value, so the last occurrence wins.
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(
                    reader
                )
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(
                    reader
                )
                3 -> status = pictureReleaseRightStatusResponseAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "status",
                    "status", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so the reader stands on the
                    // next key before hasNext is checked again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"allowed":true,"status":…} with no reason keys yields null reasons, while
        // {"status":…} alone throws missingProperty for allowed.
        return CommunicationRightPictureReleaseResponse(
            allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
            notAllowedReasonCode = notAllowedReasonCode,
            notAllowedReasonText = notAllowedReasonText,
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunicationRightPictureReleaseResponse?) {
        // A null top-level value is rejected, so callers that need nulls must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, value_.allowed)
        writer.name("notAllowedReasonCode")
        // The key is written even when the reason is null; whether it appears as null or is
        // dropped depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonCode)
        writer.name("notAllowedReasonText")
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonText)
        writer.name("status")
        pictureReleaseRightStatusResponseAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
