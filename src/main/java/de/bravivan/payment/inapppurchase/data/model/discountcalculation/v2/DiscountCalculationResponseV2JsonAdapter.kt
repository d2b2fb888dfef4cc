package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.h_2
import com.squareup.moshi.m_2
import com.squareup.moshi.s_2
import com.squareup.moshi.v_2

import dd0.v0_2

import xd.c_2

class DiscountCalculationResponseV2JsonAdapter(moshi: v_2) : h_2<DiscountCalculationResponseV2>() {
    /**
     * Index 0 is subscriptions and index 1 is matchUnlocks, matching the branches below.
     */
    private val options: m_2.a_2 = m_2.a_2.a("subscriptions", "matchUnlocks")

    private val premiumDiscountCalculationDetailResponseV2Adapter: h_2<PremiumDiscountCalculationDetailResponseV2> =
            moshi.f(PremiumDiscountCalculationDetailResponseV2::class.java, v0_2.e(), "premium")

    private val nullableMatchUnlockDiscountCalculationDetailResponseV2Adapter: h_2<MatchUnlockDiscountCalculationDetailResponseV2?> = moshi.f(MatchUnlockDiscountCalculationDetailResponseV2::class.java,
            v0_2.e(), "matchUnlocks")

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("DiscountCalculationResponseV2").append(')')
        }

    override fun fromJson(reader: m_2): DiscountCalculationResponseV2 {
        reader.c()
        var premium: PremiumDiscountCalculationDetailResponseV2? = null
        var matchUnlocks: MatchUnlockDiscountCalculationDetailResponseV2? = null
        while (reader.l()) {
            when (reader.V(options)) {
                0 -> {
                    premium = premiumDiscountCalculationDetailResponseV2Adapter.fromJson(reader)
                    if (premium == null) {
                        // An explicit JSON null for subscriptions fails here, before the whole
                        // object is read.
                        throw c_2.x("premium", "subscriptions", reader)
                    }
                }
                1 -> matchUnlocks = nullableMatchUnlockDiscountCalculationDetailResponseV2Adapter.fromJson(reader)
                -1 -> {
                    reader.t0()
// Unrecognised keys are skipped with their values instead of being rejected.
reader.v0()
                }
            }
        }
        reader.g()
        // A subscriptions key that never appears fails only once the object closes, with a
        // separate missing-property error.
        if (premium == null) {
            throw c_2.o("premium", "subscriptions", reader)
        }
        return DiscountCalculationResponseV2(
                premium,
                matchUnlocks
        )
    }

    override fun toJson(writer: s_2, value: DiscountCalculationResponseV2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.s("subscriptions")
        premiumDiscountCalculationDetailResponseV2Adapter.toJson(writer, value.premium)
        writer.s("matchUnlocks")
        // A null matchUnlocks is still written, as a JSON null rather than an omitted key.
        nullableMatchUnlockDiscountCalculationDetailResponseV2Adapter.toJson(writer,
                value.matchUnlocks)
        writer.i()
    }
}
