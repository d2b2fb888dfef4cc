/*
 * Converts TranslationsData to and from a JSON object holding a "localizables" array of
 * Translation entries. The array is read and written in a single call to an array adapter, which
 * hands each element to whatever adapter the Moshi instance supplies for Translation. This class
 * only handles the surrounding object.
 */
package de.bravivan.translation.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonErrors

class TranslationsDataJsonAdapter(moshi: Moshi) : JsonAdapter<TranslationsData>() {
    private val options = JsonReader.Options.of("localizables")

    /**
     * Types.arrayOf builds the Translation[] type, so Moshi returns an array adapter rather than a
     * list adapter.
     */
    private val arrayOfTranslationAdapter: JsonAdapter<Array<Translation>> =
        moshi.adapter(Types.arrayOf(Translation::class.java), emptySet(), "localizables")

    override fun fromJson(reader: JsonReader): TranslationsData {
        reader.beginObject()

        var localizables: Array<Translation>? = null

        while (reader.hasNext()) {
            // Unrecognised keys return -1 and are skipped whole, including any nested arrays or
            // objects.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localizables =
                        arrayOfTranslationAdapter.fromJson(
                            reader
                        ) ?: throw JsonErrors.unexpectedNull(
                            "localizables",
                            "localizables",
                            reader
                        )
                }
            }
        }
        reader.endObject()

        // An empty array is accepted; only an absent or null localizables field fails, with a
        // JsonDataException.
        return TranslationsData(
            localizables = localizables ?: throw JsonErrors.missingProperty(
                "localizables", "localizables", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: TranslationsData?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("localizables")
        arrayOfTranslationAdapter.toJson(writer, value.localizables)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TranslationsData)"
    }
}
