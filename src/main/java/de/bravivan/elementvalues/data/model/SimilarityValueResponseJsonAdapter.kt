/*
 * Maps SimilarityValueResponse to and from a JSON object keyed identifier, elementKey and
 * translation, delegating each field to an adapter fetched from Moshi when this adapter is built.
 * During fromJson, a mask notes whether translation was present; the primary constructor is used
 * when it was. When it was not, a reflectively found constructor, cached after the first lookup,
 * supplies translation's default. toJson emits all three keys and throws on a null value.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SimilarityValueResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SimilarityValueResponse>() {
    /**
     * Position in this list is the index matched by the when in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "elementKey", "translation")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "identifier")

    /**
     * Nullable adapter, so elementKey can be read and written as JSON null.
     */
    private val nullableSimilarityValueKeyResponseAdapter: JsonAdapter<SimilarityValueKeyResponse?> = moshi.adapter(SimilarityValueKeyResponse::class.java, emptySet(), "elementKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "translation")

    @Volatile
    private var constructorRef: Constructor<SimilarityValueResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SimilarityValueResponse)"

    override fun fromJson(reader: JsonReader): SimilarityValueResponse {
        var identifier: Long? = null
        var elementKey: SimilarityValueKeyResponse? = null
        var translation: String? = null
        // All bits set; reading translation clears bit 2, its parameter position, and no other bit
        // changes.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here, whereas an absent identifier passes the loop and
                // fails with missingProperty below.
                0 -> identifier = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier", "identifier", reader)
                1 -> elementKey = nullableSimilarityValueKeyResponseAdapter.fromJson(reader)
                2 -> {
                    translation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translation", "translation", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // Equal to -5 only after bit 2 was cleared, that is, translation was read, which makes the
        // cast non-null.
        if (mask == -5) {
            return SimilarityValueResponse(
                    identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                    elementKey,
                    translation as String
            )
        } else {
            // Resolves the constructor with an extra int mask and a DefaultConstructorMarker; the
            // set bit 2 makes it ignore the null translation and use its default.
            val localConstructor: Constructor<SimilarityValueResponse> = this.constructorRef ?:
                    SimilarityValueResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                            SimilarityValueKeyResponse::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The final null occupies the marker parameter.
            return localConstructor.newInstance(
                    identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                    elementKey,
                    translation,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SimilarityValueResponse?) {
        // Refuses null rather than writing it; wrapping with nullSafe() handles nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        longAdapter.toJson(writer, value_.identifier)
        writer.name("elementKey")
        nullableSimilarityValueKeyResponseAdapter.toJson(writer, value_.elementKey)
        writer.name("translation")
        stringAdapter.toJson(writer, value_.translation)
        writer.endObject()
    }
}
