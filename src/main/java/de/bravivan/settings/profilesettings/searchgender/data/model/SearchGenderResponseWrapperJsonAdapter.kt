/*
 * Converts SearchGenderResponseWrapper to and from a JSON object whose single key, genders, holds
 * an optional list of SearchGenderResponse objects, each read by the element adapter that Moshi
 * supplies. fromJson records in a bit mask whether genders appeared. If it did, the normal
 * constructor receives the value; if not, a reflective constructor that takes the mask lets the
 * class apply its own default. That constructor is looked up on first need and cached in
 * constructorRef.
 */
package de.bravivan.settings.profilesettings.searchgender.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ktlint:standard:max-line-length")
class SearchGenderResponseWrapperJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchGenderResponseWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("genders")
    private val nullableListOfSearchGenderResponseAdapter: JsonAdapter<List<SearchGenderResponse>?> =
        moshi.adapter<List<SearchGenderResponse>?>(Types.newParameterizedType(List::class.java,
            SearchGenderResponse::class.java), emptySet(), "genders")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SearchGenderResponseWrapper").append(')') }

    override fun fromJson(reader: JsonReader): SearchGenderResponseWrapper {
        var genders: List<SearchGenderResponse>? = null
        // -1 has every bit set; bit 0 stands for genders and is cleared once that key has been
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted and still clears the bit, so {"genders":null} passes
                    // null rather than the class default.
                    genders = nullableListOfSearchGenderResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bit 0 cleared means "genders" was present; otherwise the default-value constructor is used.
        return if (mask0 == 1.inv()) {
            SearchGenderResponseWrapper(
                genders = genders
            )
        } else {
            // Example: {} leaves mask0 at -1 with bit 0 still set, so this constructor is told to
            // use the default for genders; the trailing null fills the marker parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SearchGenderResponseWrapper> = this.constructorRef ?:
                SearchGenderResponseWrapper::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                genders,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchGenderResponseWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("genders")
        nullableListOfSearchGenderResponseAdapter.toJson(writer, value_.genders)
        writer.endObject()
    }

    /**
     * Volatile so that a constructor stored by one thread is seen by others; until one is stored,
     * concurrent calls may each repeat the lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<SearchGenderResponseWrapper>? = null
}
