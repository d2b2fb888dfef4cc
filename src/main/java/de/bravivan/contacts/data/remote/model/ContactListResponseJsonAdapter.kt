package de.bravivan.contacts.data.remote.model

import com.squareup.moshi.h_2
import com.squareup.moshi.m_2
import com.squareup.moshi.s_2
import com.squareup.moshi.v_2
import com.squareup.moshi.z_2
import dd0.v0_2
import java.lang.reflect.Constructor
import xd.c_2

class ContactListResponseJsonAdapter(
    moshi: v_2
) : h_2<ContactListResponse>() {
    private val options: m_2.a_2 = m_2.a_2.a("contacts", "emptyListType",
            "canLoadMore")

    private val nullableListOfContactResponseAdapter: h_2<List<ContactResponse>?> =
            moshi.f(z_2.j(MutableList::class.java,
            ContactResponse::class.java), v0_2.e(), "contacts")

    private val nullableStringAdapter: h_2<String?> = moshi.f(String::class.java, v0_2.e(),
            "emptyListType")

    private val booleanAdapter: h_2<Boolean> = moshi.f(Boolean::class.javaPrimitiveType,
            v0_2.e(), "canLoadMore")

    @Volatile
    private var constructorRef: Constructor<ContactListResponse>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ContactListResponse").append(')') }

    override fun fromJson(reader: m_2): ContactListResponse? {
        var contacts: List<ContactResponse>? = null
        var emptyListType: String? = null
        // Placeholder only: while bit 2 of mask stays set, the constructor ignores it and applies
        // the declared default true.
        var canLoadMore: Boolean? = false
        // Cleared bits mark parameters read from JSON; set bits select the constructor defaults
        var mask = -1

        reader.c()
        while (reader.l()) {
            when (reader.V(this.options)) {
                -1 -> {
                    // Unknown names are skipped with their values, so extra server fields never
                    // fail parsing.
                    reader.t0()
                    reader.v0()
                }
                0 -> {
                    contacts = this.nullableListOfContactResponseAdapter.fromJson(reader)
                }
                1 -> {
                    emptyListType = this.nullableStringAdapter.fromJson(reader)
                    // Clears bit 1: 0xffff_ffff becomes 0xffff_fffd, so emptyListType keeps the
                    // value read, even null.
                    mask = (mask.toLong() and 0x0000_0000_ffff_fffdL).toInt()
                }
                2 -> {
                    canLoadMore = this.booleanAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here rather than falling back to the
                    // default, because the property is non-nullable.
                    if (canLoadMore == null) {
                        val exception = c_2.x("canLoadMore", "canLoadMore", reader)
                        throw exception
                    }
                    // Clears bit 2: for example 0xffff_fffd becomes 0xffff_fff9 once both optional
                    // fields are read.
                    mask = (mask.toLong() and 0x0000_0000_ffff_fffbL).toInt()
                }
            }
        }
        reader.g()
        // 0xffff_fff9 means both defaulted fields were present, so the plain constructor can be
        // called without the defaults path.
        return if (mask == 0x0000_0000_ffff_fff9.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ContactListResponse(
                contacts = contacts,
                emptyListType = emptyListType,
                canLoadMore = canLoadMore!!,
            )
        } else {
            // The reflective lookup is cached in a volatile field; concurrent first calls may each
            // look it up, but they store equal constructors.
            val localConstructor: Constructor<ContactListResponse> = this.constructorRef ?:
                    ContactListResponse::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, c_2.c).also { this.constructorRef = it }
            // The trailing mask and null arguments drive Kotlin's synthetic defaults constructor;
            // the set bits pick which defaults apply.
            localConstructor.newInstance(
                contacts,
                emptyListType,
                canLoadMore,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: s_2, response: ContactListResponse?) {
        if (response == null) {
            // Null responses are refused; callers must wrap with nullSafe to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.s("contacts")
        this.nullableListOfContactResponseAdapter.toJson(writer, response.contacts)
        writer.s("emptyListType")
        this.nullableStringAdapter.toJson(writer, response.emptyListType)
        writer.s("canLoadMore")
        this.booleanAdapter.toJson(writer, response.canLoadMore)
        writer.i()
    }
}
