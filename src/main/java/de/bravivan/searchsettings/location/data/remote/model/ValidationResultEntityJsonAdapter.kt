/*
 * Converts between a ValidationResultEntity and a JSON object with the keys "notification" and
 * "valid", handing the nested notification to a nullable adapter from Moshi and the flag to a
 * Boolean adapter. Reading walks the object once and matches each key by its index in options, so
 * the order of names in options must match the when branches.
 */
package de.bravivan.searchsettings.location.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ValidationResultEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidationResultEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notification", "valid")

    private val nullableValidationResultNotificationAdapter:
            JsonAdapter<ValidationResultNotification?> =
        moshi.adapter(ValidationResultNotification::class.java, emptySet(), "notification")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isValid")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ValidationResultEntity").append(')') }

    override fun fromJson(reader: JsonReader): ValidationResultEntity {
        var notification: ValidationResultNotification? = null
        var isValid: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> notification = nullableValidationResultNotificationAdapter.fromJson(reader)
                // A "valid" key that is present but null fails here, while an absent one fails
                // after the loop; a repeated key just overwrites the earlier value.
                1 -> isValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isValid", "valid", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The notification may stay null when its key is absent or null; only the flag is
        // required.
        return ValidationResultEntity(notification,
            isValid ?: throw Util.missingProperty("isValid", "valid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidationResultEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notification")
        nullableValidationResultNotificationAdapter.toJson(writer, value.notification)
        // The Kotlin property isValid is written under the JSON name "valid", the same name
        // fromJson reads it from.
        writer.name("valid")
        booleanAdapter.toJson(writer, value.isValid)
        writer.endObject()
    }
}
