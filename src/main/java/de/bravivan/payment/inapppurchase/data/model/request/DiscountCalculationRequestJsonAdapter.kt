/*
 * Maps DiscountCalculationRequest to a JSON object in which "subscriptions" holds the premium
 * target and "matchUnlocks" holds an optional second target. Both values are nested
 * DiscountCalculationTargetRequest objects, so reading and writing pass into the adapter Moshi
 * returns for that type. Parsing collects the values into locals and checks them at the end.
 * Writing sends both keys in a fixed order.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import util.JsonUtil.missingProperty
import util.JsonUtil.unexpectedNull

class DiscountCalculationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscountCalculationRequest>() {
    /**
     * The JSON name differs from the Kotlin name here: "subscriptions" (index 0) fills premium, so
     * a rename means updating this list and the key written in toJson together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptions", "matchUnlocks")

    /**
     * The last argument is only a field name that Moshi uses when it reports errors; it does not
     * change which key is read.
     */
    private val discountCalculationTargetRequestAdapter: JsonAdapter<DiscountCalculationTargetRequest> =
        moshi.adapter(DiscountCalculationTargetRequest::class.java, emptySet(), "premium")

    private val nullableDiscountCalculationTargetRequestAdapter: JsonAdapter<DiscountCalculationTargetRequest?> =
        moshi.adapter(DiscountCalculationTargetRequest::class.java, emptySet(), "matchUnlocks")

    override fun toString(): String {
        val sb = StringBuilder(48)
        sb.append("GeneratedJsonAdapter(").append("DiscountCalculationRequest").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): DiscountCalculationRequest {
        var premium: DiscountCalculationTargetRequest? = null
        var matchUnlocks: DiscountCalculationTargetRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error names both the property premium and the JSON key subscriptions, so a
                // failure can be traced from either side.
                0 -> premium = discountCalculationTargetRequestAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "premium",
                        "subscriptions",
                        reader,
                    )
                1 -> matchUnlocks =
                    nullableDiscountCalculationTargetRequestAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body without "subscriptions" fails here, while an absent or null "matchUnlocks" gives
        // null.
        return DiscountCalculationRequest(
            premium = premium ?: throw missingProperty("premium", "subscriptions", reader),
            matchUnlocks = matchUnlocks,
        )
    }

    override fun toJson(writer: JsonWriter, request: DiscountCalculationRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // This is written under "subscriptions" to mirror index 0 in options, so the output reads
        // back through fromJson.
        writer.name("subscriptions")
        discountCalculationTargetRequestAdapter.toJson(writer, request.premium)
        writer.name("matchUnlocks")
        nullableDiscountCalculationTargetRequestAdapter.toJson(writer, request.matchUnlocks)
        writer.endObject()
    }
}
