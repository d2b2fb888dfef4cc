/*
 * Reads and writes ContactListResponse JSON through delegate adapters obtained from Moshi, one per
 * property. fromJson records in a bitmask which defaulted properties were present. It then calls
 * either the public constructor or the Kotlin defaults constructor, which it finds once by
 * reflection and caches. toJson writes all three properties in a fixed order.
 */
package de.bravivan.contacts.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactListResponse>() {
    /**
     * selectName returns indices 0, 1 and 2 for these names, matching the when branches below; any
     * other name gives -1 and is skipped together with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contacts", "emptyListType",
            "canLoadMore")

    private val nullableListOfContactResponseAdapter: JsonAdapter<List<ContactResponse>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            ContactResponse::class.java), emptySet(), "contacts")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "emptyListType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "canLoadMore")

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads; concurrent
     * first calls only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ContactListResponse>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ContactListResponse").append(')') }

    override fun fromJson(reader: JsonReader): ContactListResponse? {
        var contacts: List<ContactResponse>? = null
        var emptyListType: String? = null
        // False is only a placeholder: when canLoadMore is absent, its mask bit stays set and the
        // constructor default of true is used.
        var canLoadMore: Boolean? = false
        // Cleared bits mark parameters read from JSON; set bits select the constructor defaults
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // contacts has no default, so bit 0 is never cleared, and a missing key leaves
                // contacts null.
                0 -> {
                    contacts = this.nullableListOfContactResponseAdapter.fromJson(reader)
                }
                1 -> {
                    emptyListType = this.nullableStringAdapter.fromJson(reader)
                    mask = (mask.toLong() and 0x0000_0000_ffff_fffdL).toInt()
                }
                2 -> {
                    canLoadMore = this.booleanAdapter.fromJson(reader)
                    if (canLoadMore == null) {
                        val exception = Util.unexpectedNull("canLoadMore", "canLoadMore", reader)
                        throw exception
                    }
                    mask = (mask.toLong() and 0x0000_0000_ffff_fffbL).toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff9 only when bits 1 and 2 were both cleared, so both defaulted
        // properties were read and the plain constructor gets every value; canLoadMore!! cannot
        // fail because a null value threw above.
        return if (mask == 0x0000_0000_ffff_fff9.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ContactListResponse(
                contacts = contacts,
                emptyListType = emptyListType,
                canLoadMore = canLoadMore!!,
            )
        } else {
            // Any absent defaulted key leads here. For example, JSON without canLoadMore leaves
            // the mask at 0xfffffffd; bit 2 is still set, so the defaults constructor ignores the
            // false passed in and uses true.
            val localConstructor: Constructor<ContactListResponse> = this.constructorRef ?:
                    ContactListResponse::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                contacts,
                emptyListType,
                canLoadMore,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: ContactListResponse?) {
        if (response == null) {
            // Null values are rejected here; writing null requires the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contacts")
        this.nullableListOfContactResponseAdapter.toJson(writer, response.contacts)
        writer.name("emptyListType")
        this.nullableStringAdapter.toJson(writer, response.emptyListType)
        writer.name("canLoadMore")
        this.booleanAdapter.toJson(writer, response.canLoadMore)
        writer.endObject()
    }
}
