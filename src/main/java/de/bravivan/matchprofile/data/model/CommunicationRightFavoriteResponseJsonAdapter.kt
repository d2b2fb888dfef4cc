/*
 * Converts CommunicationRightFavoriteResponse to and from JSON with Moshi. fromJson reads keys in
 * any order into nullable locals. It then builds the object, failing if "allowed" or "status" is
 * absent or null. toJson writes all four keys in declaration order, passing each value to a
 * per-type adapter taken from the Moshi instance at construction.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightFavoriteResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunicationRightFavoriteResponse>() {
    /**
     * Index order here is what selectName returns, so the when branches in fromJson must keep
     * 0=allowed, 1=code, 2=text, 3=status.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "allowed",
            "notAllowedReasonCode",
            "notAllowedReasonText",
            "status",
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "allowed")

    /**
     * One adapter serves both reason fields, since they share the type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "notAllowedReasonCode")

    private val favoriteRightStatusResponseAdapter: JsonAdapter<FavoriteRightStatusResponse> =
        moshi.adapter(FavoriteRightStatusResponse::class.java, emptySet(), "status")

    /**
     * The capacity 56 is the exact output length: 21 characters for the prefix, 34 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("CommunicationRightFavoriteResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CommunicationRightFavoriteResponse {
        // Locals start as null so that after the loop a null means the key never appeared. A
        // repeated key simply overwrites the earlier value.
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: FavoriteRightStatusResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    allowed =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("allowed", "allowed", reader)
                // An explicit JSON null and a missing key both leave the reason as null.
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                3 ->
                    status =
                        favoriteRightStatusResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown keys (selectName gives -1) have their name and whole value skipped,
                    // so extra server fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"allowed":true} with no "status" fails here with missingProperty. A present
        // but null status already failed inside the loop.
        return CommunicationRightFavoriteResponse(
            allowed =
                allowed
                    ?: throw Util.missingProperty("allowed", "allowed", reader),
            notAllowedReasonCode = notAllowedReasonCode,
            notAllowedReasonText = notAllowedReasonText,
            status =
                status
                    ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: CommunicationRightFavoriteResponse?,
    ) {
        // Only a non-null response can be written. Callers wanting null output must wrap the
        // adapter.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, response.allowed)
        writer.name("notAllowedReasonCode")
        nullableStringAdapter.toJson(writer, response.notAllowedReasonCode)
        writer.name("notAllowedReasonText")
        nullableStringAdapter.toJson(writer, response.notAllowedReasonText)
        writer.name("status")
        favoriteRightStatusResponseAdapter.toJson(writer, response.status)
        writer.endObject()
    }
}
