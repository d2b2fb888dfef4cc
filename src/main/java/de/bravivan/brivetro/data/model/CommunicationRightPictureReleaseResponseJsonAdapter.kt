/*
 * Converts CommunicationRightPictureReleaseResponse to and from a JSON object with four keys
 * through Moshi. The constructor takes one delegate adapter per field type from the Moshi
 * instance. fromJson walks the object key by key, matches each name against options and hands the
 * value to its delegate, then builds the response. toJson writes the keys back in a fixed order,
 * and both string fields share one nullable adapter.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightPictureReleaseResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunicationRightPictureReleaseResponse>() {
    /**
     * selectName returns the position of a key in this list, so the branches 0 to 3 in fromJson
     * must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allowed",
        "notAllowedReasonCode",
        "notAllowedReasonText",
        "status",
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

    private val pictureReleaseRightStatusResponseAdapter: JsonAdapter<PictureReleaseRightStatusResponse> =
        moshi.adapter(
            PictureReleaseRightStatusResponse::class.java,
            emptySet(),
            "status",
        )

    override fun toString(): String {
        // The 21 characters of prefix, 40 of class name and 1 closing parenthesis make 62.
        val capacity = 62
        return StringBuilder(capacity).let {
            it.append("GeneratedJsonAdapter(")
            it.append("CommunicationRightPictureReleaseResponse")
            it.append(')')
            it.toString()
        }
    }

    override fun fromJson(reader: JsonReader): CommunicationRightPictureReleaseResponse {
        reader.beginObject()
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: PictureReleaseRightStatusResponse? = null
        // A key seen twice keeps its last value, because each branch just overwrites its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for allowed fails at once with unexpectedNull, while the two reason
                // fields accept null.
                0 -> allowed = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "allowed",
                        "allowed",
                        reader,
                    )
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)

                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)

                3 -> status = pictureReleaseRightStatusResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader,
                    )
                -1 -> {
                    // Keys not in options make selectName return -1, and they are dropped together
                    // with their values, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after the object ends. allowed is checked first, so if
        // both allowed and status are absent, the error names allowed.
        val result = allowed?.let {
            CommunicationRightPictureReleaseResponse(
                allowed = it,
                notAllowedReasonCode = notAllowedReasonCode,
                notAllowedReasonText = notAllowedReasonText,
                status = status
                    ?: throw Util.missingProperty("status", "status", reader),
            )
        }
            ?: throw Util.missingProperty("allowed", "allowed", reader)
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CommunicationRightPictureReleaseResponse?) {
        if (value_ == null) {
            // A null response cannot be written directly; a caller that needs null must wrap this
            // adapter with nullSafe().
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
        pictureReleaseRightStatusResponseAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
