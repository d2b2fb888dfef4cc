/*
 * Moshi adapter for CountryOptionsEntity, a wrapper around one required countryOptions list. Each
 * list element is read and written by the adapter Moshi resolves for List<CountryOptionEntity>,
 * and unknown fields are skipped on read.
 */
package de.bravivan.searchsettings.location.data.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CountryOptionsEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryOptionsEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("countryOptions")

    /**
     * Builds the parameterized List<CountryOptionEntity> type so that Moshi supplies a list
     * adapter with the right element adapter.
     */
    private val listOfCountryOptionEntityAdapter: JsonAdapter<List<CountryOptionEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CountryOptionEntity::class.java),
        emptySet(), "countryOptions")

    /**
     * The capacity 42 equals the label length: 21 + 20 + 1.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("CountryOptionsEntity").append(')')
        }

    override fun fromJson(reader: JsonReader): CountryOptionsEntity {
        var countryOptions: List<CountryOptionEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list, but a JSON null throws.
                0 -> countryOptions = listOfCountryOptionEntityAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("countryOptions", "countryOptions", reader)

                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-property error is raised only after the whole object has been consumed.
        return CountryOptionsEntity(
            countryOptions = countryOptions ?:
                    throw Util.missingProperty("countryOptions", "countryOptions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CountryOptionsEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryOptions")
        listOfCountryOptionEntityAdapter.toJson(writer, value.countryOptions)
        writer.endObject()
    }
}
