/*
 * Moshi adapter that reads and writes MitigationResponseImpl as a JSON object with one required
 * string field, action. fromJson scans the object's names against a fixed option list and ignores
 * other keys. If action appears more than once, the last value read wins. toJson writes only that
 * field. Both directions use the one String adapter obtained from the Moshi instance.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MitigationResponseImplJsonAdapter(moshi: Moshi) : JsonAdapter<MitigationResponseImpl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "action")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MitigationResponseImpl")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MitigationResponseImpl {
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for action fails at once instead of being stored.
                0 -> action = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("action", "action", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object had no action key at all, as in {}, the local is still null and this
        // throws.
        return MitigationResponseImpl(
                action = action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, impl: MitigationResponseImpl?) {
        if (impl == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, impl.action)
        writer.endObject()
    }
}
