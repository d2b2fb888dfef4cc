/*
 * Reads and writes one state entry, a JSON object with a state code and a translated state name,
 * both required strings. fromJson accepts the keys in any order and stores each in a local. It
 * fails at once on a JSON null, and after the closing brace it fails if either key never appeared.
 * Unknown keys are skipped. toJson writes both names in a fixed order and refuses a null value.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegionSearchStateOptionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegionSearchStateOptionResponse>() {
    /**
     * Index 0 maps to stateCode and index 1 to translatedStateName in the when below.
     */
    private val options = JsonReader.Options.of("stateCode", "translatedStateName")

    /**
     * Both string fields share this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "stateCode")

    override fun fromJson(reader: JsonReader): RegionSearchStateOptionResponse {
        var stateCode: String? = null
        var translatedStateName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"translatedStateName":"b","x":[1],"stateCode":"a"} yields index 1, then -1
            // (the key is skipped together with its array), then 0, producing a state with code
            // "a" and name "b".
            when (reader.selectName(options)) {
                0 ->
                    stateCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode",
                        "stateCode", reader)
                1 ->
                    translatedStateName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translatedStateName",
                        "translatedStateName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported here, after endObject, so the error names the property that
        // never appeared.
        return RegionSearchStateOptionResponse(
            stateCode =
            stateCode
                        ?: throw Util.missingProperty("stateCode", "stateCode", reader),
            translatedStateName =
            translatedStateName
                        ?: throw Util.missingProperty("translatedStateName", "translatedStateName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegionSearchStateOptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stateCode")
        stringAdapter.toJson(writer, value_.stateCode)
        writer.name("translatedStateName")
        stringAdapter.toJson(writer, value_.translatedStateName)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"RegionSearchStateOptionResponse"})"
}
