/*
 * Converts CommunicationRightFavoriteResponseImpl to and from JSON. allowed and status are
 * required, while the two not-allowed reason fields are optional strings. status is a nested
 * object decoded by the adapter Moshi resolves for FavoriteRightStatusResponseImpl. fromJson
 * accepts keys in any order, ignores unknown ones, keeps the last value for a repeated key and
 * checks required fields only after the object ends. toJson writes the four names in declaration
 * order.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightFavoriteResponseImplJsonAdapter(moshi: Moshi) : JsonAdapter<CommunicationRightFavoriteResponseImpl>() {
    /**
     * Each name's position is the index selectName returns and fromJson's when branches match on,
     * so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allowed",
        "notAllowedReasonCode",
        "notAllowedReasonText",
        "status"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "allowed")

    /**
     * This adapter is shared by both reason fields; the name passed is only the one reported in
     * errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "notAllowedReasonCode")

    private val favoriteRightStatusResponseImplAdapter: JsonAdapter<FavoriteRightStatusResponseImpl> = moshi.adapter(FavoriteRightStatusResponseImpl::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(${"CommunicationRightFavoriteResponseImpl"})"

    override fun fromJson(reader: JsonReader): CommunicationRightFavoriteResponseImpl {
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: FavoriteRightStatusResponseImpl? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed", "allowed", reader)
                // A null or absent reason stays null. For example, {"allowed":true,"status":{...}}
                // parses with both reasons null.
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                // An explicit null status fails here, whereas an absent status fails later at
                // missingProperty.
                3 -> status = favoriteRightStatusResponseImplAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommunicationRightFavoriteResponseImpl(
            allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
            notAllowedReasonCode,
            notAllowedReasonText,
            status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunicationRightFavoriteResponseImpl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.run {
            name("allowed")
            booleanAdapter.toJson(this, value_.allowed)
            name("notAllowedReasonCode")
            nullableStringAdapter.toJson(this, value_.notAllowedReasonCode)
            name("notAllowedReasonText")
            nullableStringAdapter.toJson(this, value_.notAllowedReasonText)
            name("status")
            favoriteRightStatusResponseImplAdapter.toJson(this, value_.status)
        }
        writer.endObject()
    }
}
