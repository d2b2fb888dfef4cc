/*
 * Parses and writes OwnerLocationResponse as a JSON object whose only known key, ownerLocation, is
 * handed to the OwnerLocation adapter that Moshi supplies. Other keys are skipped, and a JSON null
 * or a missing key throws. Writing a null response throws NullPointerException.
 */
package de.bravivan.legaldocument.data.model

import com.squareup.moshi.internal.Util as AdapterErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@JvmSuppressWildcards
@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName")
class OwnerLocationResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<OwnerLocationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ownerLocation")

    /**
     * This adapter is fetched from Moshi once, at construction, so nested parsing follows its
     * rules for null and missing fields.
     */
    private val ownerLocationAdapter: JsonAdapter<OwnerLocation> =
            moshi.adapter<OwnerLocation>(OwnerLocation::class.java, emptySet(),
            "ownerLocation")

    override fun fromJson(reader: JsonReader): OwnerLocationResponse {
        var ownerLocation: OwnerLocation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ownerLocation = ownerLocationAdapter.fromJson(reader) ?: throw AdapterErrors.unexpectedNull("ownerLocation",
                        "ownerLocation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // For the input {"ownerLocation":null}, the loop above has already thrown. For {}, parsing
        // reaches this point, and missingProperty is thrown below.
        reader.endObject()
        return OwnerLocationResponse(
                ownerLocation = ownerLocation ?: throw AdapterErrors.missingProperty("ownerLocation",
                        "ownerLocation", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: OwnerLocationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ownerLocation")
        ownerLocationAdapter.toJson(writer, value_.ownerLocation)
        writer.endObject()
    }

    /**
     * A capacity of 43 is the exact length: 21 prefix characters, 21 of the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("OwnerLocationResponse")
        append(')')
    }
}
