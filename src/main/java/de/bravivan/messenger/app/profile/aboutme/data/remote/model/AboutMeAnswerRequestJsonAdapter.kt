/*
 * Reads and writes AboutMeAnswerRequest as JSON with Moshi, using a String adapter for answer and
 * an Int adapter for questionId, both taken from the Moshi instance when this adapter is built.
 * fromJson accepts the keys in any order, skips unknown ones and needs both fields present and
 * non-null. toJson writes answer then questionId and rejects a null request.
 */
package de.bravivan.messenger.app.profile.aboutme.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AboutMeAnswerRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AboutMeAnswerRequest>() {
    /**
     * Positions here match the 0 and 1 branches in fromJson, so reordering these names would send
     * each value to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answer", "questionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "answer")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "questionId")

    override fun fromJson(reader: JsonReader): AboutMeAnswerRequest {
        var answer: String? = null
        var questionId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer",
                        "answer", reader)
                1 -> questionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId",
                        "questionId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field is checked on its own: {"answer":"hi"} gets through the loop but throws
        // missingProperty for questionId here.
        return AboutMeAnswerRequest(
            answer = answer ?: throw Util.missingProperty("answer", "answer", reader),
            questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AboutMeAnswerRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        stringAdapter.toJson(writer, value_.answer)
        writer.name("questionId")
        intAdapter.toJson(writer, value_.questionId)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("AboutMeAnswerRequest").append(')') }
}
