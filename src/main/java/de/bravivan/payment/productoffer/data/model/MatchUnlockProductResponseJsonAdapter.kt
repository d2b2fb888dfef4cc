/*
 * Converts MatchUnlockProductResponse to and from a JSON object with three optional keys: two
 * strings and one integer. fromJson walks the object key by key and matches each name against the
 * options table by index. It hands the value to an adapter resolved from the Moshi instance when
 * this adapter is built, and it skips any unrecognised key together with its value. toJson writes
 * the same three keys in table order. No key is required, so an empty object yields a response
 * with all three properties null.
 */
package de.bravivan.payment.productoffer.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatchUnlockProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MatchUnlockProductResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "discountedProductId",
        "baseProductId",
        "amount"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "discountedProductId"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "amount"
    )

    /**
     * Capacity 48 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 26
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("MatchUnlockProductResponse").append(')')
    }

    @Suppress("FunctionMaxLength")
    override fun fromJson(reader: JsonReader): MatchUnlockProductResponse {
        reader.beginObject()
        var discountedProductId: String? = null
        var baseProductId: String? = null
        var amount: Int? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in it; a
            // repeated key simply overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> discountedProductId = nullableStringAdapter.fromJson(reader)

                1 -> baseProductId = nullableStringAdapter.fromJson(reader)

                2 -> amount = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MatchUnlockProductResponse(
            discountedProductId = discountedProductId,
            baseProductId = baseProductId,
            amount = amount
        )
    }

    @Suppress("FunctionMaxLength")
    override fun toJson(writer: JsonWriter, value: MatchUnlockProductResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discountedProductId")
        nullableStringAdapter.toJson(writer, value.discountedProductId)
        writer.name("baseProductId")
        nullableStringAdapter.toJson(writer, value.baseProductId)
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value.amount)
        writer.endObject()
    }
}
