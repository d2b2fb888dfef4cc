/*
 * Converts between JSON objects and SimilarityElementValuesResponse through Moshi, using the six
 * keys identifier, elementKey, topic, minNumberOfValues, maxNumberOfValues and values. Each field
 * type gets a sub-adapter from the Moshi instance at construction, and one intAdapter serves both
 * count fields. fromJson records in a bit mask which of topic, the two counts and values it has
 * seen. If all four arrived it calls the primary constructor; otherwise it uses a cached
 * reflective constructor that fills in defaults for the missing ones.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SimilarityElementValuesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SimilarityElementValuesResponse>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so
     * reordering them means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "elementKey", "topic",
            "minNumberOfValues", "maxNumberOfValues", "values")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "identifier")

    /**
     * This adapter is nullable, so an explicit JSON null for elementKey is accepted and stored,
     * unlike the other fields.
     */
    private val nullableSimilarityElementKeyResponseAdapter: JsonAdapter<SimilarityElementKeyResponse?> = moshi.adapter(SimilarityElementKeyResponse::class.java, emptySet(), "elementKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "topic")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minNumberOfValues")

    private val listOfSimilarityValueResponseAdapter: JsonAdapter<List<SimilarityValueResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, SimilarityValueResponse::class.java), emptySet(), "values")

    @Volatile
    private var constructorRef: Constructor<SimilarityElementValuesResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SimilarityElementValuesResponse)"

    override fun fromJson(reader: JsonReader): SimilarityElementValuesResponse {
        var identifier: Long? = null
        var elementKey: SimilarityElementKeyResponse? = null
        var topic: String? = null
        // Zero is only a placeholder: if the key is absent, its mask bit stays set and the
        // constructor substitutes the parameter's default.
        var minNumberOfValues: Int = 0
        var maxNumberOfValues: Int = 0
        var values: List<SimilarityValueResponse>? = null
        // Starts with all bits set. Bits 2 to 5 are cleared as topic, minNumberOfValues,
        // maxNumberOfValues and values are read, matching their constructor parameter positions;
        // bits 0 and 1 are never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys lose both name and value, so the reader stays positioned on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails here with unexpectedNull, while an absent identifier fails
                // later with missingProperty; identifier has no mask bit, so it cannot fall back
                // to a default.
                0 -> identifier = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier", "identifier", reader)
                1 -> elementKey = nullableSimilarityElementKeyResponseAdapter.fromJson(reader)
                2 -> {
                    topic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topic", "topic", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    minNumberOfValues = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minNumberOfValues", "minNumberOfValues", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    maxNumberOfValues = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxNumberOfValues", "maxNumberOfValues", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    values = listOfSimilarityValueResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values", "values", reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 4, 8, 16 and 32 cleared is -61, so this holds only when all four
        // defaultable fields were present, and the casts below cannot meet null. Example: with
        // topic and values missing, mask is -1 & ~8 & ~16 = -25, so the else branch runs with bits
        // 2 and 5 still set.
        if (mask == -61) {
            @Suppress("UNCHECKED_CAST")
            return SimilarityElementValuesResponse(
                    identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                    elementKey = elementKey,
                    topic = topic as String,
                    minNumberOfValues = minNumberOfValues,
                    maxNumberOfValues = maxNumberOfValues,
                    values = values as List<SimilarityValueResponse>
            )
        } else {
            // Looks up the constructor that takes the six fields plus an int mask and a
            // DefaultConstructorMarker. Parameters whose mask bit is set receive their defaults
            // instead of the null or zero passed in.
            val localConstructor: Constructor<SimilarityElementValuesResponse> = this.constructorRef ?:
                    SimilarityElementValuesResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                            SimilarityElementKeyResponse::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                    identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                    elementKey,
                    topic,
                    minNumberOfValues,
                    maxNumberOfValues,
                    values,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SimilarityElementValuesResponse?) {
        // A null value is rejected rather than written; a caller who wants JSON null must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six properties are written in a fixed order, whether or not they held defaults when
        // read.
        writer.beginObject()
        writer.name("identifier")
        longAdapter.toJson(writer, value_.identifier)
        writer.name("elementKey")
        nullableSimilarityElementKeyResponseAdapter.toJson(writer, value_.elementKey)
        writer.name("topic")
        stringAdapter.toJson(writer, value_.topic)
        writer.name("minNumberOfValues")
        intAdapter.toJson(writer, value_.minNumberOfValues)
        writer.name("maxNumberOfValues")
        intAdapter.toJson(writer, value_.maxNumberOfValues)
        writer.name("values")
        listOfSimilarityValueResponseAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
