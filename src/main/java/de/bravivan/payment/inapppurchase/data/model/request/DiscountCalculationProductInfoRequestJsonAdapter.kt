/*
 * Reads and writes DiscountCalculationProductInfoRequest as a JSON object carrying regularPrice,
 * discountedPrice and quantity. The prices go through Long adapters and the quantity through an
 * Int adapter, each taken from Moshi once at construction and reused on every call. fromJson
 * accepts the keys in any order and skips unknown ones, and it requires only regularPrice. toJson
 * always writes all three keys in declaration order.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import util.JsonUtil.missingProperty
import util.JsonUtil.unexpectedNull

class DiscountCalculationProductInfoRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscountCalculationProductInfoRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("regularPrice", "discountedPrice", "quantity")

    /**
     * The required price uses the primitive long adapter, while the boxed adapters below let the
     * two optional fields hold a JSON null.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "regularPrice")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "discountedPrice")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

    override fun toString(): String {
        // The capacity 59 is 21 characters of prefix, 37 of class name and 1 closing parenthesis.
        val sb = StringBuilder(59)
        sb.append("GeneratedJsonAdapter(").append("DiscountCalculationProductInfoRequest")
            .append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): DiscountCalculationProductInfoRequest {
        // The locals start as null so the code can tell an absent key from one that was read. For
        // that reason regularPrice stays boxed here even though the result field is non-null.
        var regularPrice: Long? = null
        var discountedPrice: Long? = null
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0, 1 and 2 follow the order of the names in options; -1 means the key is not
            // listed there.
            when (reader.selectName(options)) {
                0 -> regularPrice = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "regularPrice",
                        "regularPrice",
                        reader,
                    )

                1 -> discountedPrice = nullableLongAdapter.fromJson(reader)
                2 -> quantity = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"regularPrice":499} gives null for discountedPrice and quantity, while
        // {"quantity":2} fails because regularPrice never arrived.
        return DiscountCalculationProductInfoRequest(
            regularPrice = regularPrice ?: throw missingProperty(
                "regularPrice",
                "regularPrice",
                reader,
            ),
            discountedPrice = discountedPrice,
            quantity = quantity,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        request: DiscountCalculationProductInfoRequest?,
    ) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("regularPrice")
        longAdapter.toJson(writer, request.regularPrice)
        writer.name("discountedPrice")
        nullableLongAdapter.toJson(writer, request.discountedPrice)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, request.quantity)
        writer.endObject()
    }
}
