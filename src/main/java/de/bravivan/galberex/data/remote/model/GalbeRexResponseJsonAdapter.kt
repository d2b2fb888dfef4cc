/*
 * Reads and writes GalbeRexResponse as a JSON object whose "features" key maps names to booleans.
 * fromJson scans the keys with selectName and skips unknown keys together with their values. It
 * hands the nested object to a map adapter obtained from Moshi at construction, and it requires
 * the key to appear with a non-null value. toJson rejects a null response and writes the map back
 * under the same key.
 */
package de.bravivan.galberex.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonErrors

class GalbeRexResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GalbeRexResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("features")

    /**
     * Boolean is passed as its boxed class because map values are objects. The parameterized
     * Map<String, Boolean> type lets Moshi supply its map adapter for this field.
     */
    private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, Boolean::class.javaObjectType), emptySet(), "features")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("GalbeRexResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GalbeRexResponse {
        var features: Map<String, Boolean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The whole nested object, such as {"a":true,"b":false}, is consumed by this
                    // one call.
                    features = mapOfStringBooleanAdapter.fromJson(reader)
                    if (features == null) throw JsonErrors.unexpectedNull("features",
                            "features", reader)
                }
            }
        }
        reader.endObject()
        // Input like {"other":1} ends the loop with features still null, so it throws here.
        if (features == null) throw JsonErrors.missingProperty("features", "features", reader)
        return GalbeRexResponse(
                features = features
        )
    }

    override fun toJson(writer: JsonWriter, value_: GalbeRexResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("features")
        mapOfStringBooleanAdapter.toJson(writer, value_.features)
        writer.endObject()
    }
}
