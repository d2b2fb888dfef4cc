/*
 * Reads and writes the search options object, which has two optional nested parts: distance search
 * options and region search options. fromJson records in a bit mask which of the two keys
 * appeared. When both appeared it calls the constructor directly; otherwise it calls the Kotlin
 * default-arguments constructor through reflection, so that absent parts take the defaults
 * declared on SearchOptionsResponse. That constructor is looked up once and cached in a volatile
 * field shared by all calls. Both parts accept JSON null, and toJson writes both names in a fixed
 * order.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class SearchOptionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchOptionsResponse>() {
    /**
     * Volatile, so a constructor stored by one thread is seen by the others; two threads calling
     * at once may each look it up, and either result works the same.
     */
    @Volatile
    private var constructorRef: Constructor<SearchOptionsResponse>? = null

    private val options = JsonReader.Options.of("distanceSearchOptions", "regionSearchOptions")

    private val nullableDistanceSearchOptionsResponseAdapter =
        moshi.adapter<DistanceSearchOptionsResponse?>(DistanceSearchOptionsResponse::class.java,
        emptySet(), "distanceSearchOptions")

    private val nullableRegionSearchOptionsResponseAdapter =
        moshi.adapter<RegionSearchOptionsResponse?>(RegionSearchOptionsResponse::class.java,
        emptySet(), "regionSearchOptions")

    override fun fromJson(reader: JsonReader): SearchOptionsResponse {
        var distanceSearchOptions: DistanceSearchOptionsResponse? = null
        var regionSearchOptions: RegionSearchOptionsResponse? = null
        // Each property read clears its bit; the remaining bits select default values.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is stored as null but still counts as present, so it overrides
                    // any default.
                    distanceSearchOptions = nullableDistanceSearchOptionsResponseAdapter.fromJson(reader)
                    // Clears bit 0, so -1 becomes -2.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    regionSearchOptions = nullableRegionSearchOptionsResponseAdapter.fromJson(reader)
                    // Clears bit 1: from -2 this gives -4, and if only this key appears, -1
                    // becomes -3.
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both bits are cleared, so both keys appeared and no defaults are needed.
        if (mask0 == -4) {
            return SearchOptionsResponse(
                distanceSearchOptions = distanceSearchOptions,
                regionSearchOptions = regionSearchOptions
            )
        }
        // This constructor takes both values, the mask as an int and a marker type; a set bit in
        // the mask tells it to use the default for that parameter.
        val localConstructor: Constructor<SearchOptionsResponse> = this.constructorRef
            ?: SearchOptionsResponse::class.java.getDeclaredConstructor(
                DistanceSearchOptionsResponse::class.java,
                RegionSearchOptionsResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: if only distanceSearchOptions is present, mask0 is -2, so bit 1 stays set and
        // regionSearchOptions takes its default while the read distance value is kept; the
        // trailing null fills the marker slot.
        return localConstructor.newInstance(distanceSearchOptions, regionSearchOptions, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SearchOptionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("distanceSearchOptions")
        nullableDistanceSearchOptionsResponseAdapter.toJson(writer, value_.distanceSearchOptions)
        writer.name("regionSearchOptions")
        nullableRegionSearchOptionsResponseAdapter.toJson(writer, value_.regionSearchOptions)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"SearchOptionsResponse"})"
}
