/*
 * Turns a JSON object whose one recognised key is "favorites" into a FavoritesListResponseWrapper
 * and back, handing the array itself to a list adapter that Moshi supplies for FavoriteResponse.
 * Reading scans every key, decodes the matching one and skips the rest. The key is mandatory and
 * may not be null. Writing emits exactly that one key.
 */
package de.bravivan.aldarex.favorite.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class FavoritesListResponseWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoritesListResponseWrapper>() {

    private val options: JsonReader.Options = JsonReader.Options.of("favorites")

    private val listOfFavoriteResponseAdapter: JsonAdapter<List<FavoriteResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FavoriteResponse::class.java),
            emptySet(),
            "favorites"
        )

    /**
     * Capacity 50 matches the label exactly: a 21-character prefix, the 28-character class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("FavoritesListResponseWrapper")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FavoritesListResponseWrapper {
        var favorites: List<FavoriteResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, and a repeated key overwrites the earlier list.
                0 -> favorites = listOfFavoriteResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("favorites", "favorites", reader)
                -1 -> {
                    // Both calls are needed to step past an unknown name and its value, so the
                    // loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If favorites is still null here, the key never appeared, so this throws instead of
        // constructing.
        return FavoritesListResponseWrapper(
            favorites = favorites ?: throw Util.missingProperty("favorites", "favorites", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FavoritesListResponseWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("favorites")
        listOfFavoriteResponseAdapter.toJson(writer, value_.favorites)
        writer.endObject()
    }
}
