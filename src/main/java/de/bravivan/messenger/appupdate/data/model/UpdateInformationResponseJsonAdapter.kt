/*
 * Reads and writes UpdateInformationResponse as a JSON object with the keys headline, layerText
 * and imageURL, using one nullable String adapter for all three. fromJson collects each known key
 * into a local, skips any other key, and builds the object only after the closing brace, so absent
 * keys stay null. toJson writes all three keys every time, null values included.
 */
package de.bravivan.messenger.appupdate.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateInformationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateInformationResponse>() {
    /**
     * Option indexes 0, 1 and 2 match the branches in fromJson, so this order must stay in step
     * with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headline", "layerText",
            "imageURL")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "headline")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UpdateInformationResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateInformationResponse {
        var headline: String? = null
        var layerText: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a name not in options; a repeated key overwrites the value
            // read earlier.
            when (reader.selectName(options)) {
                0 -> headline = nullableStringAdapter.fromJson(reader)
                1 -> layerText = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateInformationResponse(
            headline = headline,
            layerText = layerText,
            imageUrl = imageUrl
        )
    }

    /**
     * A null value is rejected here; writing nullable values needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UpdateInformationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("layerText")
        nullableStringAdapter.toJson(writer, value_.layerText)
        writer.name("imageURL")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }
}
