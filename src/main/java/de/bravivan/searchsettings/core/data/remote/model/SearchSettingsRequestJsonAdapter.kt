/*
 * Reads and writes SearchSettingsRequest as a JSON object with one required key, "searchSettings",
 * whose value goes through the SearchSettings adapter from Moshi. Unknown keys are skipped, and a
 * missing key or a JSON null for it throws.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchSettingsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchSettingsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("searchSettings")

    private val searchSettingsAdapter: JsonAdapter<SearchSettings> =
        moshi.adapter(SearchSettings::class.java, emptySet(), "searchSettings")

    /**
     * Capacity 43 fits exactly: 21 prefix characters, 21 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SearchSettingsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchSettingsRequest {
        var searchSettings: SearchSettings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    searchSettings = searchSettingsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("searchSettings",
                            "searchSettings", reader)
                }
            }
        }
        reader.endObject()
        // The presence check runs after endObject, so a missing key is reported only once the
        // entire object has been read.
        return SearchSettingsRequest(searchSettings = searchSettings ?:
                throw Util.missingProperty("searchSettings", "searchSettings", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SearchSettingsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("searchSettings")
        searchSettingsAdapter.toJson(writer, value_.searchSettings)
        writer.endObject()
    }
}
