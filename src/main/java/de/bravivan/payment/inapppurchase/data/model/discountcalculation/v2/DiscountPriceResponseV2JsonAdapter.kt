package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.h_2
import com.squareup.moshi.m_2
import com.squareup.moshi.s_2
import com.squareup.moshi.v_2

import dd0.v0_2

import xd.c_2

class DiscountPriceResponseV2JsonAdapter(moshi: v_2) : h_2<DiscountPriceResponseV2>() {
    private val options: m_2.a_2 = m_2.a_2.a("prefix", "unitPrice", "postfix")

    /**
     * One string adapter serves both prefix and postfix.
     */
    private val stringAdapter: h_2<String> = moshi.f(String::class.java, v0_2.e(), "prefix")

    /**
     * The primitive Long adapter rejects a JSON null, which the checks below turn into an error.
     */
    private val longAdapter: h_2<Long> = moshi.f(Long::class.java, v0_2.e(), "unitPrice")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("DiscountPriceResponseV2").append(')')
        }

    override fun fromJson(reader: m_2): DiscountPriceResponseV2 {
        reader.c()
        var prefix: String? = null
        var unitPrice: Long? = null
        var postfix: String? = null
        while (reader.l()) {
            when (reader.V(options)) {
                0 -> {
                    prefix = stringAdapter.fromJson(reader)
                    if (prefix == null) {
                        // An explicit null for any required field throws as soon as that field is
                        // read.
                        throw c_2.x("prefix", "prefix", reader)
                    }
                }
                1 -> {
                    unitPrice = longAdapter.fromJson(reader)
                    if (unitPrice == null) {
                        throw c_2.x("unitPrice", "unitPrice", reader)
                    }
                }
                2 -> {
                    postfix = stringAdapter.fromJson(reader)
                    if (postfix == null) {
                        throw c_2.x("postfix", "postfix", reader)
                    }
                }
                -1 -> {
                    reader.t0()
// Unknown keys are skipped so that extra fields do not fail the parse.
reader.v0()
                }
            }
        }
        reader.g()
        // Missing keys are detected only after the whole object is read, so each check reports
        // which required property never appeared.
        if (prefix == null) {
            throw c_2.o("prefix", "prefix", reader)
        }
        if (unitPrice == null) {
            throw c_2.o("unitPrice", "unitPrice", reader)
        }
        if (postfix == null) {
            throw c_2.o("postfix", "postfix", reader)
        }
        return DiscountPriceResponseV2(
                prefix = prefix,
                unitPrice = unitPrice,
                postfix = postfix
        )
    }

    override fun toJson(writer: s_2, value: DiscountPriceResponseV2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.s("prefix")
        stringAdapter.toJson(writer, value.prefix)
        writer.s("unitPrice")
        longAdapter.toJson(writer, value.unitPrice)
        writer.s("postfix")
        stringAdapter.toJson(writer, value.postfix)
        writer.i()
    }
}
