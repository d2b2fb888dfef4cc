/*
 * Moshi adapter that maps SongResponse to and from a JSON object with three required strings (id,
 * title, artist) and three nullable ones (album, imageUrl, previewUrl). fromJson fills one local
 * per field while scanning names, skips unknown keys, then builds the response after endObject. A
 * required field fails both on an explicit null and when it is absent. A nullable field stays null
 * in either case. toJson writes the six fields in a fixed order.
 */
package de.bravivan.mysong.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SongResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SongResponse>() {
    /**
     * Positions in this list are the indexes selectName returns below, so reordering the names
     * means the when branches must change too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "artist", "album",
            "imageUrl", "previewUrl")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    /**
     * A separate nullable adapter lets album, imageUrl and previewUrl accept JSON null without
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "album")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SongResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SongResponse {
        var id: String? = null
        var title: String? = null
        var artist: String? = null
        var album: String? = null
        var imageUrl: String? = null
        var previewUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> artist = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artist",
                        "artist", reader)
                // There is no null check, so a null or absent album stays null in the result.
                3 -> album = nullableStringAdapter.fromJson(reader)
                4 -> imageUrl = nullableStringAdapter.fromJson(reader)
                5 -> previewUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue is needed after skipName so the reader moves past the value as
                    // well as the key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field with no key throws here; {"id":"1","title":"t"}, for example, fails on
        // artist.
        return SongResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                artist = artist ?: throw Util.missingProperty("artist", "artist", reader),
                album = album,
                imageUrl = imageUrl,
                previewUrl = previewUrl
        )
    }

    override fun toJson(writer: JsonWriter, response: SongResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("title")
        stringAdapter.toJson(writer, response.title)
        writer.name("artist")
        stringAdapter.toJson(writer, response.artist)
        writer.name("album")
        nullableStringAdapter.toJson(writer, response.album)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, response.imageUrl)
        writer.name("previewUrl")
        nullableStringAdapter.toJson(writer, response.previewUrl)
        writer.endObject()
    }
}
