/*
 * Converts DordeRiaCancelRequest to and from a JSON object with the single key layerOrigin,
 * delegating the nested value to the DordeRiaLayerOriginRequest adapter. fromJson ignores every
 * other name and throws if layerOrigin is missing or null. toJson writes that one key.
 */
package de.bravivan.dorderia.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Moshi adapter for DordeRiaCancelRequest, which carries only the required layerOrigin field.
 */
internal class DordeRiaCancelRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DordeRiaCancelRequest>() {
    /**
     * selectName returns 0 for layerOrigin, the only branch besides -1 for unknown names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("layerOrigin")

    private val dordeRiaLayerOriginRequestAdapter:
            JsonAdapter<DordeRiaLayerOriginRequest> = moshi.adapter<DordeRiaLayerOriginRequest>(
        DordeRiaLayerOriginRequest::class.java, emptySet(), "layerOrigin")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DordeRiaCancelRequest").append(')') }

    override fun fromJson(reader: JsonReader): DordeRiaCancelRequest {
        var layerOrigin: DordeRiaLayerOriginRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails here; if the key repeats, the last occurrence wins.
                0 -> layerOrigin = dordeRiaLayerOriginRequestAdapter.fromJson(reader) ?:
                        throw unexpectedNull("layerOrigin", "layerOrigin", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the entire value, including nested structures, so an
                    // object such as {"extra":{"a":1},"layerOrigin":{}} still decodes.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an empty object {}, layerOrigin is still null, so missingProperty is thrown after
        // the object has been fully consumed.
        return DordeRiaCancelRequest(
            layerOrigin = layerOrigin ?: throw missingProperty("layerOrigin", "layerOrigin",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DordeRiaCancelRequest?) {
        if (value == null) {
            // A null request is rejected; wrap the adapter with nullSafe to emit JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("layerOrigin")
        dordeRiaLayerOriginRequestAdapter.toJson(writer, value.layerOrigin)
        writer.endObject()
    }
}
