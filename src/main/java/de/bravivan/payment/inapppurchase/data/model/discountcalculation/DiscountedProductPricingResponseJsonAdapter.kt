/*
 * Converts DiscountedProductPricingResponse to and from a JSON object of nested pricing parts.
 * Each part is delegated to its own type's adapter, obtained from Moshi when this adapter is
 * created. Only "price" is required. "flag", both strike-through prices, "priceAdditionalText" and
 * "legalDisclaimer" may be missing or null and then end up as null. The keys "strikeThroughPrice"
 * and "strikeThroughPackagePrice" share one StrikeThroughPriceResponse adapter. toJson emits all
 * six keys in the order of options and passes nulls on to the nullable adapters.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountedProductPricingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscountedProductPricingResponse>() {
    /**
     * Each name's position is its branch number in fromJson, so reordering this list means
     * renumbering the when branches.
     */
    private val options: Options = Options.of(
        "flag", "strikeThroughPrice",
        "strikeThroughPackagePrice", "price",
        "priceAdditionalText", "legalDisclaimer"
    )
    private val nullableDiscountFlagResponseAdapter: JsonAdapter<DiscountFlagResponse?> =
        moshi.adapter<DiscountFlagResponse?>(
            DiscountFlagResponse::class.java, emptySet(),
            "flag"
        )
    /**
     * This adapter is reused for both strike-through keys because they carry the same type.
     */
    private val nullableStrikeThroughPriceResponseAdapter: JsonAdapter<StrikeThroughPriceResponse?> =
        moshi.adapter<StrikeThroughPriceResponse?>(
            StrikeThroughPriceResponse::class.java, emptySet(),
            "strikeThroughPrice"
        )
    /**
     * The adapter type is non-null because price is the only mandatory nested object.
     */
    private val discountPriceResponseAdapter: JsonAdapter<DiscountPriceResponse> =
        moshi.adapter<DiscountPriceResponse>(
            DiscountPriceResponse::class.java, emptySet(),
            "price"
        )
    private val nullablePriceAdditionalTextResponseAdapter: JsonAdapter<PriceAdditionalTextResponse?> =
        moshi.adapter<PriceAdditionalTextResponse?>(
            PriceAdditionalTextResponse::class.java, emptySet(), "priceAdditionalText"
        )
    private val nullableLegalDisclaimerResponseAdapter: JsonAdapter<LegalDisclaimerResponse?> =
        moshi.adapter<LegalDisclaimerResponse?>(
            LegalDisclaimerResponse::class.java, emptySet(), "legalDisclaimer"
        )

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "DiscountedProductPricingResponse" + ")")
    }

    override fun fromJson(reader: JsonReader): DiscountedProductPricingResponse {
        reader.beginObject()
        var flag: DiscountFlagResponse? = null
        var strikeThroughPrice: StrikeThroughPriceResponse? = null
        var strikeThroughPackagePrice: StrikeThroughPriceResponse? = null
        var price: DiscountPriceResponse? = null
        var priceAdditionalText: PriceAdditionalTextResponse? = null
        var legalDisclaimer: LegalDisclaimerResponse? = null
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> flag = nullableDiscountFlagResponseAdapter.fromJson(reader)
                1 -> strikeThroughPrice =
                    nullableStrikeThroughPriceResponseAdapter.fromJson(reader)

                2 -> strikeThroughPackagePrice =
                    nullableStrikeThroughPriceResponseAdapter.fromJson(reader)

                3 -> {
                    price = discountPriceResponseAdapter.fromJson(reader)
                    // An explicit JSON null for "price" fails here, and the error names both the
                    // property and the key.
                    if (price == null) throw Util.unexpectedNull("price", "price", reader)
                }

                4 -> priceAdditionalText =
                    nullablePriceAdditionalTextResponseAdapter.fromJson(reader)

                5 -> legalDisclaimer = nullableLegalDisclaimerResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "price" never appeared, it is reported as missing; the optional parts are passed
        // through as they were read.
        return DiscountedProductPricingResponse(
            flag = flag, strikeThroughPrice = strikeThroughPrice,
            strikeThroughPackagePrice = strikeThroughPackagePrice,
            price = price ?: throw Util.missingProperty("price", "price", reader),
            priceAdditionalText = priceAdditionalText, legalDisclaimer = legalDisclaimer
        )
    }

    /**
     * Null input throws, so callers that need null handling must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DiscountedProductPricingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flag")
        nullableDiscountFlagResponseAdapter.toJson(writer, value_.flag)
        writer.name("strikeThroughPrice")
        nullableStrikeThroughPriceResponseAdapter.toJson(writer, value_.strikeThroughPrice)
        writer.name("strikeThroughPackagePrice")
        nullableStrikeThroughPriceResponseAdapter.toJson(
            writer,
            value_.strikeThroughPackagePrice
        )
        writer.name("price")
        discountPriceResponseAdapter.toJson(writer, value_.price)
        writer.name("priceAdditionalText")
        nullablePriceAdditionalTextResponseAdapter.toJson(writer, value_.priceAdditionalText)
        writer.name("legalDisclaimer")
        nullableLegalDisclaimerResponseAdapter.toJson(writer, value_.legalDisclaimer)
        writer.endObject()
    }
}
