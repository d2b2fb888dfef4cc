/*
 * Converts a Payment to and from a JSON object whose only recognised key is paywallUrl, handing
 * the value itself to the nullable String adapter that the Moshi instance supplies. Reading and
 * writing do not depend on each other, and input without that key yields a Payment whose
 * paywallUrl is null.
 */
package de.bravivan.paywall.hybrid.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<Payment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paywallUrl")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paywallUrl")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Payment").append(')')
    }

    override fun fromJson(reader: JsonReader): Payment {
        var paywallUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for paywallUrl and -1 for any other key. For -1, both the name
            // and its value are skipped so that the reader stays positioned on the next key.
            when (reader.selectName(options)) {
                0 -> paywallUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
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

    override fun toJson(writer: JsonWriter, value_: Payment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paywallUrl")
        nullableStringAdapter.toJson(writer, value_.paywallUrl)
        writer.endObject()
    }
}
