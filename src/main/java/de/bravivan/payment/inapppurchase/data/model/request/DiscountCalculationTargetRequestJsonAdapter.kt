/*
 * Converts DiscountCalculationTargetRequest to and from a JSON object that pairs one
 * discountCalculationInfo object with a productInfos array. The nested values go to Moshi-provided
 * adapters for DiscountCalculationInfoRequest and for List<DiscountCalculationProductInfoRequest>,
 * so a single fromJson call walks the whole nested structure. Both fields are required: a null or
 * absent value fails, and toJson always writes both keys.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import util.JsonUtil.missingProperty
import util.JsonUtil.unexpectedNull

class DiscountCalculationTargetRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscountCalculationTargetRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("discountCalculationInfo", "productInfos")

    private val discountCalculationInfoRequestAdapter: JsonAdapter<DiscountCalculationInfoRequest> =
        moshi.adapter(
            DiscountCalculationInfoRequest::class.java,
            emptySet(),
            "discountCalculationInfo",
        )

    /**
     * Types.newParameterizedType builds the List type at runtime, since a plain Class cannot carry
     * the element type. Moshi then applies the element adapter to every array entry.
     */
    private val listOfDiscountCalculationProductInfoRequestAdapter: JsonAdapter<List<DiscountCalculationProductInfoRequest>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DiscountCalculationProductInfoRequest::class.java,
            ),
            emptySet(),
            "productInfos",
        )

    override fun toString(): String {
        // The capacity 54 is 21 characters of prefix, 32 of class name and 1 closing parenthesis.
        val sb = StringBuilder(54)
        sb.append("GeneratedJsonAdapter(").append("DiscountCalculationTargetRequest")
            .append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): DiscountCalculationTargetRequest {
        var discountCalculationInfo: DiscountCalculationInfoRequest? = null
        var productInfos: List<DiscountCalculationProductInfoRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> discountCalculationInfo =
                    discountCalculationInfoRequestAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "discountCalculationInfo",
                            "discountCalculationInfo",
                            reader,
                        )
                // An empty array [] passes this check as an empty list; only a JSON null is
                // rejected here.
                1 -> productInfos = listOfDiscountCalculationProductInfoRequestAdapter.fromJson(
                    reader,
                )
                    ?: throw unexpectedNull("productInfos", "productInfos", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when both keys are absent the error reports
        // discountCalculationInfo first.
        return DiscountCalculationTargetRequest(
            discountCalculationInfo = discountCalculationInfo ?: throw missingProperty(
                "discountCalculationInfo",
                "discountCalculationInfo",
                reader,
            ),
            productInfos = productInfos ?: throw missingProperty(
                "productInfos",
                "productInfos",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, request: DiscountCalculationTargetRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as in options, and both appear even when
        // productInfos is an empty list.
        writer.beginObject()
        writer.name("discountCalculationInfo")
        discountCalculationInfoRequestAdapter.toJson(writer, request.discountCalculationInfo)
        writer.name("productInfos")
        listOfDiscountCalculationProductInfoRequestAdapter.toJson(writer, request.productInfos)
        writer.endObject()
    }
}
