/*
 * Reads and writes CommunicationRightResponse as a JSON object through Moshi, following the same
 * pattern as the picture-release adapter but without a status field. fromJson collects the three
 * keys into nullable locals, skips unknown keys and builds the object after endObject, requiring
 * only allowed. toJson emits the keys in a fixed order.
 */
package de.bravivan.partner.favorite.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CommunicationRightResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunicationRightResponse>() {

    /**
     * The index of each name here is the value the when in fromJson matches against.
     */
    private val options = JsonReader.Options.of(
        "allowed",
        "notAllowedReasonCode",
        "notAllowedReasonText"
    )

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "allowed")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "notAllowedReasonCode")

    override fun fromJson(
        reader: JsonReader
    ): CommunicationRightResponse {
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but null fails immediately, while the two reason
                    // strings accept null.
                    allowed = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allowed", "allowed", reader)
                }
                1 -> {
                    notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing allowed throws missingProperty here. For example, an object holding only
        // notAllowedReasonCode passes the loop but fails at this point.
        return CommunicationRightResponse(
            allowed = allowed
                ?: throw Util.missingProperty("allowed", "allowed", reader),
            notAllowedReasonCode = notAllowedReasonCode,
            notAllowedReasonText = notAllowedReasonText
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CommunicationRightResponse?
    ) {
        // A top-level null is refused; wrapping the adapter with nullSafe() is the way to allow
        // it.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, value.allowed)
        writer.name("notAllowedReasonCode")
        // When the writer has serializeNulls off, a null reason field produces no key at all.
        nullableStringAdapter.toJson(writer, value.notAllowedReasonCode)
        writer.name("notAllowedReasonText")
        nullableStringAdapter.toJson(writer, value.notAllowedReasonText)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(CommunicationRightResponse)"
}
