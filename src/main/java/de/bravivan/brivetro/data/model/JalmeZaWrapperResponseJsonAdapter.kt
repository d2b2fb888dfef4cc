/*
 * Converts JalmeZaWrapperResponse to and from a JSON object with a single required
 * "jalmeZaResponse" key. The nested object is handed to the JalmeZaResponse adapter obtained from
 * Moshi. Reading fails if that key is absent or null, and any other keys are skipped.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JalmeZaWrapperResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<JalmeZaWrapperResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("jalmeZaResponse")

    private val jalmeZaResponseAdapter: JsonAdapter<JalmeZaResponse> =
        moshi.adapter(
            JalmeZaResponse::class.java,
            emptySet(), "jalmeZa"
        )

    override fun toString(): String {
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("JalmeZaWrapperResponse")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): JalmeZaWrapperResponse {
        reader.beginObject()
        var jalmeZa: JalmeZaResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    /* Unknown name, skip it. */
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails immediately, and the error names both the property
                // and its JSON key.
                0 -> jalmeZa = jalmeZaResponseAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull(
                        "jalmeZa", "jalmeZaResponse",
                        reader
                    )
            }
        }
        reader.endObject()
        // If jalmeZa is still null at this point, the key never appeared, so the error reports a
        // missing property rather than an unexpected null.
        return JalmeZaWrapperResponse(
            jalmeZa = jalmeZa ?: throw Util.missingProperty(
                "jalmeZa", "jalmeZaResponse", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: JalmeZaWrapperResponse?) {
        // Like the inner adapter, this refuses a null wrapper unless it is wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jalmeZaResponse")
        jalmeZaResponseAdapter.toJson(writer, value.jalmeZa)
        writer.endObject()
    }
}
