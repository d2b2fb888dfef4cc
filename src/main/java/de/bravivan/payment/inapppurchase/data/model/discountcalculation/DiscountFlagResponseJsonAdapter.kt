/*
 * Maps DiscountFlagResponse to a JSON object with a required "text" string and an optional
 * "additionalText" string. Two String adapters are kept because they differ in nullability: the
 * non-null one guards "text", and the nullable one accepts null for "additionalText". Unknown keys
 * are skipped, and a missing or null "text" ends the read with an exception.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountFlagResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscountFlagResponse>() {
    private val options: Options = Options.of("text", "additionalText")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "text")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "additionalText"
    )

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "DiscountFlagResponse" + ")")
    }

    override fun fromJson(reader: JsonReader): DiscountFlagResponse {
        reader.beginObject()
        var text: String? = null
        var additionalText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    // A JSON null fails here, while an absent key is caught separately after the
                    // loop.
                    if (text == null) throw Util.unexpectedNull("text", "text", reader)
                }

                1 -> additionalText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // additionalText is null both when its key is absent and when it holds JSON null.
        return DiscountFlagResponse(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            additionalText = additionalText
        )
    }

    /**
     * Null input throws; use nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: DiscountFlagResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("additionalText")
        nullableStringAdapter.toJson(writer, value_.additionalText)
        writer.endObject()
    }
}
