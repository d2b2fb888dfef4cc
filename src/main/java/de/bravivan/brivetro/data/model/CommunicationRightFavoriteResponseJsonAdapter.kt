/*
 * Maps CommunicationRightFavoriteResponse to and from a JSON object. fromJson accepts keys in any
 * order by matching them against the options table. Each child adapter is built once in the
 * constructor. The two required fields are checked only after the object closes. toJson writes all
 * four keys in a fixed order.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightFavoriteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunicationRightFavoriteResponse>() {
    /**
     * Positions here must line up with the when branches in fromJson: reordering the names would
     * send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed", "notAllowedReasonCode",
            "notAllowedReasonText", "status")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "allowed")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "notAllowedReasonCode")

    private val favoriteRightStatusResponseAdapter: JsonAdapter<FavoriteRightStatusResponse> =
            moshi.adapter(FavoriteRightStatusResponse::class.java, emptySet(), "status")

    /**
     * The capacity 56 is the exact output length: 21 characters of prefix, 34 of class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("CommunicationRightFavoriteResponse").append(')') }

    override fun fromJson(reader: JsonReader): CommunicationRightFavoriteResponse {
        // Each local stays null until its key is read, so null after the loop means the key was
        // absent.
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: FavoriteRightStatusResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for allowed fails here with unexpectedNull, while an
                // absent key is reported later as missingProperty.
                0 -> allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed",
                        "allowed", reader)
                // Reason strings take JSON null as is; a repeated key simply overwrites the
                // earlier value.
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                3 -> status = favoriteRightStatusResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding only allowed = true ends the loop normally but throws
        // missingProperty for status here.
        return CommunicationRightFavoriteResponse(
                allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
                notAllowedReasonCode = notAllowedReasonCode,
                notAllowedReasonText = notAllowedReasonText,
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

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
