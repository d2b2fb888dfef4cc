/*
 * Reads and writes Payment as a JSON object with the single field paywallUrl, handing the string
 * value to a nullable String adapter obtained from Moshi. fromJson gathers the field into a local
 * and builds Payment only once the object is closed; toJson emits that same single field.
 */
package de.bravivan.payment.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Payment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paywallUrl")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paywallUrl")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Payment").append(')')
  }

  public override fun fromJson(reader: JsonReader): Payment {
    // Stays null when the field is missing, so an empty object {} yields Payment(paywallUrl =
    // null).
    var paywallUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for paywallUrl and -1 for any other name, whose name and value are
      // both skipped so extra fields do not stop parsing.
      when (reader.selectName(options)) {
        0 -> paywallUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Payment(
        paywallUrl = paywallUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Payment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paywallUrl")
    nullableStringAdapter.toJson(writer, value_.paywallUrl)
    writer.endObject()
  }
}
