/*
 * Moshi adapter for SongSearchResponse, whose only field, tracks, is a required JSON array of song
 * objects. The list adapter is requested from Moshi for the type List<SongResponse>, so each
 * element is read and written by whatever adapter Moshi holds for SongResponse. Reading skips
 * unknown keys and requires tracks to be present and not null. An empty array is accepted and
 * yields an empty list.
 */
package de.bravivan.mysong.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SongSearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SongSearchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tracks")
    private val listOfSongResponseAdapter: JsonAdapter<List<SongResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SongResponse::class.java),
            emptySet(), "tracks")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SongSearchResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SongSearchResponse {
        var tracks: List<SongResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null tracks value fails here; the elements themselves are checked by the song
                // adapter.
                0 -> tracks = listOfSongResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tracks", "tracks", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent tracks key fails here, as with {}.
        return SongSearchResponse(
                tracks = tracks ?: throw Util.missingProperty("tracks", "tracks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: SongSearchResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tracks")
        listOfSongResponseAdapter.toJson(writer, response.tracks)
        writer.endObject()
    }
}
