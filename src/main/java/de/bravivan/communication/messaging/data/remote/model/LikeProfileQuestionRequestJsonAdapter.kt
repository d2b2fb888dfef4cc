/*
 * Converts LikeProfileQuestionRequest to and from a JSON object holding a recipient string and an
 * integer aboutMeId, both required. fromJson collects each value by its options index, skips
 * unknown keys and builds the request only after the object ends. toJson writes both keys in
 * order.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LikeProfileQuestionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LikeProfileQuestionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipient", "aboutMeId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "recipient")

    /**
     * Uses the primitive int adapter, so aboutMeId must be a JSON number readable as an Int. A
     * null is rejected in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "aboutMeId")

    override fun toString(): String {
        // 48 = 21-character prefix + 26-character class name + 1 closing parenthesis.
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("LikeProfileQuestionRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LikeProfileQuestionRequest {
        var recipient: String? = null
        // The nullable box means "not seen yet", which lets a missing key be detected after the
        // loop.
        var aboutMeId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> recipient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipient",
                    "recipient", reader)
                1 -> aboutMeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aboutMeId",
                    "aboutMeId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LikeProfileQuestionRequest(
            recipient = recipient ?: throw Util.missingProperty("recipient", "recipient", reader),
            aboutMeId = aboutMeId ?: throw Util.missingProperty("aboutMeId", "aboutMeId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LikeProfileQuestionRequest?) {
        // A null request is refused, so callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipient")
        stringAdapter.toJson(writer, value_.recipient)
        writer.name("aboutMeId")
        intAdapter.toJson(writer, value_.aboutMeId)
        writer.endObject()
    }
}
