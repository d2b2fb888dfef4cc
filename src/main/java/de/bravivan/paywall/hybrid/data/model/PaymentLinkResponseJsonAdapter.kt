/*
 * Reads and writes PaymentLinkResponse as a JSON object with the keys payment and
 * hasMatchUnlockOffer. The nested payment object goes to whatever adapter Moshi returns for
 * Payment, so parsing descends into that type. Either key may be absent, in which case the field
 * stays null.
 */
package de.bravivan.paywall.hybrid.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentLinkResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentLinkResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("payment", "hasMatchUnlockOffer")
    private val nullablePaymentAdapter: JsonAdapter<Payment?> = moshi.adapter(
        Payment::class.java,
        emptySet(),
        "payment"
    )
    /**
     * javaObjectType asks Moshi for the boxed Boolean adapter rather than the primitive one, which
     * lets a JSON null or a missing key leave the field null instead of false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMatchUnlockOffer")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PaymentLinkResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentLinkResponse {
        var payment: Payment? = null
        var hasMatchUnlockOffer: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The results 0 and 1 follow the order the names were given to Options.of. Any unknown
            // key is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> payment = nullablePaymentAdapter.fromJson(reader)
                1 -> hasMatchUnlockOffer = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentLinkResponse(
            payment = payment,
            hasMatchUnlockOffer = hasMatchUnlockOffer
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentLinkResponse?) {
        // Only a null response object is rejected here; null fields inside it are passed on to the
        // nullable field adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment")
        nullablePaymentAdapter.toJson(writer, value_.payment)
        writer.name("hasMatchUnlockOffer")
        nullableBooleanAdapter.toJson(writer, value_.hasMatchUnlockOffer)
        writer.endObject()
    }
}
