/*
 * Reads and writes DiscountPriceResponse as a JSON object whose three keys, "prefix", "unitPrice"
 * and "postfix", are all required. The two strings share one non-null String adapter, and the
 * price uses an adapter for the primitive long type. Each key is checked twice, inside the loop
 * for an explicit JSON null and after the loop for absence. Either case raises an exception
 * instead of building a partial object.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountPriceResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscountPriceResponse>() {
    private val options: Options = Options.of("prefix", "unitPrice", "postfix")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "prefix")
    /**
     * Bound to primitive long; fromJson holds the value as Long? only so that null can stand for
     * "not yet read".
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "unitPrice")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "DiscountPriceResponse" + ")")
    }

    override fun fromJson(reader: JsonReader): DiscountPriceResponse {
        reader.beginObject()
        var prefix: String? = null
        // Null here means "unitPrice" has not been read yet; it does not mean a zero price.
        var unitPrice: Long? = null
        var postfix: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    prefix = stringAdapter.fromJson(reader)
                    if (prefix == null) throw Util.unexpectedNull("prefix", "prefix", reader)
                }

                1 -> {
                    unitPrice = longAdapter.fromJson(reader)
                    if (unitPrice == null) throw Util.unexpectedNull(
                        "unitPrice", "unitPrice",
                        reader
                    )
                }

                2 -> {
                    postfix = stringAdapter.fromJson(reader)
                    if (postfix == null) throw Util.unexpectedNull("postfix", "postfix", reader)
                }

                -1 -> {
                    // An unknown key has both its name and its value consumed, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DiscountPriceResponse(
            prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
            unitPrice = unitPrice ?: throw Util.missingProperty(
                "unitPrice", "unitPrice",
                reader
            ),
            postfix = postfix ?: throw Util.missingProperty("postfix", "postfix", reader)
        )
    }

    /**
     * Writes all three keys in the same order as options; null input throws unless this adapter is
     * wrapped in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DiscountPriceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prefix")
        stringAdapter.toJson(writer, value_.prefix)
        writer.name("unitPrice")
        longAdapter.toJson(writer, value_.unitPrice)
        writer.name("postfix")
        stringAdapter.toJson(writer, value_.postfix)
        writer.endObject()
    }
}
