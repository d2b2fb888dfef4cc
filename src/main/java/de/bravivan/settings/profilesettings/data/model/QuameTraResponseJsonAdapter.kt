/*
 * Converts between a JSON object and QuameTraResponse in a single pass: each known key is matched
 * by its index in options, and the object is built only after endObject. The property names and
 * JSON keys differ, so each error call passes both.
 */
package de.bravivan.settings.profilesettings.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonErrors

/**
 * Maps a JSON object to QuameTraResponse. Both keys must be present and non-null, and
 * unknown keys are skipped. Output uses the same JSON names, so fromJson and toJson round-trip.
 */
class QuameTraResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuameTraResponse>() {
    // JSON "name" holds the id, JSON "translation" holds the name
    private val options: JsonReader.Options = JsonReader.Options.of("name", "translation")

    /**
     * One adapter serves both string fields; "id" here names a field, not a JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("QuameTraResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): QuameTraResponse {
        var id: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key; -1 skips
            // both the name and its value so the loop resumes at the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("id", "name", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("name", "translation", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws here; for example,
        // {"name":"a"} fails on the missing translation.
        return QuameTraResponse(
            id = id ?: throw JsonErrors.missingProperty("id", "name", reader),
            name = name ?: throw JsonErrors.missingProperty("name", "translation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: QuameTraResponse?) {
        if (response == null) {
            // This adapter never writes JSON null for the whole object.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, response.id)
        writer.name("translation")
        stringAdapter.toJson(writer, response.name)
        writer.endObject()
    }
}
