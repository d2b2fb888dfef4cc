/*
 * Maps ProductResponse to and from a JSON object with an optional "discountedProductId" and a
 * required non-null "baseProductId". Two string adapters are kept, one typed nullable and one
 * non-null. The required key is checked twice: a JSON null fails inside the loop with
 * unexpectedNull, and a key that never appears fails after the loop with missingProperty. For
 * example, {"discountedProductId":"a"} throws missingProperty, while {"baseProductId":null} throws
 * unexpectedNull. Unknown keys are skipped.
 */
package de.bravivan.payment.productoffer.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "discountedProductId",
        "baseProductId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "discountedProductId"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "baseProductId")

    /**
     * 37 = 21 for "GeneratedJsonAdapter(", 15 for "ProductResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProductResponse").append(')')
    }

    @Suppress("FunctionMaxLength")
    override fun fromJson(reader: JsonReader): ProductResponse {
        reader.beginObject()
        var discountedProductId: String? = null
        var baseProductId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A later duplicate of either key overwrites the earlier value, since each match
                // simply assigns.
                0 -> discountedProductId = nullableStringAdapter.fromJson(reader)

                1 -> {
                    baseProductId = stringAdapter.fromJson(reader)
                    if (baseProductId == null) {
                        throw Util.unexpectedNull("baseProductId", "baseProductId", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (baseProductId == null) {
            throw Util.missingProperty("baseProductId", "baseProductId", reader)
        }
        return ProductResponse(
            discountedProductId = discountedProductId,
            baseProductId = baseProductId
        )
    }

    @Suppress("FunctionMaxLength")
    override fun toJson(writer: JsonWriter, value: ProductResponse?) {
        // Null input throws rather than writing JSON null; callers that need null wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discountedProductId")
        nullableStringAdapter.toJson(writer, value.discountedProductId)
        writer.name("baseProductId")
        stringAdapter.toJson(writer, value.baseProductId)
        writer.endObject()
    }
}
