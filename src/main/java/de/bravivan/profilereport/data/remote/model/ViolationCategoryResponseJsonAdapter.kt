/*
 * Converts a category object, with its name, its translation and its nested list of reasons, to
 * and from ViolationCategoryResponse. The two string fields share one string adapter, and the
 * reasons array goes through a Moshi-built List<ReasonResponse> adapter. fromJson collects the
 * three fields in any order and validates them only after the object closes. toJson emits them in
 * the same order as the options table.
 */
package de.bravivan.profilereport.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ViolationCategoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ViolationCategoryResponse>() {
    /**
     * The index order is name=0, reasons=1, translation=2. Reordering these strings without
     * renumbering the branches below would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "reasons", "translation")

    /**
     * The name argument labels only this lookup; the adapter also reads and writes translation.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Each element is parsed as a ReasonResponse, so any failure inside a reason propagates out of
     * this category's fromJson.
     */
    private val listOfReasonResponseAdapter: JsonAdapter<List<ReasonResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReasonResponse::class.java),
            emptySet(), "reasons")

    override fun toString(): String {
        val sb = StringBuilder(47)
        // 47 = 21 prefix characters + 25 for the class name + 1 for the parenthesis.
        sb.append("GeneratedJsonAdapter(").append("ViolationCategoryResponse").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ViolationCategoryResponse {
        var name: String? = null
        var reasons: List<ReasonResponse>? = null
        var translation: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. Unknown ones return -1 and are skipped together with
            // their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    // An empty reasons array is accepted; only a JSON null throws here.
                    reasons = listOfReasonResponseAdapter.fromJson(reader)
                    if (reasons == null) {
                        throw Util.unexpectedNull("reasons", "reasons", reader)
                    }
                }
                2 -> {
                    translation = stringAdapter.fromJson(reader)
                    if (translation == null) {
                        throw Util.unexpectedNull("translation", "translation", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A missing key throws only now, after endObject. For example,
        // {"name":"n","translation":"t"} fails on reasons.
        return ViolationCategoryResponse(
            name ?: throw Util.missingProperty("name", "name", reader),
            reasons ?: throw Util.missingProperty("reasons", "reasons", reader),
            translation ?: throw Util.missingProperty("translation", "translation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ViolationCategoryResponse?) {
        if (value == null) {
            // Writing null is refused; use nullSafe() when JSON null output is wanted.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("reasons")
        listOfReasonResponseAdapter.toJson(writer, value.reasons)
        writer.name("translation")
        stringAdapter.toJson(writer, value.translation)
        writer.endObject()
    }
}
