/*
 * Converts DordeRiaAnswerRequest to and from a JSON object with the keys layerOrigin and rating.
 * fromJson walks the object's names against the options table, decodes each known value with a
 * delegate adapter, skips unknown names, and builds the request only after endObject. It fails if
 * either field is absent or null. toJson always writes both keys in a fixed order. Delegate
 * adapters are looked up once, from the Moshi instance passed to the constructor.
 */
package de.bravivan.dorderia.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Moshi adapter for DordeRiaAnswerRequest; both layerOrigin and rating are required when reading
 * and are always written.
 */
internal class DordeRiaAnswerRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DordeRiaAnswerRequest>() {
    /**
     * The position of each name here is what selectName returns (layerOrigin gives 0, rating gives
     * 1), and the when in fromJson branches on exactly those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("layerOrigin", "rating")

    private val dordeRiaLayerOriginRequestAdapter:
            JsonAdapter<DordeRiaLayerOriginRequest> = moshi.adapter<DordeRiaLayerOriginRequest>(
        DordeRiaLayerOriginRequest::class.java, emptySet(), "layerOrigin")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "rating")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DordeRiaAnswerRequest").append(')') }

    override fun fromJson(reader: JsonReader): DordeRiaAnswerRequest {
        var layerOrigin: DordeRiaLayerOriginRequest? = null
        var rating: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A key that is present with a JSON null throws here at once; a key that never
                // appears is caught later by missingProperty.
                0 -> layerOrigin = dordeRiaLayerOriginRequestAdapter.fromJson(reader) ?:
                        throw unexpectedNull("layerOrigin", "layerOrigin", reader)
                // If a key repeats, each pass overwrites the local, so the last occurrence wins.
                1 -> rating = intAdapter.fromJson(reader) ?: throw unexpectedNull("rating",
                        "rating", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the next hasNext check starts at the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"rating":3} reaches this point with layerOrigin still null and throws
        // missingProperty for layerOrigin.
        return DordeRiaAnswerRequest(
            layerOrigin = layerOrigin ?: throw missingProperty("layerOrigin", "layerOrigin",
                    reader),
            rating = rating ?: throw missingProperty("rating", "rating", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DordeRiaAnswerRequest?) {
        if (value == null) {
            // Callers that need to write JSON null must wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The output order is always layerOrigin then rating, whatever order the input used.
        writer.name("layerOrigin")
        dordeRiaLayerOriginRequestAdapter.toJson(writer, value.layerOrigin)
        writer.name("rating")
        intAdapter.toJson(writer, value.rating)
        writer.endObject()
    }
}
