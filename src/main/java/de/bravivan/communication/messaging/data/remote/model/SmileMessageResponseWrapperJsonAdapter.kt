/*
 * Converts JSON objects to and from SmileMessageResponseWrapper by handing each of its two
 * properties to an adapter taken from the supplied Moshi. fromJson walks the object's keys,
 * matches each against the options table, and keeps the values in locals until the object closes;
 * only then is the wrapper built. toJson writes both keys in a fixed order. Unknown keys are
 * skipped, while a null or absent value for either property throws.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import de.bravivan.communication.rights.data.model.JalmeZaResponse

class SmileMessageResponseWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmileMessageResponseWrapper>() {
    /**
     * Option indices are matched by position in fromJson: 0 is jalmeZaResponse, 1 is
     * message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jalmeZaResponse",
            "message")

    /**
     * Looked up once, when this adapter is constructed, and reused for every read and write.
     */
    private val jalmeZaResponseAdapter: JsonAdapter<JalmeZaResponse> =
            moshi.adapter(JalmeZaResponse::class.java, emptySet(),
            "jalmeZaResponse")

    private val smileMessageResponseAdapter: JsonAdapter<SmileMessageResponse> =
            moshi.adapter(SmileMessageResponse::class.java, emptySet(), "message")

    /**
     * The initial capacity 49 equals the final length: 21 characters of prefix, 27 of class name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("SmileMessageResponseWrapper").append(')') }

    override fun fromJson(reader: JsonReader): SmileMessageResponseWrapper {
        var jalmeZaResponse: JalmeZaResponse? = null
        var message: SmileMessageResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched option's index, or -1 for a key not in options. A
            // repeated key is read again, and its later value replaces the earlier one.
            when (reader.selectName(this.options)) {
                0 -> jalmeZaResponse =
                        this.jalmeZaResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("jalmeZaResponse",
                        "jalmeZaResponse", reader)
                // A JSON null here throws at once, before the missing-property checks below are
                // reached.
                1 -> message = this.smileMessageResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must run before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so construction throws. For example, an
        // object holding only "message" fails on jalmeZaResponse.
        return SmileMessageResponseWrapper(
            jalmeZaResponse = jalmeZaResponse ?:
                    throw Util.missingProperty("jalmeZaResponse",
                    "jalmeZaResponse", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmileMessageResponseWrapper?) {
        // Null can't be written here; a caller that needs null output wraps this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is always jalmeZaResponse, then message, whatever order the keys had in any
        // input.
        writer.beginObject()
        writer.name("jalmeZaResponse")
        this.jalmeZaResponseAdapter.toJson(writer, value_.jalmeZaResponse)
        writer.name("message")
        this.smileMessageResponseAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
