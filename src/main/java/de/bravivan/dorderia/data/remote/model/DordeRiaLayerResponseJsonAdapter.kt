/*
 * Converts DordeRiaLayerResponse to and from a JSON object. showLayer must be present and
 * non-null, while earliestRatingRequestTimeMs may be absent or null. fromJson collects the known
 * names through the options table, skips the rest, and builds the response after endObject. toJson
 * writes showLayer and then earliestRatingRequestTimeMs.
 */
package de.bravivan.dorderia.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Moshi adapter for DordeRiaLayerResponse; showLayer is required, earliestRatingRequestTimeMs is
 * optional.
 */
internal class DordeRiaLayerResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DordeRiaLayerResponse>() {
    /**
     * selectName maps showLayer to 0 and earliestRatingRequestTimeMs to 1, matching the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("showLayer",
            "earliestRatingRequestTimeMs")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "showLayer")

    /**
     * The boxed Long type makes this delegate accept JSON null, unlike the Boolean one.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "earliestRatingRequestTimeMs")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DordeRiaLayerResponse").append(')') }

    override fun fromJson(reader: JsonReader): DordeRiaLayerResponse {
        var showLayer: Boolean? = null
        var earliestRatingRequestTimeMs: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for showLayer throws here, rather than falling back to a default.
                0 -> showLayer = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("showLayer",
                        "showLayer", reader)
                // No null check here: both a JSON null and a missing key leave the field null.
                1 -> earliestRatingRequestTimeMs = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"showLayer":true} yields showLayer true and earliestRatingRequestTimeMs
        // null, while {"earliestRatingRequestTimeMs":5} throws missingProperty.
        return DordeRiaLayerResponse(
            showLayer = showLayer ?: throw missingProperty("showLayer", "showLayer", reader),
            earliestRatingRequestTimeMs = earliestRatingRequestTimeMs
        )
    }

    override fun toJson(writer: JsonWriter, response: DordeRiaLayerResponse?) {
        if (response == null) {
            // A null response is rejected; wrap the adapter with nullSafe to allow writing JSON
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showLayer")
        booleanAdapter.toJson(writer, response.showLayer)
        // When the value is null, whether this key appears in the output depends on the writer's
        // serializeNulls setting.
        writer.name("earliestRatingRequestTimeMs")
        nullableLongAdapter.toJson(writer, response.earliestRatingRequestTimeMs)
        writer.endObject()
    }
}
