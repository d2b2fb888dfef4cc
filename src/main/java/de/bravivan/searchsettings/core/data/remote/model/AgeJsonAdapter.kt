/*
 * Reads and writes Age as a JSON object with optional integer min and max. fromJson keeps the last
 * value seen for each key and skips unknown keys, so a missing or null key leaves that bound null;
 * toJson writes min and then max through the same nullable Int adapter.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AgeJsonAdapter(moshi: Moshi) : JsonAdapter<Age>() {
    /**
     * Key order sets the indexes that selectName returns: 0 for min and 1 for max.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "min")

    override fun toString(): String = "GeneratedJsonAdapter(Age)"

    override fun fromJson(reader: JsonReader): Age {
        var min: Int? = null
        var max: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> min = nullableIntAdapter.fromJson(reader)
                1 -> max = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Age(
                min = min,
                max = max
        )
    }

    /**
     * Null values are rejected; callers that need null output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Age?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        nullableIntAdapter.toJson(writer, value_.min)
        writer.name("max")
        nullableIntAdapter.toJson(writer, value_.max)
        writer.endObject()
    }
}
