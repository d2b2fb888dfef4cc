/*
 * Converts ProfileElementValuesDao to and from a JSON object with the keys elementValues,
 * similarities and elementValueMap. Reading walks the object once and passes each known key's
 * value to a delegate adapter resolved from the Moshi instance at construction. Unknown keys are
 * skipped. The object is built from the two required lists, and the map is assigned afterwards
 * only if its key appeared. Writing emits the three keys in a fixed order through the same
 * delegate adapters.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import de.bravivan.elementvalues.domain.model.ProfileElementId
import de.bravivan.elementvalues.domain.model.ProfileElementValue

import com.squareup.moshi.internal.Util

class ProfileElementValuesDaoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileElementValuesDao>() {

    /**
     * The position of each string sets the index that selectName returns in fromJson (0
     * elementValues, 1 similarities, 2 elementValueMap), so reordering these strings without
     * changing the when branches would send values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "elementValues",
        "similarities",
        "elementValueMap"
    )

    /**
     * Resolved once per adapter instance and reused for every read and write; the trailing name
     * only labels the field in Moshi's error messages.
     */
    private val listOfProfileElementValueDaoAdapter: JsonAdapter<List<ProfileElementValueDao>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ProfileElementValueDao::class.java
            ), emptySet(), "elementValues"
        )
    private val listOfSimilarityElementValuesDaoAdapter:
        JsonAdapter<List<SimilarityElementValuesDao>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SimilarityElementValuesDao::class.java
            ), emptySet(), "similarities"
        )
    /**
     * Typed as nullable, so a JSON null for elementValueMap is accepted, while the two list fields
     * reject null.
     */
    private val nullableMapOfProfileElementIdProfileElementValueAdapter:
        JsonAdapter<Map<ProfileElementId, ProfileElementValue>?> =
        moshi.adapter<Map<ProfileElementId, ProfileElementValue>?>(
            Types.newParameterizedType(
                MutableMap::class.java,
                ProfileElementId::class.java, ProfileElementValue::class.java
            ), emptySet(), "elementValueMap"
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "ProfileElementValuesDao" + ")"

    override fun fromJson(reader: JsonReader): ProfileElementValuesDao {
        var elementValues: List<ProfileElementValueDao>? = null
        var similarities: List<SimilarityElementValuesDao>? = null
        var elementValueMap: Map<ProfileElementId, ProfileElementValue>? = null
        // Needed because absent and explicit null both leave elementValueMap null; only a key that
        // is present, even with a null value, may overwrite the property.
        var elementValueMap_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull here, while a key that never appears is
                // reported later as missingProperty.
                0 -> elementValues = listOfProfileElementValueDaoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("elementValues", "elementValues", reader)
                1 -> similarities = listOfSimilarityElementValuesDaoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("similarities", "similarities", reader)
                2 -> {
                    elementValueMap = nullableMapOfProfileElementIdProfileElementValueAdapter.fromJson(
                        reader
                    )
                    elementValueMap_set = true
                }
                -1 -> {
                    // Unknown names are consumed together with their values, so extra fields in
                    // the input do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the two lists go through the constructor; elementValueMap is a mutable property set
        // after construction.
        return ProfileElementValuesDao(
            elementValues = elementValues ?: throw Util.missingProperty(
                "elementValues",
                "elementValues",
                reader
            ),
            similarities = similarities ?: throw Util.missingProperty(
                "similarities",
                "similarities",
                reader
            )
        ).apply {
            // For {"elementValues":[],"similarities":[]} the property keeps whatever the class
            // initialises it to, while adding "elementValueMap":null sets it to null.
            if (elementValueMap_set) {
                this.elementValueMap = elementValueMap
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProfileElementValuesDao?) {
        // A null top-level value is refused here; callers that need to accept null must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("elementValues")
        listOfProfileElementValueDaoAdapter.toJson(writer, value_.elementValues)
        writer.name("similarities")
        listOfSimilarityElementValuesDaoAdapter.toJson(writer, value_.similarities)
        writer.name("elementValueMap")
        nullableMapOfProfileElementIdProfileElementValueAdapter.toJson(
            writer, value_.elementValueMap
        )
        writer.endObject()
    }
}
