/*
 * Converts BodyResponse to and from a JSON object with a required int height and a required string
 * bodyType. fromJson fills nullable locals while scanning keys in any order, then builds the
 * response after endObject. A missing key therefore fails only once the object is consumed. toJson
 * writes height, then bodyType.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BodyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BodyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("height", "bodyType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bodyType")

    override fun toString(): String = "GeneratedJsonAdapter(${"BodyResponse"})"

    override fun fromJson(reader: JsonReader): BodyResponse {
        var height: Int? = null
        var bodyType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails immediately, unlike an absent key. The int adapter also
                // rejects a non-integer number such as 1.5.
                0 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                1 -> bodyType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyType", "bodyType", reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so added fields in the payload
                    // don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BodyResponse(
            height ?: throw Util.missingProperty("height", "height", reader),
            bodyType ?: throw Util.missingProperty("bodyType", "bodyType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BodyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.run {
            name("height")
            intAdapter.toJson(this, value_.height)
            name("bodyType")
            stringAdapter.toJson(this, value_.bodyType)
        }
        writer.endObject()
    }
}
