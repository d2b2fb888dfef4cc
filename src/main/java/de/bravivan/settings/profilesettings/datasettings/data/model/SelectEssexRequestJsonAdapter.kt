/*
 * Reads and writes SelectEssexRequest as a JSON object that holds a single required integer,
 * searchGender. Any other keys are ignored on input.
 */
package de.bravivan.settings.profilesettings.datasettings.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectEssexRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SelectEssexRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("searchGender")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "searchGender")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("SelectEssexRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): SelectEssexRequest {
        reader.beginObject()
        var searchGender: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected here, so the local stays null only when the key
                    // never appears.
                    searchGender = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchGender", "searchGender", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"searchGender":2,"x":[1]} gives SelectEssexRequest(2) after skipping x, while
        // {} throws because searchGender is missing.
        return SelectEssexRequest(
            searchGender ?: throw Util.missingProperty("searchGender", "searchGender", reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: SelectEssexRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("searchGender")
        // Writes exactly one key, giving output of the form {"searchGender":n}.
        intAdapter.toJson(writer, request.searchGender)
        writer.endObject()
    }
}
