/*
 * Converts CommunicationRightFavoriteResponse to and from JSON with Moshi. Reading walks the
 * object once, matches each name against a fixed option list and delegates values to per-type
 * adapters taken from the Moshi instance at construction. Writing emits all four fields in
 * declaration order. Required fields fail in two ways: an explicit null fails at once, an absent
 * key fails after the object ends.
 */
package de.bravivan.communication.rights.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CommunicationRightFavoriteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommunicationRightFavoriteResponse>() {
    /**
     * selectName returns the index into this list, so its order must match the when branches 0 to
     * 3 below.
     */
    private val options = JsonReader.Options.of("allowed", "notAllowedReasonCode", "notAllowedReasonText", "status")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "allowed")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "notAllowedReasonCode")
    private val favoriteRightStatusResponseAdapter = moshi.adapter<FavoriteRightStatusResponse>(FavoriteRightStatusResponse::class.java, emptySet(), "status")

    override fun toString(): String {
        return "GeneratedJsonAdapter(CommunicationRightFavoriteResponse)"
    }

    override fun fromJson(reader: JsonReader): CommunicationRightFavoriteResponse {
        reader.beginObject()

        // Null in these locals means the key was not seen, or, for the reason fields, was
        // explicitly null.
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: FavoriteRightStatusResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for allowed throws unexpectedNull here instead of counting
                // as missing.
                0 -> allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed", "allowed", reader)
                // A repeated key simply overwrites the earlier value, so the last one wins.
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                3 -> status = favoriteRightStatusResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, {"allowed":true} with no status reaches here with status null and throws
        // missingProperty.
        return CommunicationRightFavoriteResponse(
            allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
            notAllowedReasonCode = notAllowedReasonCode,
            notAllowedReasonText = notAllowedReasonText,
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    /**
     * A null value is rejected; callers needing nulls must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CommunicationRightFavoriteResponse?) {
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
        favoriteRightStatusResponseAdapter.toJson(writer, value_.status)

        writer.endObject()
    }
}
