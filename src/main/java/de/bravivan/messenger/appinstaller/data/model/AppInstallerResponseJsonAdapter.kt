/*
 * Moshi adapter that reads and writes an AppInstallerResponse as a JSON object with two required
 * string fields, channel and subscribeKey. fromJson matches keys against the options table, skips
 * unknown keys and throws when either field is null or absent; toJson writes both fields in a
 * fixed order.
 */
package de.bravivan.messenger.appinstaller.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

public class AppInstallerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppInstallerResponse>() {
    /**
     * The order here fixes the indices selectName returns: channel is 0 and subscribeKey is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel", "subscribeKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "channel")

    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("AppInstallerResponse").append(')') }

    public override fun fromJson(reader: JsonReader): AppInstallerResponse {
        var channel: String? = null
        var subscribeKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, and an explicit JSON null
            // throws at once rather than counting as missing.
            when (reader.selectName(options)) {
                0 -> channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
                        "channel", reader)
                1 -> subscribeKey = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("subscribeKey", "subscribeKey", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the whole object is read, so keys may come in any order;
        // for example {"channel":"a"} fails here on subscribeKey.
        return AppInstallerResponse(
            channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
            subscribeKey = subscribeKey ?: throw Util.missingProperty("subscribeKey", "subscribeKey",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AppInstallerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.name("subscribeKey")
        stringAdapter.toJson(writer, value_.subscribeKey)
        writer.endObject()
    }
}
