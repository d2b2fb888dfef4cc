/*
 * Reads and writes FavoriteResponseWrapper as a JSON object with one key, favorite. Its value is
 * delegated to the FavoriteResponse adapter obtained from the Moshi instance at construction.
 * Unknown keys are skipped while reading, and the wrapper is built only after the whole object is
 * consumed.
 */
package de.bravivan.aldarex.favorite.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class FavoriteResponseWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteResponseWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("favorite")
    private val favoriteResponseAdapter: JsonAdapter<FavoriteResponse> =
        moshi.adapter(FavoriteResponse::class.java, emptySet(), "favorite")

    /**
     * 45 is the exact result length: 21 characters for the prefix, 23 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(")
            append("FavoriteResponseWrapper")
            append(')')
        }

    override fun fromJson(reader: JsonReader): FavoriteResponseWrapper {
        var favorite: FavoriteResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null here throws unexpectedNull, a missing key reaches
                    // missingProperty below, and if the key repeats the last value wins.
                    favorite = favoriteResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorite",
                        "favorite", reader)
                }
            }
        }
        reader.endObject()
        return FavoriteResponseWrapper(
            favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader)
        )
    }

    /**
     * Rejects a null wrapper with a NullPointerException; otherwise writes one key whose nested
     * object comes from the FavoriteResponse adapter.
     */
    override fun toJson(writer: JsonWriter, value_: FavoriteResponseWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("favorite")
        favoriteResponseAdapter.toJson(writer, value_.favorite)
        writer.endObject()
    }
}
