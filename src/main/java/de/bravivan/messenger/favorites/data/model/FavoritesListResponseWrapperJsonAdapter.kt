/*
 * Reads and writes FavoritesListResponseWrapper as a JSON object with one "favorites" array,
 * passing the array to a List<FavoriteResponse> adapter built from the Moshi instance. Unknown
 * keys are skipped. Reading throws when "favorites" is null or absent.
 */
package de.bravivan.messenger.favorites.data.model

import de.bravivan.aldarex.favorite.data.remote.model.FavoriteResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FavoritesListResponseWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<FavoritesListResponseWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("favorites")

    /**
     * MutableList::class.java is java.util.List on the JVM, so this describes
     * List<FavoriteResponse> and Moshi resolves its standard collection adapter for it.
     */
    private val listOfFavoriteResponseAdapter: JsonAdapter<List<FavoriteResponse>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, FavoriteResponse::class.java),
        emptySet(), "favorites",
    )

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(")
            append("FavoritesListResponseWrapper")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FavoritesListResponseWrapper {
        var favorites: List<FavoriteResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 is the only listed name and -1 covers every other key. A repeated "favorites" key
            // keeps the last list read.
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array yields an empty list and is accepted; only a JSON null value
                    // throws.
                    favorites = this.listOfFavoriteResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "favorites", "favorites", reader,
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavoritesListResponseWrapper(
            favorites = favorites ?: throw Util.missingProperty("favorites", "favorites", reader),
        )
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: FavoritesListResponseWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("favorites")
        this.listOfFavoriteResponseAdapter.toJson(writer, value_.favorites)
        writer.endObject()
    }
}
