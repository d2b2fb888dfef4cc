/*
 * Converts LegalDisclaimerResponse to and from a JSON object with the keys prefix, discount and
 * postfix. fromJson reads each key into a local while it walks the object, then builds the
 * response once the object is closed, so missing required keys are only caught at the end. toJson
 * writes the three keys back in the same fixed order.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegalDisclaimerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LegalDisclaimerResponse>() {
    /**
     * The order here sets the indices matched in fromJson: 0 is prefix, 1 is discount and 2 is
     * postfix.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("prefix", "discount", "postfix")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "prefix")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "discount")

    override fun toString(): String =
        "GeneratedJsonAdapter(LegalDisclaimerResponse)"

    override fun fromJson(reader: JsonReader): LegalDisclaimerResponse {
        var prefix: String? = null
        var discount: Double? = null
        var postfix: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> prefix = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("prefix", "prefix", reader)

                // discount is optional, so an explicit null and an absent key both leave it null.
                1 -> discount = nullableDoubleAdapter.fromJson(reader)

                2 -> postfix = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("postfix", "postfix", reader)

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key given twice keeps its last value. A missing prefix or postfix throws here, so
        // {"prefix":"a"} fails on postfix.
        return LegalDisclaimerResponse(
            prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
            discount = discount,
            postfix = postfix ?: throw Util.missingProperty("postfix", "postfix", reader),
        )
    }

    override fun toJson(writer: JsonWriter, response: LegalDisclaimerResponse?) {
        if (response == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("prefix"); stringAdapter.toJson(writer, response.prefix)
        writer.name("discount"); nullableDoubleAdapter.toJson(writer, response.discount)
        writer.name("postfix"); stringAdapter.toJson(writer, response.postfix)
        writer.endObject()
    }
}
