/*
 * Reads and writes FavoritesPageResponse with Moshi, but treats a missing "favorites" key as a
 * request for the class default instead of an error. A bit mask records which keys were seen. When
 * every key was seen, the ordinary constructor runs. Otherwise a reflectively found defaults
 * constructor receives the mask and fills the gaps.
 */
package de.bravivan.aldarex.favorite.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FavoritesPageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoritesPageResponse>() {

    @Volatile
    private var constructorRef: Constructor<FavoritesPageResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("favorites")

    private val listOfFavoriteResponseAdapter: JsonAdapter<List<FavoriteResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FavoriteResponse::class.java),
            emptySet(),
            "favorites"
        )

    /**
     * 43 = 21-character prefix + 21-character class name + closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("FavoritesPageResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FavoritesPageResponse {
        var favorites: List<FavoriteResponse>? = null
        // All bits set means nothing seen yet; bit 0 stands for favorites.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    favorites = listOfFavoriteResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("favorites", "favorites", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -2 only when the key was read, so favorites is non-null here and the
        // cast holds.
        if (mask0 == 0xfffffffe.toInt()) {
            return FavoritesPageResponse(
                favorites as List<FavoriteResponse>
            )
        }
        // Missing properties are filled in by the synthetic defaults constructor
        val localConstructor: Constructor<FavoritesPageResponse> = this.constructorRef
            ?: FavoritesPageResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For input {} the mask stays -1, so bit 0 is still set and the constructor replaces the
        // null argument with emptyList().
        return localConstructor.newInstance(favorites, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: FavoritesPageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("favorites")
        listOfFavoriteResponseAdapter.toJson(writer, value_.favorites)
        writer.endObject()
    }
}
