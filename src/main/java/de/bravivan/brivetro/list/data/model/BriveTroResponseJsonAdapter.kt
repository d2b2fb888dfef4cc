/*
 * Reads and writes BriveTroResponse as a JSON object keyed briveTro and unavailableChiffres,
 * handing the map and list values to adapters taken from the Moshi instance at construction.
 * fromJson walks the object's keys, keeps the last value seen for each known key and drops unknown
 * ones. It builds the response only after endObject. toJson writes both keys in a fixed order.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for BriveTroResponse. Both fields are required and non-null; a missing
 * or null one fails the whole read.
 */
class BriveTroResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BriveTroResponse>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is briveTro, 1 is
     * unavailableChiffres.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("briveTro", "unavailableChiffres")
    
    /**
     * Resolved once per adapter instance; each PartnerSuggestionResponse value in the map is read
     * and written by whatever adapter Moshi supplies for that type.
     */
    private val mapOfStringPartnerSuggestionResponseAdapter: JsonAdapter<Map<String, PartnerSuggestionResponse>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, PartnerSuggestionResponse::class.java), emptySet(), "briveTro")
    
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "unavailableChiffres")
    
    override fun toString(): String = StringBuilder(48).append("GeneratedJsonAdapter(").append("BriveTroResponse").append(')').toString()
    
    override fun fromJson(reader: JsonReader): BriveTroResponse {
        var briveTro: Map<String, PartnerSuggestionResponse>? = null
        var unavailableChiffres: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options for a known key and -1 for any other; a
            // repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null fails here through unexpectedNull, while an
                    // absent key is caught after the loop by missingProperty; both raise a
                    // JsonDataException.
                    briveTro = mapOfStringPartnerSuggestionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("briveTro", "briveTro", reader)
                }
                1 -> {
                    unavailableChiffres = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unavailableChiffres", "unavailableChiffres", reader)
                }
                -1 -> {
                    // Both skips are needed: skipName consumes the unknown key and skipValue its
                    // whole value, nested objects included, so the loop resumes at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BriveTroResponse(
            briveTro = briveTro ?: throw Util.missingProperty("briveTro", "briveTro", reader),
            unavailableChiffres = unavailableChiffres ?: throw Util.missingProperty("unavailableChiffres", "unavailableChiffres", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: BriveTroResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("briveTro")
        mapOfStringPartnerSuggestionResponseAdapter.toJson(writer, value_.briveTro)
        writer.name("unavailableChiffres")
        listOfStringAdapter.toJson(writer, value_.unavailableChiffres)
        writer.endObject()
    }
}
