/*
 * Converts ProfileSimilarityChangeRequest to and from JSON with Moshi, handing the Long field and
 * the Set<Long> field to adapters fetched from the Moshi instance at construction. When reading,
 * each known field goes into a nullable local and unknown names are skipped. The request is built
 * only if both fields were seen. When writing, both fields are emitted in a fixed order.
 */
package de.bravivan.dorsano.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfileSimilarityChangeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileSimilarityChangeRequest>() {
    /**
     * The order of names matters: selectName returns 0 for categoryIdentifier and 1 for
     * valueIdentifiers, which matches the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("categoryIdentifier", "valueIdentifiers")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "categoryIdentifier")
    /**
     * The element type is the boxed Long class, because a Set cannot hold primitive longs.
     */
    private val setOfLongAdapter = moshi.adapter<Set<Long>>(Types.newParameterizedType(Set::class.java, Long::class.javaObjectType), emptySet(), "valueIdentifiers")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ProfileSimilarityChangeRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileSimilarityChangeRequest {
        var categoryIdentifier: Long? = null
        var valueIdentifiers: Set<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not listed in options.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws unexpectedNull instead of leaving the field
                    // unset.
                    categoryIdentifier = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryIdentifier", "categoryIdentifier", reader)
                }
                1 -> {
                    valueIdentifiers = setOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueIdentifiers", "valueIdentifiers", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a field is absent from the object, as in {"categoryIdentifier":3}, missingProperty is
        // thrown here.
        return ProfileSimilarityChangeRequest(
            categoryIdentifier = categoryIdentifier ?: throw Util.missingProperty("categoryIdentifier", "categoryIdentifier", reader),
            valueIdentifiers = valueIdentifiers ?: throw Util.missingProperty("valueIdentifiers", "valueIdentifiers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileSimilarityChangeRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryIdentifier")
        longAdapter.toJson(writer, value.categoryIdentifier)
        writer.name("valueIdentifiers")
        setOfLongAdapter.toJson(writer, value.valueIdentifiers)
        writer.endObject()
    }
}
