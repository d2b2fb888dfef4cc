/*
 * Converts LikeProfileRequest to and from a one-key JSON object, {"recipient": ...}, through a
 * String adapter obtained from Moshi. Any other key is skipped, a null or missing recipient
 * throws, and writing always emits exactly that one key.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LikeProfileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LikeProfileRequest>() {
    /**
     * selectName yields 0 for recipient and -1 for every other key, and fromJson handles only
     * those two results.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipient")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "recipient")

    override fun toString(): String {
        // 40 = 21 prefix characters + 18 for the class name + 1 parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("LikeProfileRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LikeProfileRequest {
        var recipient: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> recipient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipient",
                    "recipient", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws if the object never contained recipient, as with {} or {"other":1}.
        return LikeProfileRequest(
            recipient = recipient ?: throw Util.missingProperty("recipient", "recipient", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LikeProfileRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipient")
        stringAdapter.toJson(writer, value_.recipient)
        writer.endObject()
    }
}
