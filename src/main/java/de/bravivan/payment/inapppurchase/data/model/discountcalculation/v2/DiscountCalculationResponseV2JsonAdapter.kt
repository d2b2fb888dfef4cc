/*
 * Reads and writes DiscountCalculationResponseV2 with Moshi's streaming API, and hands each nested
 * object to an adapter obtained from the Moshi instance. fromJson walks the object once,
 * dispatches on the index selectName returns for the options table and skips unknown keys. After
 * that it checks that subscriptions was present before it builds the result. Premium is strict
 * while matchUnlocks stays nullable, so a response without match-unlock data still reads.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import com.squareup.moshi.internal.Util

class DiscountCalculationResponseV2JsonAdapter(moshi: Moshi) : JsonAdapter<DiscountCalculationResponseV2>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptions", "matchUnlocks")

    private val premiumDiscountCalculationDetailResponseV2Adapter: JsonAdapter<PremiumDiscountCalculationDetailResponseV2> =
            moshi.adapter(PremiumDiscountCalculationDetailResponseV2::class.java, emptySet(), "premium")

    private val nullableMatchUnlockDiscountCalculationDetailResponseV2Adapter: JsonAdapter<MatchUnlockDiscountCalculationDetailResponseV2?> = moshi.adapter(MatchUnlockDiscountCalculationDetailResponseV2::class.java,
            emptySet(), "matchUnlocks")

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("DiscountCalculationResponseV2").append(')')
        }

    override fun fromJson(reader: JsonReader): DiscountCalculationResponseV2 {
        reader.beginObject()
        var premium: PremiumDiscountCalculationDetailResponseV2? = null
        var matchUnlocks: MatchUnlockDiscountCalculationDetailResponseV2? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    premium = premiumDiscountCalculationDetailResponseV2Adapter.fromJson(reader)
                    // An explicit null for subscriptions fails at once with a JsonDataException
                    // that names both the property and the JSON key, before any later key is read.
                    if (premium == null) {
                        throw Util.unexpectedNull("premium", "subscriptions", reader)
                    }
                }
                1 -> matchUnlocks = nullableMatchUnlockDiscountCalculationDetailResponseV2Adapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the subscriptions key never appeared; for example, an object holding only
        // matchUnlocks fails here instead of yielding a half-filled response.
        if (premium == null) {
            throw Util.missingProperty("premium", "subscriptions", reader)
        }
        return DiscountCalculationResponseV2(
                premium,
                matchUnlocks
        )
    }

    override fun toJson(writer: JsonWriter, value: DiscountCalculationResponseV2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are written in a fixed order, subscriptions first.
        writer.name("subscriptions")
        premiumDiscountCalculationDetailResponseV2Adapter.toJson(writer, value.premium)
        writer.name("matchUnlocks")
        nullableMatchUnlockDiscountCalculationDetailResponseV2Adapter.toJson(writer,
                value.matchUnlocks)
        writer.endObject()
    }
}
