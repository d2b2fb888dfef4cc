/*
 * Reads and writes a ValidationResultResponse, a JSON object whose single key "validationResult"
 * wraps a ValidationResultEntity handled by the adapter Moshi supplies for that type. The nested
 * value is required: a null value under the key and a missing key both end in an exception, while
 * unknown keys are skipped.
 */
package de.bravivan.searchsettings.location.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ValidationResultResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidationResultResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("validationResult")

    private val validationResultEntityAdapter: JsonAdapter<ValidationResultEntity> =
        moshi.adapter(ValidationResultEntity::class.java, emptySet(), "validationResult")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ValidationResultResponse").append(')') }

    override fun fromJson(reader: JsonReader): ValidationResultResponse {
        var validationResult: ValidationResultEntity? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    validationResult =
                        validationResultEntityAdapter.fromJson(reader) ?: throw
                        // A JSON null here is rejected at once, with both the Kotlin property and
                        // the JSON key named in the error.
                        Util.unexpectedNull("validationResult", "validationResult", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, validationResult is still null and missingProperty is thrown
        // instead of building the response.
        return ValidationResultResponse(
            validationResult ?: throw Util.missingProperty("validationResult", "validationResult",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidationResultResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validationResult")
        // The entity is written through the same adapter used for reading, so both directions
        // share its key names.
        validationResultEntityAdapter.toJson(writer, value.validationResult)
        writer.endObject()
    }
}
