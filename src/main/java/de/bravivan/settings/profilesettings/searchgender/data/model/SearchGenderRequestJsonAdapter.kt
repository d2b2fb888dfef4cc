/*
 * Converts SearchGenderRequest to and from a JSON object with one required key, selectedGenders,
 * which holds a list of strings. Both directions pass the list to a string-list adapter taken from
 * Moshi once, at construction. fromJson keeps the value while it scans the keys and builds the
 * request only after the object has ended.
 */
package de.bravivan.settings.profilesettings.searchgender.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchGenderRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchGenderRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("selectedGenders")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "selectedGenders")

    /**
     * Capacity 41 is the exact length: 21 chars of prefix, 19 of type name and 1 bracket.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SearchGenderRequest").append(')') }

    override fun fromJson(reader: JsonReader): SearchGenderRequest {
        var selectedGenders: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for selectedGenders and -1 for any other key; if the key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null throws JsonDataException at once, while an absent key is
                // reported only after the loop, by missingProperty.
                0 -> selectedGenders = listOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("selectedGenders", "selectedGenders", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchGenderRequest(
            selectedGenders = selectedGenders ?: throw
                Util.missingProperty("selectedGenders", "selectedGenders", reader)
        )
    }

    /**
     * Null is rejected rather than written, so a caller that needs a JSON null must wrap the
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: SearchGenderRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selectedGenders")
        listOfStringAdapter.toJson(writer, value_.selectedGenders)
        writer.endObject()
    }
}
