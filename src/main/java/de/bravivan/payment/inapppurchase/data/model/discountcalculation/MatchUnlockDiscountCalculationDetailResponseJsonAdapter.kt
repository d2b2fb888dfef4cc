/*
 * Converts MatchUnlockDiscountCalculationDetailResponse to and from JSON, handing the nested
 * dialogText object and the discounts list to adapters taken from the given Moshi instance.
 * Parsing collects both keys into locals, skips unknown keys and checks after endObject that
 * discounts was present. Writing emits dialogText and then discounts.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MatchUnlockDiscountCalculationDetailResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchUnlockDiscountCalculationDetailResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("dialogText", "discounts")

    private val nullableDialogPriceResponseAdapter: JsonAdapter<DialogPriceResponse?> =
        moshi.adapter(
            DialogPriceResponse::class.java,
            emptySet(),
            "dialogText",
        )

    /**
     * Types.newParameterizedType keeps the element type, so Moshi returns a list adapter that
     * decodes each element as DiscountedProductPricingResponse.
     */
    private val listOfDiscountedProductPricingResponseAdapter:
        JsonAdapter<List<DiscountedProductPricingResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DiscountedProductPricingResponse::class.java,
            ),
            emptySet(),
            "discounts",
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(MatchUnlockDiscountCalculationDetailResponse)"

    override fun fromJson(reader: JsonReader): MatchUnlockDiscountCalculationDetailResponse {
        var dialogText: DialogPriceResponse? = null
        var discounts: List<DiscountedProductPricingResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // dialogText may be null or absent, and in either case the response gets null.
                0 -> dialogText = nullableDialogPriceResponseAdapter.fromJson(reader)

                // discounts must be a JSON array. An explicit null throws at once, while an empty
                // array [] is accepted as an empty list.
                1 -> discounts = listOfDiscountedProductPricingResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("discounts", "discounts", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object with only dialogText, or with no keys at all, reaches this point with
        // discounts still null and throws a missing-property error.
        return MatchUnlockDiscountCalculationDetailResponse(
            dialogText = dialogText,
            discounts = discounts
                ?: throw Util.missingProperty("discounts", "discounts", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: MatchUnlockDiscountCalculationDetailResponse?,
    ) {
        if (response == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("dialogText")
        // The writer's serializeNulls setting decides whether a null dialogText is written as null
        // or left out.
        nullableDialogPriceResponseAdapter.toJson(writer, response.dialogText)
        writer.name("discounts")
        listOfDiscountedProductPricingResponseAdapter.toJson(writer, response.discounts)
        writer.endObject()
    }
}
