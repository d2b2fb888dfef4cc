package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.h_2
import com.squareup.moshi.m_2
import com.squareup.moshi.s_2
import com.squareup.moshi.v_2

import dd0.v0_2

/**
 * Fields absent from the JSON stay null, since all three properties accept null.
 */
class DialogPriceResponseJsonAdapter(moshi: v_2) : h_2<DialogPriceResponse>() {
    /**
     * Option indexes follow this order, so the when branches in fromJson must match it.
     */
    private val options: m_2.a_2 = m_2.a_2.a("prefix", "bestUnitPrice", "postfix")

    private val nullableStringAdapter: h_2<String?> = moshi.f(String::class.java,
            v0_2.e(), "prefix")

    /**
     * The boxed Long type is used so a JSON null can be represented.
     */
    private val nullableLongAdapter: h_2<Long?> = moshi.f(Long::class.javaObjectType,
            v0_2.e(), "price")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("DialogPriceResponse").append(')')
        }

    override fun fromJson(reader: m_2): DialogPriceResponse {
        reader.c()
        var prefix: String? = null
        var price: Long? = null
        var postfix: String? = null
        while (reader.l()) {
            when (reader.V(options)) {
                0 -> prefix = nullableStringAdapter.fromJson(reader)
                1 -> price = nullableLongAdapter.fromJson(reader)
                2 -> postfix = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.t0()
// Unknown keys are skipped together with their values, so extra server fields do not break
// parsing.
reader.v0()
                }
            }
        }
        reader.g()
        // A key that appears twice keeps its last value.
        return DialogPriceResponse(prefix, price, postfix)
    }

    override fun toJson(writer: s_2, response: DialogPriceResponse?) {
        if (response == null) {
            // Non-null input is required; nullable writes need a null-safe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // Property price is written under the JSON name bestUnitPrice, matching the name read in
        // fromJson.
        writer.s("prefix")
        nullableStringAdapter.toJson(writer, response.prefix)
        writer.s("bestUnitPrice")
        nullableLongAdapter.toJson(writer, response.price)
        writer.s("postfix")
        nullableStringAdapter.toJson(writer, response.postfix)
        writer.i()
    }
}
