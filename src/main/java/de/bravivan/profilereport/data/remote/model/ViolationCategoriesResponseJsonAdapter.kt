/*
 * Maps the wrapper object holding a violationCategories array to and from
 * ViolationCategoriesResponse. Moshi builds the list adapter once for
 * List<ViolationCategoryResponse>, and that adapter does all per-category work. The outer loop
 * here ignores every other key and insists that the array key is present and not null.
 */
package de.bravivan.profilereport.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ViolationCategoriesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ViolationCategoriesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("violationCategories")

    /**
     * The parameterized List type lets Moshi resolve the ViolationCategoryResponse element adapter
     * instead of treating the items as untyped maps.
     */
    private val listOfViolationCategoryResponseAdapter: JsonAdapter<List<ViolationCategoryResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ViolationCategoryResponse::class.
                java), emptySet(),
            "violationCategories")

    override fun toString(): String {
        // 49 = 21 for the prefix + 27 for the class name + 1 for the parenthesis.
        val stringBuilder = StringBuilder(49).append("GeneratedJsonAdapter(").append("ViolationCategoriesResponse").append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): ViolationCategoriesResponse {
        var violationCategories: List<ViolationCategoryResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its entire value, including nested arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If an element fails to convert, the exception surfaces here from inside the
                    // list adapter. An empty array [] is a valid result.
                    violationCategories = listOfViolationCategoryResponseAdapter.fromJson(reader)
                    if (violationCategories == null) {
                        throw Util.unexpectedNull("violationCategories", "violationCategories",
                            reader)
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} reaches this point with violationCategories still null and
        // throws a missing-property error.
        return ViolationCategoriesResponse(violationCategories ?: throw Util.missingProperty("violationCategories", "violationCategories", reader))
    }

    override fun toJson(writer: JsonWriter, value: ViolationCategoriesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        // The single key is always written, even when the list is empty.
        writer.beginObject()
        writer.name("violationCategories")
        listOfViolationCategoryResponseAdapter.toJson(writer, value.violationCategories)
        writer.endObject()
    }
}
