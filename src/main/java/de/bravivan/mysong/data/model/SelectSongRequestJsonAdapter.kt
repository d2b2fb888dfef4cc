/*
 * Moshi adapter that converts SelectSongRequest to and from a JSON object with one required
 * string, spotifyTrackId. Reading walks the object's names, matches them against a one-entry
 * option list and skips anything else, so extra keys never fail the parse. The request is built
 * only after endObject, once the whole object has been consumed. Writing emits the same single
 * field through the shared String adapter.
 */
package de.bravivan.mysong.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectSongRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SelectSongRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("spotifyTrackId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "spotifyTrackId")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SelectSongRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SelectSongRequest {
        var spotifyTrackId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null value is rejected here, and the error names the field.
                0 -> spotifyTrackId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("spotifyTrackId", "spotifyTrackId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves the local null, which fails here, as with {"x":1}.
        return SelectSongRequest(
                spotifyTrackId = spotifyTrackId ?:
                        throw Util.missingProperty("spotifyTrackId", "spotifyTrackId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: SelectSongRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spotifyTrackId")
        stringAdapter.toJson(writer, request.spotifyTrackId)
        writer.endObject()
    }
}
