/*
 * Reads and writes the region search options object, whose only known key is "countries", a list
 * of country entries. The list is nullable, so an absent key and an explicit JSON null both leave
 * countries null instead of raising an error. Unknown keys are skipped. toJson writes the single
 * name back with whatever list, or null, the value holds.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RegionSearchOptionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegionSearchOptionsResponse>() {
    private val options = JsonReader.Options.of("countries")

    /**
     * The list type is built at runtime so that Moshi can find an adapter for a List of
     * RegionSearchCountryOptionResponse, and each element goes through that element adapter.
     */
    private val nullableListOfRegionSearchCountryOptionResponseAdapter =
        moshi.adapter<List<RegionSearchCountryOptionResponse>?>(
        Types.newParameterizedType(List::class.java,
            RegionSearchCountryOptionResponse::class.java),
        emptySet(), "countries")

    override fun fromJson(reader: JsonReader): RegionSearchOptionsResponse {
        var countries: List<RegionSearchCountryOptionResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so a JSON null here is stored as is.
                0 ->
                    countries = nullableListOfRegionSearchCountryOptionResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // countries is always passed explicitly, so a missing key yields null.
        return RegionSearchOptionsResponse(
            countries = countries
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegionSearchOptionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countries")
        nullableListOfRegionSearchCountryOptionResponseAdapter.toJson(writer, value_.countries)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"RegionSearchOptionsResponse"})"
}
