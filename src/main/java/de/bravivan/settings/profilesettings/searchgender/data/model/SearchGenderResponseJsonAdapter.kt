/*
 * Converts SearchGenderResponse to and from a JSON object with three required keys: gender and
 * translation as strings and selected as a boolean. One string adapter serves both text fields.
 * fromJson reads the keys in any order into nullable locals and builds the object only after the
 * whole object has been read, throwing if any value was null or missing. toJson writes the keys in
 * a fixed order: gender, translation, selected.
 */
package de.bravivan.settings.profilesettings.searchgender.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchGenderResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchGenderResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("gender", "translation",
        "selected")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "gender")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "selected")

    /**
     * Capacity 42 is the 21-char prefix plus 20 chars of type name plus the closing bracket.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SearchGenderResponse").append(')') }

    override fun fromJson(reader: JsonReader): SearchGenderResponse {
        var gender: String? = null
        var translation: String? = null
        var selected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order given to options: 0 is gender, 1 is translation, 2 is
            // selected; unknown keys give -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                0 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
                        "gender", reader)
                1 -> translation = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("translation", "translation", reader)
                2 -> selected = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("selected", "selected", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"gender":"f","selected":true} reaches this point and throws missingProperty
        // for translation, even though both other values were read.
        return SearchGenderResponse(
            gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
            translation = translation ?: throw Util.missingProperty("translation", "translation",
                    reader),
            selected = selected ?: throw Util.missingProperty("selected", "selected", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchGenderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("translation")
        stringAdapter.toJson(writer, value_.translation)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
