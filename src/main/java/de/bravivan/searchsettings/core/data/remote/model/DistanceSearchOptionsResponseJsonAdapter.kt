/*
 * Converts DistanceSearchOptionsResponse to and from JSON with two required lists of strings,
 * availableCountries and availableDistanceRanges. No property has a default path: fromJson fails
 * when either key is missing or explicitly null, while empty lists are accepted. Unknown keys are
 * skipped, and a repeated key keeps its last value.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DistanceSearchOptionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DistanceSearchOptionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("availableCountries",
            "availableDistanceRanges")

    /**
     * One list adapter handles both keys; the availableCountries name only labels its errors.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "availableCountries")

    override fun toString(): String = "GeneratedJsonAdapter(DistanceSearchOptionsResponse)"

    override fun fromJson(reader: JsonReader): DistanceSearchOptionsResponse {
        var availableCountries: List<String>? = null
        var availableDistanceRanges: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws at once, at the offending key.
                    availableCountries = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableCountries",
                            "availableCountries", reader)
                }
                1 -> {
                    availableDistanceRanges = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableDistanceRanges",
                            "availableDistanceRanges", reader)
                }
                -1 -> {
                    // skipName and skipValue drop unknown pairs so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is detected only after the whole object is read; {"availableCountries":[]}
        // throws missingProperty for availableDistanceRanges.
        return DistanceSearchOptionsResponse(
                availableCountries = availableCountries ?: throw Util.missingProperty("availableCountries",
                        "availableCountries", reader),
                availableDistanceRanges = availableDistanceRanges ?: throw Util.missingProperty("availableDistanceRanges",
                        "availableDistanceRanges", reader)
        )
    }

    /**
     * Rejects a null response and writes both lists in key order.
     */
    override fun toJson(writer: JsonWriter, value_: DistanceSearchOptionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availableCountries")
        listOfStringAdapter.toJson(writer, value_.availableCountries)
        writer.name("availableDistanceRanges")
        listOfStringAdapter.toJson(writer, value_.availableDistanceRanges)
        writer.endObject()
    }
}
