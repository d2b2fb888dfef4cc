/*
 * Reads and writes a DiscountCalculationResponse as a JSON object with Moshi, mapping the JSON key
 * "subscriptions" to the premium property and "matchUnlocks" to matchUnlocks. Both nested values
 * go through adapters fetched once from the Moshi instance when this adapter is built, then reused
 * on every call. fromJson accepts keys in any order, skips unknown ones and requires premium to be
 * present and non-null, while toJson always emits both keys.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountCalculationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DiscountCalculationResponse>() {
    /**
     * The index of each name is its branch number in fromJson: 0 is "subscriptions" and 1 is
     * "matchUnlocks".
     */
    private val options: Options = Options.of("subscriptions", "matchUnlocks")
    private val premiumDiscountCalculationDetailResponseAdapter: JsonAdapter<PremiumDiscountCalculationDetailResponse> =
        moshi.adapter<PremiumDiscountCalculationDetailResponse>(
            PremiumDiscountCalculationDetailResponse::class.java, emptySet(),
            "premium"
        )
    private val nullableMatchUnlockDiscountCalculationDetailResponseAdapter: JsonAdapter<MatchUnlockDiscountCalculationDetailResponse?> =
        moshi.adapter<MatchUnlockDiscountCalculationDetailResponse?>(
            MatchUnlockDiscountCalculationDetailResponse::class.java,
            emptySet(), "matchUnlocks"
        )

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "DiscountCalculationResponse" + ")")
    }

    override fun fromJson(reader: JsonReader): DiscountCalculationResponse {
        reader.beginObject()
        var premium: PremiumDiscountCalculationDetailResponse? = null
        var matchUnlocks: MatchUnlockDiscountCalculationDetailResponse? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and a key seen twice keeps its
            // last value.
            when (reader.selectName(options)) {
                0 -> {
                    premium = premiumDiscountCalculationDetailResponseAdapter.fromJson(reader)
                    // An explicit JSON null for "subscriptions" fails at once, and the error names
                    // both the property and the JSON key.
                    if (premium == null) throw Util.unexpectedNull(
                        "premium", "subscriptions",
                        reader
                    )
                }

                1 -> matchUnlocks =
                    nullableMatchUnlockDiscountCalculationDetailResponseAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If premium is still null here, the key never appeared, so this is reported as a missing
        // property rather than as an unexpected null.
        return DiscountCalculationResponse(
            premium = premium
                ?: throw Util.missingProperty("premium", "subscriptions", reader),
            matchUnlocks = matchUnlocks
        )
    }

    /**
     * Null is rejected here, so callers that need null support must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DiscountCalculationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptions")
        premiumDiscountCalculationDetailResponseAdapter.toJson(writer, value_.premium)
        writer.name("matchUnlocks")
        nullableMatchUnlockDiscountCalculationDetailResponseAdapter.toJson(
            writer,
            value_.matchUnlocks
        )
        writer.endObject()
    }
}
