/*
 * Converts an IcebreakerResponse to and from a JSON object whose only known key is "icebreaker".
 * Decoding of the nested object is handed to the Icebreaker adapter that Moshi resolves at
 * construction. Unknown keys are skipped, and the wrapper fails if the key is absent or null.
 */
package de.bravivan.messenger.icebreaker.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class IcebreakerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IcebreakerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("icebreaker")

    private val icebreakerAdapter: JsonAdapter<Icebreaker> = moshi.adapter(Icebreaker::class.java,
        emptySet(), "icebreaker")

    override fun toString(): String {
        // The capacity of 40 is exactly the length of the result: 21 characters for the prefix, 18
        // for "IcebreakerResponse" and 1 for the closing parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("IcebreakerResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): IcebreakerResponse {
        var icebreaker: Icebreaker? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Any error inside the nested object comes from the Icebreaker adapter and
                    // propagates out of this loop unchanged.
                    icebreaker = icebreakerAdapter.fromJson(reader) ?: throw unexpectedNull("icebreaker", "icebreaker", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} or one with only unknown keys reaches this point with icebreaker
        // still null and throws missingProperty.
        return IcebreakerResponse(
            icebreaker = icebreaker ?: throw missingProperty("icebreaker", "icebreaker", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IcebreakerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icebreaker")
        icebreakerAdapter.toJson(writer, value_.icebreaker)
        writer.endObject()
    }
}
