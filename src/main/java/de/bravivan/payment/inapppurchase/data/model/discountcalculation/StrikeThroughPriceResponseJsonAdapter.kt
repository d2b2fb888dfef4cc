/*
 * Converts StrikeThroughPriceResponse to and from a JSON object whose three keys, prefix,
 * unitPrice and postfix, are all required and non-null. fromJson reads the object into nullable
 * locals, rejecting explicit nulls as they are read and absent keys once the object ends. toJson
 * writes the keys back in the same order.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StrikeThroughPriceResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StrikeThroughPriceResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("prefix", "unitPrice", "postfix")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "prefix")

    /**
     * Long::class.java is the primitive type, so Moshi's built-in adapter reads the value with
     * nextLong and a JSON null fails inside the adapter itself.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "unitPrice")

    override fun toString(): String =
        "GeneratedJsonAdapter(StrikeThroughPriceResponse)"

    override fun fromJson(reader: JsonReader): StrikeThroughPriceResponse {
        var prefix: String? = null
        // unitPrice is held as Long? only so that an absent key can be told apart from a value
        // that was read.
        var unitPrice: Long? = null
        var postfix: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> prefix = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("prefix", "prefix", reader)

                // The value must be a JSON number that fits in a Long, for example 1999. It is not
                // converted or scaled here.
                1 -> unitPrice = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unitPrice", "unitPrice", reader)

                2 -> postfix = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("postfix", "postfix", reader)

                -1 -> {
                    // Unknown keys are skipped so that they do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"prefix":"a","unitPrice":5} throws here because postfix is missing.
        return StrikeThroughPriceResponse(
            prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
            unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
            postfix = postfix ?: throw Util.missingProperty("postfix", "postfix", reader),
        )
    }

    override fun toJson(writer: JsonWriter, response: StrikeThroughPriceResponse?) {
        if (response == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("prefix")
        stringAdapter.toJson(writer, response.prefix)
        writer.name("unitPrice")
        longAdapter.toJson(writer, response.unitPrice)
        writer.name("postfix")
        stringAdapter.toJson(writer, response.postfix)
        writer.endObject()
    }
}
