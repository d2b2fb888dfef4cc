/*
 * Converts DistanceSearch to and from JSON with three string keys, countryId, zipCode and
 * distanceRangeName, all read and written by one String adapter. Each key read clears its bit in a
 * mask; with all three present the primary constructor is called, and otherwise a reflectively
 * found, cached default-arguments constructor fills the missing ones from their declared defaults.
 * A JSON null for any key throws rather than defaulting, and unknown keys are skipped.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DistanceSearchJsonAdapter(moshi: Moshi) : JsonAdapter<DistanceSearch>() {
    /**
     * Key order gives selectName indexes 0, 1 and 2, which match the bit values 1, 2 and 4 cleared
     * in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryId", "zipCode",
            "distanceRangeName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "countryId")

    /**
     * Filled on the first object with a missing key; volatile so other threads see the cached
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DistanceSearch>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DistanceSearch)"

    override fun fromJson(reader: JsonReader): DistanceSearch {
        var countryId: String? = null
        var zipCode: String? = null
        var distanceRangeName: String? = null
        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    countryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId",
                            "countryId", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode", "zipCode",
                            reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    distanceRangeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distanceRangeName",
                            "distanceRangeName", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the three low bits cleared, stepping -1 to -2 to -4 to -8.
        if (mask0 == -8) {
            return DistanceSearch(
                    countryId = countryId as String,
                    zipCode = zipCode as String,
                    distanceRangeName = distanceRangeName as String
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<DistanceSearch> = this.constructorRef
                ?: DistanceSearch::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // With only zipCode present the mask is -3, leaving bits 0 and 2 set, so countryId and
        // distanceRangeName take their defaults; an empty object passes -1 and defaults all three.
        return localConstructor.newInstance(countryId, zipCode, distanceRangeName, mask0, null)
    }

    /**
     * Rejects a null DistanceSearch and writes the three keys in the same order as the options.
     */
    override fun toJson(writer: JsonWriter, value_: DistanceSearch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryId")
        stringAdapter.toJson(writer, value_.countryId)
        writer.name("zipCode")
        stringAdapter.toJson(writer, value_.zipCode)
        writer.name("distanceRangeName")
        stringAdapter.toJson(writer, value_.distanceRangeName)
        writer.endObject()
    }
}
