/*
 * Converts DiscountCalculationInfoRequest to and from a JSON object with the keys "type" and
 * "limitedDiscountRuntimeInMonths", handing each value to an adapter taken from Moshi once at
 * construction. fromJson accepts the keys in any order and collects them into locals. It builds
 * the request only after the object closes, so the required type is checked once at the end.
 * toJson writes both keys in a fixed order.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import de.bravivan.payment.productoffer.data.model.inapp.DiscountTypeApiData

import util.JsonUtil.missingProperty
import util.JsonUtil.unexpectedNull

class DiscountCalculationInfoRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscountCalculationInfoRequest>() {
    /**
     * The order of the keys sets the indices that selectName returns: "type" is 0 and
     * "limitedDiscountRuntimeInMonths" is 1, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "limitedDiscountRuntimeInMonths")

    private val discountTypeApiDataAdapter: JsonAdapter<DiscountTypeApiData> =
        moshi.adapter(DiscountTypeApiData::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "limitedDiscountRuntimeInMonths")

    override fun toString(): String {
        // A capacity of 52 is the exact output length: 21 characters for the prefix, 30 for the
        // class name and 1 for the closing parenthesis.
        val sb = StringBuilder(52)
        sb.append("GeneratedJsonAdapter(").append("DiscountCalculationInfoRequest").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): DiscountCalculationInfoRequest {
        var type: DiscountTypeApiData? = null
        var limitedDiscountRuntimeInMonths: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "type" fails at once, while a repeated key simply
                // overwrites the earlier value.
                0 -> type = discountTypeApiDataAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                1 -> limitedDiscountRuntimeInMonths = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "type", including {}, fails here; a missing runtime stays null.
        return DiscountCalculationInfoRequest(
            type = type ?: throw missingProperty("type", "type", reader),
            limitedDiscountRuntimeInMonths = limitedDiscountRuntimeInMonths,
        )
    }

    override fun toJson(writer: JsonWriter, request: DiscountCalculationInfoRequest?) {
        // Only non-null values can be written; callers that need null must wrap the adapter with
        // nullSafe(), as the message says.
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        discountTypeApiDataAdapter.toJson(writer, request.type)
        writer.name("limitedDiscountRuntimeInMonths")
        nullableIntAdapter.toJson(writer, request.limitedDiscountRuntimeInMonths)
        writer.endObject()
    }
}
