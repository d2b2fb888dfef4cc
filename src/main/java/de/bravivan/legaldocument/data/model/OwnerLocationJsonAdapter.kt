/*
 * Reads and writes OwnerLocation as a JSON object with Moshi. fromJson collects the three string
 * fields by name and skips any other keys. It builds the object only after the whole JSON object
 * has been read, so both JSON nulls and absent keys fail with Moshi errors. toJson writes the same
 * three names in a fixed order.
 */
package de.bravivan.legaldocument.data.model

import com.squareup.moshi.internal.Util as AdapterErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@JvmSuppressWildcards
@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName")
class OwnerLocationJsonAdapter(moshi: Moshi) : JsonAdapter<OwnerLocation>() {
    /**
     * A name's position in this list is the index that selectName returns below: country 0,
     * language 1, stateCode 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country",
            "language", "stateCode")

    /**
     * One String adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "country")

    override fun fromJson(reader: JsonReader): OwnerLocation {
        var country: String? = null
        var language: String? = null
        var stateCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> country = stringAdapter.fromJson(reader) ?: throw AdapterErrors.unexpectedNull("country",
                        "country", reader)
                1 -> language = stringAdapter.fromJson(reader) ?: throw AdapterErrors.unexpectedNull("language",
                        "language", reader)
                2 -> stateCode = stringAdapter.fromJson(reader) ?: throw AdapterErrors.unexpectedNull("stateCode",
                        "stateCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are detected only after this point. For example, an object with country and
        // language but no stateCode throws missingProperty for stateCode.
        reader.endObject()
        return OwnerLocation(
                country = country ?: throw AdapterErrors.missingProperty("country", "country", reader),
                language = language ?: throw AdapterErrors.missingProperty("language", "language", reader),
                stateCode = stateCode ?: throw AdapterErrors.missingProperty("stateCode", "stateCode", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: OwnerLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("stateCode")
        stringAdapter.toJson(writer, value_.stateCode)
        writer.endObject()
    }

    /**
     * A capacity of 35 fits the result exactly: 21 characters of prefix, 13 of the class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("OwnerLocation")
        append(')')
    }
}
