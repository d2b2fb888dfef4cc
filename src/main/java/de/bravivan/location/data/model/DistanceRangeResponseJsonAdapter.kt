/*
 * Converts DistanceRangeResponse to and from a JSON object with five required fields: two strings,
 * two ints and a boolean. fromJson reads keys in any order into nullable locals, rejects an
 * explicit JSON null at once and reports missing keys only after the whole object is read. toJson
 * writes all five names in a fixed order. The field adapters come from the Moshi instance given at
 * construction.
 */
package de.bravivan.location.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DistanceRangeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DistanceRangeResponse>() {
    /**
     * Each name's position is the index selectName returns and the when branches in fromJson match
     * on, so reordering here must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "imperial", "metric", "prefix", "maximumRange")

    /**
     * One adapter serves both string fields; the last argument is only the field name Moshi
     * reports in errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "imperial")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "maximumRange")

    override fun toString(): String = "GeneratedJsonAdapter(${"DistanceRangeResponse"})"

    override fun fromJson(reader: JsonReader): DistanceRangeResponse {
        var name: String? = null
        var imperial: Int? = null
        var metric: Int? = null
        var prefix: String? = null
        var maximumRange: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key reassigns its local, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> imperial = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imperial", "imperial", reader)
                2 -> metric = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metric", "metric", reader)
                3 -> prefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix", "prefix", reader)
                4 -> maximumRange = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximumRange", "maximumRange", reader)
                -1 -> {
                    // Unknown keys are consumed together with their values and ignored, so extra
                    // fields in the payload don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null. For example, an object without metric
        // passes the loop and then throws missingProperty here.
        return DistanceRangeResponse(
            name ?: throw Util.missingProperty("name", "name", reader),
            imperial ?: throw Util.missingProperty("imperial", "imperial", reader),
            metric ?: throw Util.missingProperty("metric", "metric", reader),
            prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
            maximumRange ?: throw Util.missingProperty("maximumRange", "maximumRange", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DistanceRangeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.run {
            name("name")
            stringAdapter.toJson(this, value_.name)
            name("imperial")
            intAdapter.toJson(this, value_.imperial)
            name("metric")
            intAdapter.toJson(this, value_.metric)
            name("prefix")
            stringAdapter.toJson(this, value_.prefix)
            name("maximumRange")
            booleanAdapter.toJson(this, value_.maximumRange)
        }
        writer.endObject()
    }
}
