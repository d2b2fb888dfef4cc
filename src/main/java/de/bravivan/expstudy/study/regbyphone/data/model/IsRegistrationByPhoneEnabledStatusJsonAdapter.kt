/*
 * Converts IsRegistrationByPhoneEnabledStatus to and from JSON with Moshi's streaming reader and
 * writer, handing each field to a Moshi-supplied String or primitive Boolean adapter. Reading
 * matches names against a prebuilt options table, skips unknown fields, and throws if either field
 * is null or absent. Writing emits both fields in a fixed order.
 */
package de.bravivan.expstudy.study.regbyphone.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IsRegistrationByPhoneEnabledStatusJsonAdapter(moshi: Moshi) :
    JsonAdapter<IsRegistrationByPhoneEnabledStatus>() {
    /**
     * The index order matters: selectName returns 0 for "key" and 1 for "value", and the branches
     * in fromJson rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "key"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "value"
    )

    override fun toString(): String {
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("IsRegistrationByPhoneEnabledStatus")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): IsRegistrationByPhoneEnabledStatus {
        reader.beginObject()
        var key: String? = null
        var value: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names give -1, so both the name and its value are skipped and extra
                    // server fields pass without error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "key", "key", reader
                )

                1 -> value = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__", "value", reader
                )
            }
        }
        reader.endObject()
        // These checks run only after the object ends, so the fields may appear in any order; for
        // example {"value":true} on its own throws here for the missing key.
        if (key == null) throw Util.missingProperty("key", "key", reader)
        if (value == null) throw Util.missingProperty("value__", "value", reader)
        return IsRegistrationByPhoneEnabledStatus(key, value)
    }

    override fun toJson(writer: JsonWriter, value_: IsRegistrationByPhoneEnabledStatus?) {
        // A null status is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        booleanAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
