/*
 * Converts CommunicationRightPictureReleaseResponse to and from a JSON object through Moshi.
 * fromJson matches each key against the options table by index and hands the value to a delegate
 * adapter built once in the constructor. Values gather in nullable locals and are checked for
 * presence only after endObject. toJson writes the four keys in a fixed order. Apart from these
 * delegates, the adapter keeps no state between calls.
 */
package de.bravivan.partner.favorite.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CommunicationRightPictureReleaseResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunicationRightPictureReleaseResponse>() {

    /**
     * Positions here are the indices the when in fromJson branches on: 0 allowed, 1 reason code, 2
     * reason text, 3 status. Reordering this list means renumbering those branches too.
     */
    private val options =
        JsonReader.Options.of("allowed", "notAllowedReasonCode", "notAllowedReasonText", "status")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "allowed")
    /**
     * A single nullable String delegate serves both reason fields.
     */
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "notAllowedReasonCode")
    private val pictureReleaseRightStatusResponseAdapter =
        moshi.adapter<PictureReleaseRightStatusResponse>(PictureReleaseRightStatusResponse::class.java, emptySet(), "status")

    override fun fromJson(
        reader: JsonReader
    ): CommunicationRightPictureReleaseResponse {
        // Each local stays null until its key is read. That is how a missing allowed or status is
        // caught after the loop.
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: PictureReleaseRightStatusResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the option index, or -1 for an unknown key. A repeated known key
            // is not rejected, and its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for allowed fails here with unexpectedNull, separate
                    // from the missingProperty error raised when the key is absent.
                    allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed", "allowed", reader)
                }
                1 -> {
                    notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    status = pictureReleaseRightStatusResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only allowed and status are required. For example, an object with just allowed true and
        // a status yields both reason fields as null.
        return CommunicationRightPictureReleaseResponse(
            allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
            notAllowedReasonCode = notAllowedReasonCode,
            notAllowedReasonText = notAllowedReasonText,
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CommunicationRightPictureReleaseResponse?
    ) {
        // A null value is rejected rather than written as JSON null; callers that need null output
        // wrap the adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Whether the null reason fields appear as explicit nulls or are dropped depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, value.allowed)
        writer.name("notAllowedReasonCode")
        nullableStringAdapter.toJson(writer, value.notAllowedReasonCode)
        writer.name("notAllowedReasonText")
        nullableStringAdapter.toJson(writer, value.notAllowedReasonText)
        writer.name("status")
        pictureReleaseRightStatusResponseAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommunicationRightPictureReleaseResponse)"
}
