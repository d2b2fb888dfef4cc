/*
 * Converts Translation to and from a JSON object with the string fields "key" and "value". Reading
 * loops over the fields, stores each recognised one in a local and skips the rest, then requires
 * both before building the Translation. Writing emits key first, then value.
 */
package de.bravivan.translation.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

class TranslationJsonAdapter(moshi: Moshi) : JsonAdapter<Translation>() {
    private val options = JsonReader.Options.of("key", "value")

    /**
     * One string adapter serves both fields, and a null read from it is rejected rather than
     * stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): Translation {
        reader.beginObject()

        var key: String? = null
        var value: String? = null

        while (reader.hasNext()) {
            // Option indexes follow the order in options, so 0 is key and 1 is value; if a key is
            // repeated, its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> key = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("key", "key", reader)
                1 -> {
                    value =
                        stringAdapter.fromJson(
                            reader
                        ) ?: throw JsonErrors.unexpectedNull("value__", "value", reader)
                }
            }
        }
        reader.endObject()

        // For {"key":"a"} the value stays null, so this throws a JsonDataException naming the
        // value field.
        return Translation(
            key = key ?: throw JsonErrors.missingProperty("key", "key", reader),
            value = value ?: throw JsonErrors.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Translation?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Translation)"
    }
}
