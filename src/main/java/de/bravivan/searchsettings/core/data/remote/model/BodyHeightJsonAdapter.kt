/*
 * Serializes BodyHeight as a JSON object holding two optional integers, min and max, both read
 * through one nullable Int adapter whose min name serves only its error messages. A missing key or
 * a JSON null leaves the bound null, and a repeated key keeps its last value.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BodyHeightJsonAdapter(moshi: Moshi) : JsonAdapter<BodyHeight>() {
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "min")

    override fun toString(): String = "GeneratedJsonAdapter(BodyHeight)"

    override fun fromJson(reader: JsonReader): BodyHeight {
        var min: Int? = null
        var max: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> min = nullableIntAdapter.fromJson(reader)
                1 -> max = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, so
                    // {"min":150,"unit":"cm"} gives min 150 and max null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BodyHeight(
                min = min,
                max = max
        )
    }

    /**
     * Rejects a null BodyHeight; null bounds are passed to the nullable Int adapter as they are.
     */
    override fun toJson(writer: JsonWriter, value_: BodyHeight?) {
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
