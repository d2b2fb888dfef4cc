/*
 * Converts CountryWithStates to and from JSON with a string countryCode and a list of strings
 * stateCodes. fromJson records in a bit mask which keys were read: if both were, it calls the
 * primary constructor directly; otherwise it calls Kotlin's default-arguments constructor, looked
 * up by reflection once and cached, so omitted properties take their declared defaults. An
 * explicit JSON null for either key throws instead of defaulting.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryWithStatesJsonAdapter(moshi: Moshi) : JsonAdapter<CountryWithStates>() {
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "stateCodes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "countryCode")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "stateCodes")

    /**
     * Volatile makes the cached constructor visible across threads; if two threads race, each
     * simply does the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CountryWithStates>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CountryWithStates)"

    override fun fromJson(reader: JsonReader): CountryWithStates {
        var countryCode: String? = null
        var stateCodes: List<String>? = null
        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
                            "countryCode", reader)
                    // 1.inv() is -2, so this clears bit 0 and keeps all other bits.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    stateCodes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCodes",
                            "stateCodes", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were read.
        if (mask0 == -4) {
            // The casts hold because both bits being cleared means both variables received
            // non-null values.
            @Suppress("UNCHECKED_CAST")
            return CountryWithStates(
                    countryCode = countryCode as String,
                    stateCodes = stateCodes as List<String>
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<CountryWithStates> = this.constructorRef
                ?: CountryWithStates::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Set mask bits pick the defaulted arguments: with only countryCode read the mask is -2,
        // so stateCodes takes its default and the null passed for it is ignored; the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(countryCode, stateCodes, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: CountryWithStates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("stateCodes")
        listOfStringAdapter.toJson(writer, value_.stateCodes)
        writer.endObject()
    }
}
