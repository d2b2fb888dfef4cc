/*
 * Maps a PurchaseData.Consumable to and from a JSON object with the keys productId, token,
 * priceAmountMicros and priceCurrencyCode through Moshi. fromJson matches each key by its index in
 * options and keeps the value in a nullable local. It builds the object only after the closing
 * brace, when all four must be set. toJson writes the same four keys in that order. One string
 * adapter serves the three text fields and a long adapter serves the price.
 */
package de.bravivan.payment.inapppurchase.purchase.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchaseData_ConsumableJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseData.Consumable>() {

    /**
     * The index of each name here is the branch number in fromJson, so reordering this list
     * without the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productId", "token", "priceAmountMicros",
        "priceCurrencyCode"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "productId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "priceAmountMicros")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PurchaseData.Consumable" + ')'
    }

    override fun fromJson(reader: JsonReader): PurchaseData.Consumable {
        var productId: String? = null
        var token: String? = null
        var priceAmountMicros: Long? = null
        var priceCurrencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for keys not listed in options, so in
            // {"productId":"a","extra":1} the key extra is skipped together with its value; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                    "productId", reader)
                1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                    "token", reader)
                // An explicit JSON null fails here at once, while an absent key only fails below
                // when the object is built.
                2 -> priceAmountMicros = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("priceAmountMicros", "priceAmountMicros",
                        reader)
                3 -> priceCurrencyCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("priceCurrencyCode", "priceCurrencyCode",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field left unset by the loop throws a missing-property error naming it, so a
        // partial object is never returned.
        return PurchaseData.Consumable(
            productId = productId ?: throw Util.missingProperty("productId", "productId",
                reader),
            token = token ?: throw Util.missingProperty("token", "token", reader),
            priceAmountMicros = priceAmountMicros ?: throw Util.missingProperty("priceAmountMicros",
                "priceAmountMicros", reader),
            priceCurrencyCode = priceCurrencyCode ?: throw Util.missingProperty("priceCurrencyCode",
                "priceCurrencyCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PurchaseData.Consumable?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("priceAmountMicros")
        longAdapter.toJson(writer, value.priceAmountMicros)
        writer.name("priceCurrencyCode")
        stringAdapter.toJson(writer, value.priceCurrencyCode)
        writer.endObject()
    }
}
