/*
 * Maps a JSON object holding one "favorite" key to and from FavoriteResponseWrapper. It hands that
 * key's value to a FavoriteResponse adapter taken from the Moshi instance given to the
 * constructor.
 */
package de.bravivan.messenger.favorites.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavoriteResponseWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteResponseWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("favorite")

    private val favoriteResponseAdapter: JsonAdapter<FavoriteResponse> = moshi.adapter(
        FavoriteResponse::class.java,
        emptySet(), "favorite",
    )

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(")
            append("FavoriteResponseWrapper")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FavoriteResponseWrapper {
        var favorite: FavoriteResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is the only listed name, "favorite", and -1 means any other key. If the key
            // appears twice, the last value read wins.
            when (reader.selectName(options)) {
                0 -> {
                    favorite = this.favoriteResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "favorite", "favorite", reader,
                    )
                }

                -1 -> {
                    // Both calls are needed, because skipping only the name would leave the reader
                    // sitting on the unread value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key fails here, after endObject. A key present with JSON null has already
        // failed inside the loop, with a different message.
        return FavoriteResponseWrapper(
            favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FavoriteResponseWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("favorite")
        this.favoriteResponseAdapter.toJson(writer, value_.favorite)
        writer.endObject()
    }
}
