/*
 * Converts between JSON objects and ReasonResponse values with Moshi's streaming reader and
 * writer. The constructor fetches a string adapter and a boolean adapter from the given Moshi
 * once. fromJson fills four nullable locals while it walks the object and builds the value only
 * after the object closes. toJson writes the same four keys in a fixed order. Every field is
 * required and non-null in both directions.
 */
package de.bravivan.profilereport.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ReasonResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReasonResponse>() {
    /**
     * The key order here fixes the index selectName returns, so when branches 0 to 3 must stay
     * aligned with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("defaultEvidence", "name", "translation", "anonymous")

    /**
     * This one adapter serves all three string fields; the name argument only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "defaultEvidence")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "anonymous")

    override fun toString(): String {
        // Capacity 36 is the exact output length: 21 for the prefix, 14 for the class name and 1
        // for the parenthesis.
        val stringBuilder = StringBuilder(36).append("GeneratedJsonAdapter(").append("ReasonResponse").append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): ReasonResponse {
        var defaultEvidence: String? = null
        var name: String? = null
        var translation: String? = null
        var anonymous: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A known key gives its option index and any other key gives -1. Unknown keys and
            // their values, nested objects included, are skipped, so extra fields do not fail
            // parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one. An explicit
                    // JSON null throws at once instead of leaving the local unset.
                    defaultEvidence = stringAdapter.fromJson(reader)
                    if (defaultEvidence == null) {
                        throw Util.unexpectedNull("defaultEvidence", "defaultEvidence", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    translation = stringAdapter.fromJson(reader)
                    if (translation == null) {
                        throw Util.unexpectedNull("translation", "translation", reader)
                    }
                }
                3 -> {
                    anonymous = booleanAdapter.fromJson(reader)
                    if (anonymous == null) {
                        throw Util.unexpectedNull("anonymous", "anonymous", reader)
                    }
                }
            }
        }
        // Missing keys are reported only after the whole object is consumed. For example,
        // {"name":"a","translation":"b","anonymous":true} fails below on defaultEvidence.
        reader.endObject()
        return ReasonResponse(
            defaultEvidence ?: throw Util.missingProperty("defaultEvidence", "defaultEvidence", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            translation ?: throw Util.missingProperty("translation", "translation", reader),
            anonymous ?: throw Util.missingProperty("anonymous", "anonymous", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReasonResponse?) {
        if (value == null) {
            // A null value cannot be written here; to emit JSON null, wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        writer.beginObject()
        writer.name("defaultEvidence")
        stringAdapter.toJson(writer, value.defaultEvidence)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("translation")
        stringAdapter.toJson(writer, value.translation)
        writer.name("anonymous")
        booleanAdapter.toJson(writer, value.anonymous)
        writer.endObject()
    }
}
