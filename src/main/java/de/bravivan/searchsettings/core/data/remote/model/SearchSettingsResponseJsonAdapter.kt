/*
 * Wraps a single SearchSettings under the key "searchSettings" in both directions, delegating the
 * inner object to Moshi's adapter for that type. Any other key is discarded while reading, and the
 * wrapper cannot be built without the inner settings.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchSettingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchSettingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("searchSettings")

    private val searchSettingsAdapter: JsonAdapter<SearchSettings> =
        moshi.adapter(SearchSettings::class.java, emptySet(), "searchSettings")

    /**
     * The capacity of 44 is 21 characters of prefix, 22 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SearchSettingsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchSettingsResponse {
        var searchSettings: SearchSettings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws immediately; a duplicate key simply replaces the
                    // earlier parsed settings.
                    searchSettings = searchSettingsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("searchSettings",
                            "searchSettings", reader)
                }
            }
        }
        reader.endObject()
        return SearchSettingsResponse(searchSettings = searchSettings ?:
                throw Util.missingProperty("searchSettings", "searchSettings", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SearchSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("searchSettings")
        searchSettingsAdapter.toJson(writer, value_.searchSettings)
        writer.endObject()
    }
}
