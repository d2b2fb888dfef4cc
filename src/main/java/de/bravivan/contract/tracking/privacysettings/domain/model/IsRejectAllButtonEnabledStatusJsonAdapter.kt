/*
 * Converts IsRejectAllButtonEnabledStatus to and from a JSON object with two required string
 * fields, "key" and "value". fromJson collects both fields while skipping unknown names. A JSON
 * null throws unexpectedNull as soon as it is read, and a missing field throws missingProperty
 * once the object has been closed. toJson writes both fields in a fixed order and rejects a null
 * value.
 */
package de.bravivan.contract.tracking.privacysettings.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class IsRejectAllButtonEnabledStatusJsonAdapter(moshi: Moshi) :
    JsonAdapter<IsRejectAllButtonEnabledStatus>() {
    /**
     * Index 0 selects "key" and index 1 selects "value" in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "key"
    )

    override fun toString(): String = "GeneratedJsonAdapter(IsRejectAllButtonEnabledStatus)"

    override fun fromJson(reader: JsonReader): IsRejectAllButtonEnabledStatus {
        // Null here means the field has not been seen yet; both are checked after endObject.
        var key: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "key",
                    "key",
                    reader
                )
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "value__",
                    "value",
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
        // For example, {"key":"a"} reaches this point with value_ still null and throws
        // missingProperty for "value".
        return IsRejectAllButtonEnabledStatus(
            key = key ?: throw missingProperty("key", "key", reader),
            value = value_ ?: throw missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IsRejectAllButtonEnabledStatus?) {
        // A null value is rejected here, so callers that need null handling must wrap this adapter
        // with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
