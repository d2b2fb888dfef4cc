/*
 * Converts SegmentedLocationResponse to and from JSON, where only segmentOne is required and
 * segmentTwo and distanceRange may be absent or null. The nested distanceRange object goes to
 * whatever adapter Moshi resolves for DistanceRangeResponse, so that adapter's required-field
 * checks apply inside it. toJson writes the three names in fixed order. Whether a null optional
 * value appears in the output depends on the writer's null-serialization setting.
 */
package de.bravivan.location.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SegmentedLocationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SegmentedLocationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("segmentOne", "segmentTwo", "distanceRange")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "segmentOne")

    /**
     * This adapter has the same String type as stringAdapter but is declared nullable, so fromJson
     * keeps a null result here instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "segmentTwo")

    private val nullableDistanceRangeResponseAdapter: JsonAdapter<DistanceRangeResponse?> = moshi.adapter(DistanceRangeResponse::class.java, emptySet(), "distanceRange")

    override fun toString(): String = "GeneratedJsonAdapter(${"SegmentedLocationResponse"})"

    override fun fromJson(reader: JsonReader): SegmentedLocationResponse {
        var segmentOne: String? = null
        var segmentTwo: String? = null
        var distanceRange: DistanceRangeResponse? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> segmentOne = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("segmentOne", "segmentOne", reader)
                // A JSON null and an absent key both leave segmentTwo null, so the two cases can't
                // be told apart after parsing.
                1 -> segmentTwo = nullableStringAdapter.fromJson(reader)
                2 -> distanceRange = nullableDistanceRangeResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Only segmentOne is checked. For example, {"segmentOne":"a"} yields a response with
        // segmentTwo and distanceRange both null.
        return SegmentedLocationResponse(
            segmentOne ?: throw Util.missingProperty("segmentOne", "segmentOne", reader),
            segmentTwo,
            distanceRange
        )
    }

    override fun toJson(writer: JsonWriter, value_: SegmentedLocationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.run {
            name("segmentOne")
            stringAdapter.toJson(this, value_.segmentOne)
            name("segmentTwo")
            nullableStringAdapter.toJson(this, value_.segmentTwo)
            name("distanceRange")
            nullableDistanceRangeResponseAdapter.toJson(this, value_.distanceRange)
        }
        writer.endObject()
    }
}
