/*
 * Converts DialogPriceResponse to and from JSON with Moshi's streaming reader and writer. The
 * Options table fixes the key order, so the index returned by selectName picks the field to fill.
 * Two delegate adapters taken from the Moshi instance decode the strings and the boxed long.
 * Reading accepts missing keys, unknown keys and explicit nulls, and leaves such fields null.
 * Writing emits all three keys in a fixed order.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


class DialogPriceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DialogPriceResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prefix", "bestUnitPrice", "postfix")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "prefix")

    /**
     * The boxed Long type is requested so that a JSON null decodes to null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "price")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("DialogPriceResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): DialogPriceResponse {
        reader.beginObject()
        var prefix: String? = null
        var price: Long? = null
        var postfix: String? = null
        // Keys may come in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> prefix = nullableStringAdapter.fromJson(reader)
                1 -> price = nullableLongAdapter.fromJson(reader)
                2 -> postfix = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DialogPriceResponse(prefix, price, postfix)
    }

    override fun toJson(writer: JsonWriter, response: DialogPriceResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prefix")
        nullableStringAdapter.toJson(writer, response.prefix)
        writer.name("bestUnitPrice")
        nullableLongAdapter.toJson(writer, response.price)
        writer.name("postfix")
        nullableStringAdapter.toJson(writer, response.postfix)
        writer.endObject()
    }
}
