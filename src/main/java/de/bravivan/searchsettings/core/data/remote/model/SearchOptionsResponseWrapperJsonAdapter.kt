/*
 * Reads and writes the outer object whose "searchOptions" key holds the search options. fromJson
 * requires that key with a non-null value. A JSON null fails at once, an absent key fails after
 * the object closes, and any other keys are skipped. The nested object is parsed by the adapter
 * Moshi supplies for SearchOptionsResponse, so that adapter's own defaults and nullability rules
 * apply inside it.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchOptionsResponseWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchOptionsResponseWrapper>() {
    private val options = JsonReader.Options.of("searchOptions")

    /**
     * Looked up once at construction and reused for every read and write.
     */
    private val searchOptionsResponseAdapter: JsonAdapter<SearchOptionsResponse> = moshi.adapter(SearchOptionsResponse::class.java,
            emptySet(), "searchOptions")

    override fun fromJson(reader: JsonReader): SearchOptionsResponseWrapper {
        var searchOptions: SearchOptionsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    searchOptions = searchOptionsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchOptions",
                        "searchOptions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchOptionsResponseWrapper(
            searchOptions =
            searchOptions
                        ?: throw Util.missingProperty("searchOptions", "searchOptions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchOptionsResponseWrapper?) {
        if (value_ == null) {
            // Refuses null values; wrap the adapter with nullSafe() to allow them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("searchOptions")
        searchOptionsResponseAdapter.toJson(writer, value_.searchOptions)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"SearchOptionsResponseWrapper"})"
}
