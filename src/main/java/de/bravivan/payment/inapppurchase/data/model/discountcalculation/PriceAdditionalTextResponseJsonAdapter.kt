/*
 * Converts PriceAdditionalTextResponse to and from a JSON object with the keys prefix, unitPrice
 * and postfix. Both text keys are required and non-null, while unitPrice is an optional whole
 * number. fromJson gathers the values in locals and checks that they are present after endObject,
 * and toJson writes the keys in the same order.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceAdditionalTextResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PriceAdditionalTextResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("prefix", "unitPrice", "postfix")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "prefix")

    /**
     * javaObjectType asks Moshi for the boxed Long adapter, which accepts JSON null, unlike the
     * primitive adapter used by StrikeThroughPriceResponseJsonAdapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "unitPrice")

    override fun toString(): String =
        "GeneratedJsonAdapter(PriceAdditionalTextResponse)"

    override fun fromJson(reader: JsonReader): PriceAdditionalTextResponse {
        var prefix: String? = null
        var unitPrice: Long? = null
        var postfix: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null prefix throws immediately, and the error names the key and the reader's
                // path.
                0 -> prefix = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("prefix", "prefix", reader)

                // {"prefix":"a","postfix":"b"} parses with unitPrice null, and so does an explicit
                // "unitPrice":null.
                1 -> unitPrice = nullableLongAdapter.fromJson(reader)

                2 -> postfix = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("postfix", "postfix", reader)

                -1 -> {
                    // Unrecognised keys are discarded along with their whole values, nested or
                    // not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing prefix or postfix only throws here, after the whole object has been read.
        return PriceAdditionalTextResponse(
            prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
            unitPrice = unitPrice,
            postfix = postfix ?: throw Util.missingProperty("postfix", "postfix", reader),
        )
    }

    override fun toJson(writer: JsonWriter, response: PriceAdditionalTextResponse?) {
        if (response == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("prefix")
        stringAdapter.toJson(writer, response.prefix)
        writer.name("unitPrice")
        nullableLongAdapter.toJson(writer, response.unitPrice)
        writer.name("postfix")
        stringAdapter.toJson(writer, response.postfix)
        writer.endObject()
    }
}
