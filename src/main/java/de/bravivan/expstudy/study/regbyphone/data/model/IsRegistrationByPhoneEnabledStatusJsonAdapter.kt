package de.bravivan.expstudy.study.regbyphone.data.model

import com.squareup.moshi.h_2
import com.squareup.moshi.m_2
import com.squareup.moshi.s_2
import com.squareup.moshi.v_2
import dd0.v0_2
import xd.c_2

/**
 * Hand-written Moshi adapter for IsRegistrationByPhoneEnabledStatus. Both fields are required and
 * neither may be JSON null.
 */
class IsRegistrationByPhoneEnabledStatusJsonAdapter(moshi: v_2) :
    h_2<IsRegistrationByPhoneEnabledStatus>() {
    /**
     * Option order fixes the indices matched below: 0 is "key", 1 is "value".
     */
    private val options: m_2.a_2 = m_2.a_2.a("key", "value")
    private val stringAdapter: h_2<String> = moshi.f(
        String::class.java, v0_2.e(), "key"
    )
    private val booleanAdapter: h_2<Boolean> = moshi.f(
        Boolean::class.javaPrimitiveType!!, v0_2.e(), "value"
    )

    override fun toString(): String {
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("IsRegistrationByPhoneEnabledStatus")
                .append(')')
        }
    }

    override fun fromJson(reader: m_2): IsRegistrationByPhoneEnabledStatus {
        reader.c()
        var key: String? = null
        var value: Boolean? = null
        while (reader.l()) {
            // -1 means the name matched neither option. Such an entry is passed over rather than
            // failing the read.
            when (reader.V(options)) {
                -1 -> {
                    reader.t0()
                    reader.v0()
                }

                // An explicit null is rejected right here. A missing "key" is only caught after
                // the loop.
                0 -> key = stringAdapter.fromJson(reader) ?: throw c_2.x(
                    "key", "key", reader
                )

                // "value__" is the property name reported in the error, while "value" is the JSON
                // name.
                1 -> value = booleanAdapter.fromJson(reader) ?: throw c_2.x(
                    "value__", "value", reader
                )
            }
        }
        reader.g()
        // Runs once the object has been read, so a missing field fails even when other fields came
        // later.
        if (key == null) throw c_2.o("key", "key", reader)
        if (value == null) throw c_2.o("value__", "value", reader)
        return IsRegistrationByPhoneEnabledStatus(key, value)
    }

    override fun toJson(writer: s_2, value_: IsRegistrationByPhoneEnabledStatus?) {
        // This adapter cannot write null; use nullSafe() for nullable writes.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.s("key")
        stringAdapter.toJson(writer, value_.key)
        writer.s("value")
        booleanAdapter.toJson(writer, value_.value)
        writer.i()
    }
}
