/*
 * Converts SimilarityElementValuesDao to and from a six-key JSON object. fromJson collects each
 * known key into a local nullable variable, skips unknown keys, and then builds the object. At
 * that point every field except elementKey must have been present and non-null, or the read
 * throws. elementKey may be absent or null. toJson writes all six keys in declaration order using
 * the same delegate adapters, one of which serves both count fields.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import de.bravivan.elementvalues.contract.domain.model.SimilarityElementKey

import com.squareup.moshi.internal.Util

class SimilarityElementValuesDaoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SimilarityElementValuesDao>() {

    /**
     * The index of each name is the branch number in fromJson's when, running from 0 for
     * identifier to 5 for values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identifier",
        "elementKey",
        "topic",
        "minNumberOfValues",
        "maxNumberOfValues",
        "values"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "identifier"
    )
    /**
     * Nullable, unlike the other delegates, so elementKey accepts a JSON null.
     */
    private val nullableSimilarityElementKeyAdapter: JsonAdapter<SimilarityElementKey?> =
        moshi.adapter(
            SimilarityElementKey::class.java, emptySet(), "elementKey"
        )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "topic"
    )
    /**
     * One instance serves both minNumberOfValues and maxNumberOfValues; the name passed here only
     * labels errors.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "minNumberOfValues"
    )
    private val listOfSimilarityValueDaoAdapter: JsonAdapter<List<SimilarityValueDao>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SimilarityValueDao::class.java
            ), emptySet(), "values"
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "SimilarityElementValuesDao" + ")"

    override fun fromJson(reader: JsonReader): SimilarityElementValuesDao {
        var identifier: Long? = null
        var elementKey: SimilarityElementKey? = null
        var topic: String? = null
        var minNumberOfValues: Int? = null
        var maxNumberOfValues: Int? = null
        var values: List<SimilarityValueDao>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> identifier = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("identifier", "identifier", reader)
                // This is the only field with no null check, so both a JSON null and a missing key
                // end up as a null elementKey.
                1 -> elementKey = nullableSimilarityElementKeyAdapter.fromJson(reader)
                2 -> topic = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("topic", "topic", reader)
                // The Int adapter reads through JsonReader, which throws if the number is not a
                // whole value within Int range.
                3 -> minNumberOfValues = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "minNumberOfValues",
                        "minNumberOfValues", reader
                    )
                // Read independently of minNumberOfValues; the code compares neither count with
                // the other or with the size of values.
                4 -> maxNumberOfValues = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "maxNumberOfValues",
                        "maxNumberOfValues", reader
                    )
                5 -> values = listOfSimilarityValueDaoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("values", "values", reader)
                -1 -> {
                    // Consumes both the unrecognised name and its whole value, including nested
                    // objects or arrays, so parsing continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field that never appeared throws missingProperty, naming the first absent
        // one in argument order; for example, a body lacking topic and values reports topic.
        return SimilarityElementValuesDao(
            identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
            elementKey = elementKey,
            topic = topic ?: throw Util.missingProperty("topic", "topic", reader),
            minNumberOfValues = minNumberOfValues ?: throw Util.missingProperty(
                "minNumberOfValues",
                "minNumberOfValues", reader
            ),
            maxNumberOfValues = maxNumberOfValues ?: throw Util.missingProperty(
                "maxNumberOfValues",
                "maxNumberOfValues", reader
            ),
            values = values ?: throw Util.missingProperty(
                "values",
                "values",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: SimilarityElementValuesDao?) {
        if (value_ == null) {
            // Null is refused; wrap with nullSafe() to write nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        longAdapter.toJson(writer, value_.identifier)
        writer.name("elementKey")
        nullableSimilarityElementKeyAdapter.toJson(writer, value_.elementKey)
        writer.name("topic")
        stringAdapter.toJson(writer, value_.topic)
        writer.name("minNumberOfValues")
        intAdapter.toJson(writer, value_.minNumberOfValues)
        writer.name("maxNumberOfValues")
        intAdapter.toJson(writer, value_.maxNumberOfValues)
        writer.name("values")
        listOfSimilarityValueDaoAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
