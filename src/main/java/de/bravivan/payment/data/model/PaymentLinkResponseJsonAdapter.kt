/*
 * Reads and writes PaymentLinkResponse as a JSON object holding one field, payment, whose value is
 * passed to the Payment adapter that Moshi supplies, so parsing nests into that adapter's loop.
 * Any other field is skipped, and a missing payment field leaves payment null in the result.
 */
package de.bravivan.payment.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PaymentLinkResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentLinkResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payment")

  private val nullablePaymentAdapter: JsonAdapter<Payment?> =
      moshi.adapter(Payment::class.java, emptySet(), "payment")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PaymentLinkResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): PaymentLinkResponse {
    var payment: Payment? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested adapter consumes the whole payment object, so the loop resumes at the next
        // name of this outer object.
        0 -> payment = nullablePaymentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject has to follow the loop so the reader is left just after this object for whatever
    // parse encloses it.
    reader.endObject()
    return PaymentLinkResponse(
        payment = payment
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentLinkResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment")
    nullablePaymentAdapter.toJson(writer, value_.payment)
    writer.endObject()
  }
}
