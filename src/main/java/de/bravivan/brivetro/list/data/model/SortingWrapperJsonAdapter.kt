/*
 * Converts SortingWrapper to and from a JSON object with a list of SortingOptionResponse under
 * options and a string under current. Both keys are required and non-null. fromJson skips unknown
 * keys, keeps the last value of a repeated key, and checks for missing keys only after endObject.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.bravivan.brivetro.sortingoptions.data.remote.model.SortingOptionResponse
import com.squareup.moshi.internal.Util

class SortingWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<SortingWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("options", "current")
    
    /**
     * Each list element is handled by the adapter Moshi resolves for SortingOptionResponse, so
     * that adapter's rules apply to every element.
     */
    private val listOfSortingOptionResponseAdapter: JsonAdapter<List<SortingOptionResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, SortingOptionResponse::class.java), emptySet(), "options")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "current")
    
    override fun toString(): String = StringBuilder(36).append("GeneratedJsonAdapter(").append("SortingWrapper").append(')').toString()
    
    override fun fromJson(reader: JsonReader): SortingWrapper {
        // Named options_ because options already names the JsonReader.Options field used in the
        // loop; the error helpers report it as property options_ with JSON name options.
        var options_: List<SortingOptionResponse>? = null
        var current: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    options_ = listOfSortingOptionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
                }
                1 -> {
                    // A JSON null comes back from the adapter as null, and the elvis turns it into
                    // an unexpectedNull failure; only an absent key reaches missingProperty.
                    current = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SortingWrapper(
            options = options_ ?: throw Util.missingProperty("options_", "options", reader),
            current = current ?: throw Util.missingProperty("current", "current", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: SortingWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("options")
        // An empty options list is written as [] and reads back as an empty list, since only null
        // or absent values fail.
        listOfSortingOptionResponseAdapter.toJson(writer, value_.options)
        writer.name("current")
        stringAdapter.toJson(writer, value_.current)
        writer.endObject()
    }
}
