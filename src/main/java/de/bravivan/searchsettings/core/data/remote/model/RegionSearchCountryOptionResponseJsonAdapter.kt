/*
 * Reads and writes one country entry of the region search options as a JSON object with a country
 * code, a translated country name and a list of states. The keys may arrive in any order. fromJson
 * collects them into local variables and rejects a key that is present with a null value at once.
 * Only after the closing brace does it check that all three keys appeared. Each state element is
 * passed to whatever adapter Moshi supplies for RegionSearchStateOptionResponse, and toJson writes
 * the same three names in a fixed order.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RegionSearchCountryOptionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegionSearchCountryOptionResponse>() {
    /**
     * selectName matches keys against this table, and each name's index is its branch number in
     * fromJson, so reordering the names changes which field a key fills.
     */
    private val options = JsonReader.Options.of("countryCode", "translatedCountryName", "states")

    /**
     * One String adapter serves both countryCode and translatedCountryName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "countryCode")

    private val listOfRegionSearchStateOptionResponseAdapter: JsonAdapter<List<RegionSearchStateOptionResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
            RegionSearchStateOptionResponse::class.java),
        emptySet(), "states")

    override fun fromJson(reader: JsonReader): RegionSearchCountryOptionResponse {
        var countryCode: String? = null
        var translatedCountryName: String? = null
        var states: List<RegionSearchStateOptionResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // A key present with a JSON null fails here, with the property name and the
                // reader's path, before the object ends.
                0 ->
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
                        "countryCode", reader)
                1 ->
                    translatedCountryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translatedCountryName",
                        "translatedCountryName", reader)
                2 ->
                    states = listOfRegionSearchStateOptionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("states",
                        "states", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which raises a missing-property error
        // instead of building a partial object.
        return RegionSearchCountryOptionResponse(
            countryCode =
            countryCode
                        ?: throw Util.missingProperty("countryCode", "countryCode", reader),
            translatedCountryName =
            translatedCountryName
                        ?: throw Util.missingProperty("translatedCountryName", "translatedCountryName", reader),
            states =
            states ?: throw Util.missingProperty("states", "states", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegionSearchCountryOptionResponse?) {
        if (value_ == null) {
            // Null values are refused here, and callers that need to write null must wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("translatedCountryName")
        stringAdapter.toJson(writer, value_.translatedCountryName)
        writer.name("states")
        listOfRegionSearchStateOptionResponseAdapter.toJson(writer, value_.states)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"RegionSearchCountryOptionResponse"})"
}
