/*
 * Converts TrackingOptInStatusData to and from a JSON object whose only recognised field is
 * "enabled", which maps to the isEnabled property. Reading walks the object's fields, keeps the
 * last enabled value seen and builds the object at the end. Writing always emits exactly that one
 * field.
 */
package de.bravivan.tracking.privacysettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

class TrackingOptInStatusDataJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingOptInStatusData>() {
    /**
     * Index 0 here matches the 0 branch in fromJson.
     */
    private val options = JsonReader.Options.of("enabled")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEnabled")

    override fun fromJson(reader: JsonReader): TrackingOptInStatusData {
        reader.beginObject()

        var isEnabled: Boolean? = null

        while (reader.hasNext()) {
            // selectName returns -1 for any other key, and that key's name and value are skipped,
            // so extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isEnabled =
                        booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                            "isEnabled",
                            "enabled",
                            reader
                        )
                }
            }
        }
        reader.endObject()

        // An empty object such as {} reaches here with isEnabled still null and throws a
        // JsonDataException.
        return TrackingOptInStatusData(
            isEnabled = isEnabled ?: throw JsonErrors.missingProperty(
                "isEnabled",
                "enabled",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: TrackingOptInStatusData?) {
        // Callers who want null written must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TrackingOptInStatusData)"
    }
}
