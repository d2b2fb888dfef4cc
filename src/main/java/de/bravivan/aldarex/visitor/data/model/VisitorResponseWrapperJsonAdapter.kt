/*
 * Reads and writes a JSON object whose only recognised key, visitor, holds a VisitorResponse. The
 * nested object is delegated to the VisitorResponse adapter obtained from Moshi.
 */
package de.bravivan.aldarex.visitor.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VisitorResponseWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<VisitorResponseWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("visitor")

    private val visitorResponseAdapter = moshi.adapter<VisitorResponse>(VisitorResponse::class.java, emptySet(), "visitor")

    override fun toString(): String {
        // 44 is the exact result length: 21 for the prefix, 22 for VisitorResponseWrapper and 1
        // for the closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("VisitorResponseWrapper").append(')')
        }
    }

    /**
     * Other keys are skipped. A missing visitor key fails with missingProperty after the object
     * ends, while an explicit null fails sooner with unexpectedNull. If visitor appears twice, the
     * last value wins.
     */
    override fun fromJson(reader: JsonReader): VisitorResponseWrapper? {
        reader.beginObject()
        var visitorResponse: VisitorResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> visitorResponse =
                    visitorResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "visitor",
                        "visitor",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VisitorResponseWrapper(
            visitor = visitorResponse ?: throw Util.missingProperty("visitor", "visitor", reader)
        )
    }

    /**
     * A null wrapper is rejected with an exception rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, wrapper: VisitorResponseWrapper?) {
        if (wrapper == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visitor")
        visitorResponseAdapter.toJson(writer, wrapper.visitor)
        writer.endObject()
    }
}
