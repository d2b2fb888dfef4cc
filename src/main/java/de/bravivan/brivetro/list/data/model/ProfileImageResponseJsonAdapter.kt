/*
 * Converts ProfileImageResponse to and from a JSON object with keys imageUrl and backgroundId,
 * skipping unknown keys. fromJson collects both values in locals and builds the object once the
 * JSON object is closed.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for ProfileImageResponse. imageUrl may be null or absent; backgroundId must not be
 * null and, when absent, takes the class default 0.
 */
class ProfileImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileImageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "backgroundId")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")
    
    /**
     * Backed by the primitive int type, so a JSON number that is not a whole int, such as 1.5,
     * fails to read instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "backgroundId")
    
    override fun toString(): String = StringBuilder(42).append("GeneratedJsonAdapter(").append("ProfileImageResponse").append(')').toString()
    
    override fun fromJson(reader: JsonReader): ProfileImageResponse {
        var imageUrl: String? = null
        var backgroundId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and a missing key both leave imageUrl null, so the two cases are not
                // told apart.
                0 -> imageUrl = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // Unlike imageUrl, an explicit null here throws, even though an absent key is
                    // tolerated.
                    backgroundId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundId", "backgroundId", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // backgroundId stays null only when the key is absent.
        return ProfileImageResponse(
            imageUrl = imageUrl,
            backgroundId = backgroundId ?: 0
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: ProfileImageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("backgroundId")
        // A defaulted 0 is written out as 0, so after a round trip an absent backgroundId cannot
        // be told apart from one sent as 0.
        intAdapter.toJson(writer, value_.backgroundId)
        writer.endObject()
    }
}
