/*
 * Converts Delay to and from a JSON object with one integer key, "milliseconds". fromJson skips
 * unknown keys and requires the key to be present and non-null. toJson writes that single key
 * using an int adapter taken from Moshi.
 */
package de.bravivan.network.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

class DelayJsonAdapter(moshi: Moshi) : JsonAdapter<Delay>() {
    private val options: JsonReader.Options = JsonReader.Options.of("milliseconds")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "milliseconds")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Delay").append(')')
    }

    override fun fromJson(reader: JsonReader): Delay {
        // This is nullable so that a key that has not been seen yet can be told apart from a real
        // value of 0.
        var milliseconds: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "milliseconds". An index of -1 means any other key, whose name and value
            // are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    milliseconds = intAdapter.fromJson(reader)
                    if (milliseconds == null) throw JsonErrors.unexpectedNull("milliseconds",
                            "milliseconds", reader)
                }
            }
        }
        reader.endObject()
        // For input such as {"ms":500}, no matching key was read, so this throws.
        if (milliseconds == null) throw JsonErrors.missingProperty("milliseconds", "milliseconds", reader)
        return Delay(
                milliseconds = milliseconds
        )
    }

    /**
     * A null Delay throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Delay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("milliseconds")
        intAdapter.toJson(writer, value_.milliseconds)
        writer.endObject()
    }
}
