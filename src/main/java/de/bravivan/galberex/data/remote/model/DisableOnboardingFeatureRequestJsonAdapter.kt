/*
 * Converts DisableOnboardingFeatureRequest to and from a JSON object with one string key,
 * "feature". Reading walks the object's keys once, skips any key it does not know and builds the
 * request only after the object is closed. Writing sends the field through the same string adapter
 * that was taken from Moshi at construction.
 */
package de.bravivan.galberex.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

class DisableOnboardingFeatureRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DisableOnboardingFeatureRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("feature")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "feature")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("DisableOnboardingFeatureRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DisableOnboardingFeatureRequest {
        var feature: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so 0 means "feature" and -1 means any
            // other key. For -1, both the name and its value are skipped to keep the reader
            // aligned.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    feature = stringAdapter.fromJson(reader)
                    // A key that is present with an explicit JSON null fails here, at the key
                    // itself.
                    if (feature == null) throw JsonErrors.unexpectedNull("feature",
                            "feature", reader)
                }
            }
        }
        reader.endObject()
        // A key that never appears, as in {}, is caught only after endObject and fails as a
        // missing property.
        if (feature == null) throw JsonErrors.missingProperty("feature", "feature", reader)
        return DisableOnboardingFeatureRequest(
                feature = feature
        )
    }

    /**
     * A null request throws here rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DisableOnboardingFeatureRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feature")
        stringAdapter.toJson(writer, value_.feature)
        writer.endObject()
    }
}
