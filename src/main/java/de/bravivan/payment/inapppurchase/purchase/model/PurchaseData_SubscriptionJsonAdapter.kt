/*
 * Maps a PurchaseData.Subscription to and from a JSON object holding subscriptionId and token,
 * both read and written through one Moshi string adapter. fromJson collects each value in a
 * nullable local while scanning keys and skips unlisted keys. It builds the object only when both
 * values are present. toJson writes the two keys in that order.
 */
package de.bravivan.payment.inapppurchase.purchase.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchaseData_SubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseData.Subscription>() {

    /**
     * Index 0 is subscriptionId and 1 is token, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptionId", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "subscriptionId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PurchaseData.Subscription" + ')'
    }

    override fun fromJson(reader: JsonReader): PurchaseData.Subscription {
        var subscriptionId: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once; a later duplicate key replaces the
                // earlier value.
                0 -> subscriptionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subscriptionId", "subscriptionId",
                        reader)
                1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                    "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys throw here, for example {"token":"t"} fails on subscriptionId.
        return PurchaseData.Subscription(
            subscriptionId = subscriptionId ?: throw
                    Util.missingProperty("subscriptionId", "subscriptionId", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PurchaseData.Subscription?) {
        // Null is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionId")
        stringAdapter.toJson(writer, value.subscriptionId)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
