/*
 * Converts IsRejectAllButtonEnabledStatus to and from a JSON object with the fields key and value
 * using Moshi. fromJson accepts the fields in any order, skips unknown names, and throws if either
 * field is null or absent, while toJson writes both fields in a fixed order.
 */
package de.bravivan.messenger.tracking.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IsRejectAllButtonEnabledStatusJsonAdapter(moshi: Moshi) :
    JsonAdapter<IsRejectAllButtonEnabledStatus>() {

    /**
     * The index order here must match the when branches in fromJson, where 0 is key and 1 is
     * value.
     */
    private val options: Options = Options.of("key", "value")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): IsRejectAllButtonEnabledStatus {
        var key: String? = null
        var value: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)

                1 -> value = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)

                -1 -> {
                    // For an unknown field, skipping both the name and the value leaves the reader
                    // on the next field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A field absent from the JSON leaves its local at null. It is reported here as a missing
        // property, which is distinct from an explicit JSON null caught in the loop.
        return IsRejectAllButtonEnabledStatus(
            key ?: throw Util.missingProperty("key", "key", reader),
            value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IsRejectAllButtonEnabledStatus?) {
        // A null instance throws instead of writing JSON null, so callers that need null must use
        // a null-safe wrapper.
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(IsRejectAllButtonEnabledStatus)"
    }
}
