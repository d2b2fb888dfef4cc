/*
 * Converts DiscountDisplayTextResponse to and from a JSON object with five optional string keys,
 * all handled by one shared nullable String adapter. While reading, a bit mask records which keys
 * actually appeared, so an explicit JSON null can be told apart from an absent key. If every key
 * is present, the primary constructor is called directly. Otherwise a reflective constructor that
 * takes the mask is looked up once, cached and reused, so absent keys get their defaults.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class DiscountDisplayTextResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscountDisplayTextResponse>() {
    @Volatile
    private var constructorRef: Constructor<DiscountDisplayTextResponse>? = null
    /**
     * A name's index is both its branch number in fromJson and its bit in mask0; for example,
     * "postfix" is index 3 and bit 0x8.
     */
    private val options: Options =
        Options.of("discountTitle", "prefix", "text", "postfix", "additionalText")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "discountTitle"
    )

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "DiscountDisplayTextResponse" + ")")
    }

    override fun fromJson(reader: JsonReader): DiscountDisplayTextResponse {
        reader.beginObject()
        var discountTitle: String? = null
        var prefix: String? = null
        var text: String? = null
        var postfix: String? = null
        var additionalText: String? = null
        // Each bit cleared marks a property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // instead of taking its default.
                    discountTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    prefix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    postfix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    additionalText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with its low five bits cleared, which means all five keys were read.
        if (mask0 == -32) {
            return DiscountDisplayTextResponse(
                discountTitle = discountTitle, prefix = prefix, text = text,
                postfix = postfix, additionalText = additionalText
            )
        }
        // Missing properties fall back to their defaults via the synthetic default-arguments constructor
        val localConstructor: Constructor<DiscountDisplayTextResponse> = this.constructorRef
            ?: DiscountDisplayTextResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: if only "prefix" and "text" appear, mask0 is -1 with 0x2 and 0x4 cleared, which
        // is -7. The bits still set for discountTitle, postfix and additionalText select their
        // defaults, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            discountTitle, prefix, text, postfix, additionalText, mask0, null
        )
    }

    /**
     * Throws on a null value; wrap this adapter with nullSafe() to allow nulls.
     */
    override fun toJson(writer: JsonWriter, value_: DiscountDisplayTextResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discountTitle")
        nullableStringAdapter.toJson(writer, value_.discountTitle)
        writer.name("prefix")
        nullableStringAdapter.toJson(writer, value_.prefix)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("postfix")
        nullableStringAdapter.toJson(writer, value_.postfix)
        writer.name("additionalText")
        nullableStringAdapter.toJson(writer, value_.additionalText)
        writer.endObject()
    }
}
