/*
 * Converts SetImageBackgroundRequest to and from a JSON object with a single imageName string
 * field, and hands the string itself to an adapter obtained from Moshi. Reading matches keys
 * against a prebuilt option list and skips unknown keys. It fails on a null or absent imageName.
 * Writing rejects a null request instead of emitting JSON null.
 */
package de.bravivan.messenger.photo.background.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonErrors

class SetImageBackgroundRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetImageBackgroundRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imageName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageName")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SetImageBackgroundRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SetImageBackgroundRequest {
        reader.beginObject()
        var imageName: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of the matching option, so 0 is imageName and -1 is any
            // other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If the key appears twice, the later value overwrites the earlier one.
                0 -> imageName = stringAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("imageName", "imageName", reader)
            }
        }
        reader.endObject()
        // A key still missing after the whole object is read raises missingProperty, because the
        // constructor needs a non-null name.
        return SetImageBackgroundRequest(
            imageName = imageName ?: throw JsonErrors.missingProperty("imageName", "imageName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SetImageBackgroundRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageName")
        stringAdapter.toJson(writer, value_.imageName)
        writer.endObject()
    }
}
