/*
 * Reads and writes SimilarityValueDao as a JSON object with keys identifier, elementKey and
 * translation, using sub-adapters taken from the Moshi instance at construction. fromJson records
 * in a mask whether translation arrived. If it did, the primary constructor runs; otherwise a
 * cached reflective constructor lets translation take its default. toJson writes all three keys
 * and refuses a null value.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import de.bravivan.elementvalues.contract.domain.model.SimilarityValueKey
import java.lang.reflect.Constructor

class SimilarityValueDaoJsonAdapter(moshi: Moshi) : JsonAdapter<SimilarityValueDao>() {
    /**
     * selectName returns indices in this order, so it must stay aligned with the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "elementKey", "translation")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "identifier")

    /**
     * elementKey may be JSON null; identifier and translation may not.
     */
    private val nullableSimilarityValueKeyAdapter: JsonAdapter<SimilarityValueKey?> = moshi.adapter(SimilarityValueKey::class.java, emptySet(), "elementKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "translation")

    @Volatile
    private var constructorRef: Constructor<SimilarityValueDao>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SimilarityValueDao)"

    override fun fromJson(reader: JsonReader): SimilarityValueDao {
        var identifier: Long? = null
        var elementKey: SimilarityValueKey? = null
        var translation: String? = null
        // Only bit 2, for translation as the third constructor parameter, is ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips both the name and the value of keys not listed in options.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null throws unexpectedNull; an absent identifier instead reaches
                // missingProperty at construction.
                0 -> identifier = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier", "identifier", reader)
                1 -> elementKey = nullableSimilarityValueKeyAdapter.fromJson(reader)
                2 -> {
                    translation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translation", "translation", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 2 cleared is -5, meaning translation was read, so the cast below sees a
        // non-null string.
        if (mask == -5) {
            return SimilarityValueDao(
                    identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                    elementKey,
                    translation as String
            )
        } else {
            // Gets the constructor taking the three fields, the int mask and a
            // DefaultConstructorMarker. Here the mask is still -1, so bit 2 is set and translation
            // gets its default rather than the null passed in.
            val localConstructor: Constructor<SimilarityValueDao> = this.constructorRef ?:
                    SimilarityValueDao::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, SimilarityValueKey::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            return localConstructor.newInstance(
                    identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                    elementKey,
                    translation,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SimilarityValueDao?) {
        // A caller who needs JSON null output must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        longAdapter.toJson(writer, value_.identifier)
        writer.name("elementKey")
        nullableSimilarityValueKeyAdapter.toJson(writer, value_.elementKey)
        writer.name("translation")
        stringAdapter.toJson(writer, value_.translation)
        writer.endObject()
    }
}
