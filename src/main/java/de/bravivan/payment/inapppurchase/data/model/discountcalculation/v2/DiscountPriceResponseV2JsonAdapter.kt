/*
 * Maps DiscountPriceResponseV2 to and from JSON with Moshi's streaming reader and writer. One
 * string adapter serves both prefix and postfix, and one long adapter serves unitPrice. fromJson
 * keeps each field in a nullable local while it scans keys in any order, then checks them all
 * after endObject, so a later duplicate key replaces an earlier value. Every field is required: an
 * explicit null fails on the spot, and an absent key fails once the object closes.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import com.squareup.moshi.internal.Util

class DiscountPriceResponseV2JsonAdapter(moshi: Moshi) : JsonAdapter<DiscountPriceResponseV2>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prefix", "unitPrice", "postfix")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "prefix")

    /**
     * Long::class.java is the primitive long type, unlike the boxed type used for the nullable
     * dialog price.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "unitPrice")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("DiscountPriceResponseV2").append(')')
        }

    override fun fromJson(reader: JsonReader): DiscountPriceResponseV2 {
        reader.beginObject()
        var prefix: String? = null
        var unitPrice: Long? = null
        var postfix: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    prefix = stringAdapter.fromJson(reader)
                    // This branch reports an explicit null, which is distinct from the missing-key
                    // checks below. Both end as a JsonDataException carrying the reader's path.
                    if (prefix == null) {
                        throw Util.unexpectedNull("prefix", "prefix", reader)
                    }
                }
                1 -> {
                    unitPrice = longAdapter.fromJson(reader)
                    if (unitPrice == null) {
                        throw Util.unexpectedNull("unitPrice", "unitPrice", reader)
                    }
                }
                2 -> {
                    postfix = stringAdapter.fromJson(reader)
                    if (postfix == null) {
                        throw Util.unexpectedNull("postfix", "postfix", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so JSON holding only unitPrice reports prefix as missing
        // first, not postfix.
        if (prefix == null) {
            throw Util.missingProperty("prefix", "prefix", reader)
        }
        if (unitPrice == null) {
            throw Util.missingProperty("unitPrice", "unitPrice", reader)
        }
        if (postfix == null) {
            throw Util.missingProperty("postfix", "postfix", reader)
        }
        return DiscountPriceResponseV2(
                prefix = prefix,
                unitPrice = unitPrice,
                postfix = postfix
        )
    }

    override fun toJson(writer: JsonWriter, value: DiscountPriceResponseV2?) {
        // Writing null is rejected; callers that need it must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prefix")
        stringAdapter.toJson(writer, value.prefix)
        writer.name("unitPrice")
        longAdapter.toJson(writer, value.unitPrice)
        writer.name("postfix")
        stringAdapter.toJson(writer, value.postfix)
        writer.endObject()
    }
}
