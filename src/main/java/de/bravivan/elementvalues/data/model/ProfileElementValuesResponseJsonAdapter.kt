/*
 * Converts ProfileElementValuesResponse to and from JSON with the same three keys as the DAO
 * adapter, but it allows either list to be missing. It records in a bitmask which lists were read.
 * When both are present, it calls the public two-argument constructor. Otherwise it calls, through
 * reflection, the constructor Kotlin provides for default arguments, so the class's own defaults
 * fill the gaps. That reflective constructor is looked up once and cached. elementValueMap is
 * always assigned after construction, and only when its key appeared.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class ProfileElementValuesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileElementValuesResponse>() {

    @Volatile
    private var constructorRef: Constructor<ProfileElementValuesResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "elementValues",
        "similarities",
        "elementValueMap"
    )

    private val listOfProfileElementValueResponseAdapter:
        JsonAdapter<List<ProfileElementValueResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ProfileElementValueResponse::class.java
            ), emptySet(), "elementValues"
        )
    private val listOfSimilarityElementValuesResponseAdapter:
        JsonAdapter<List<SimilarityElementValuesResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SimilarityElementValuesResponse::class.java
            ), emptySet(), "similarities"
        )
    private val nullableMapOfProfileElementIdResponseProfileElementValueResponseAdapter:
        JsonAdapter<Map<ProfileElementIdResponse, ProfileElementValueResponse>?> =
        moshi.adapter<Map<ProfileElementIdResponse, ProfileElementValueResponse>?>(
            Types.newParameterizedType(
                MutableMap::class.java,
                ProfileElementIdResponse::class.java, ProfileElementValueResponse::class.java
            ), emptySet(), "elementValueMap"
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "ProfileElementValuesResponse" +
        ")"

    override fun fromJson(reader: JsonReader): ProfileElementValuesResponse {
        // Starts with all bits set. Reading elementValues clears bit 0 and reading similarities
        // clears bit 1; a set bit later tells the constructor to use that parameter's default.
        var mask0 = -1
        var elementValues: List<ProfileElementValueResponse>? = null
        var similarities: List<SimilarityElementValuesResponse>? = null
        var elementValueMap: Map<ProfileElementIdResponse, ProfileElementValueResponse>? = null
        var elementValueMap_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    elementValues = listOfProfileElementValueResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("elementValues", "elementValues", reader)
                    // For example, -1 and 0xfffffffe gives 0xfffffffe, so bit 0 is now clear.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    similarities = listOfSimilarityElementValuesResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("similarities", "similarities", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    elementValueMap =
                        nullableMapOfProfileElementIdResponseProfileElementValueResponseAdapter.fromJson(
                            reader
                        )
                    // This flag separates a key present with null, which overwrites the property,
                    // from an absent key, which leaves its initial value.
                    elementValueMap_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffc only when bits 0 and 1 are both cleared, that is, when both
        // lists were read, so the !! assertions below cannot fail.
        return if (mask0 == 0xfffffffc.toInt()) {
            ProfileElementValuesResponse(
                elementValues = elementValues!!,
                similarities = similarities!!
            ).apply {
                if (elementValueMap_set) {
                    this.elementValueMap = elementValueMap
                }
            }
        } else {
            // Looks up the constructor that takes the two Lists, an Int mask and a marker
            // parameter, which is the shape Kotlin uses for default arguments.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProfileElementValuesResponse> =
                this.constructorRef ?:
                ProfileElementValuesResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Missing lists are passed as null, and their bits stay set. If only similarities was
            // read, mask0 is 0xfffffffd: bit 0 is still set, so elementValues receives its
            // declared default.
            localConstructor.newInstance(
                elementValues, similarities, mask0, /* DefaultConstructorMarker */
                null
            ).apply {
                if (elementValueMap_set) {
                    this.elementValueMap = elementValueMap
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProfileElementValuesResponse?) {
        if (value_ == null) {
            // Null input is refused; wrap with nullSafe() to write nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("elementValues")
        listOfProfileElementValueResponseAdapter.toJson(writer, value_.elementValues)
        writer.name("similarities")
        listOfSimilarityElementValuesResponseAdapter.toJson(writer, value_.similarities)
        writer.name("elementValueMap")
        nullableMapOfProfileElementIdResponseProfileElementValueResponseAdapter.toJson(
            writer, value_.elementValueMap
        )
        writer.endObject()
    }
}
