/*
 * Reads and writes ProfileElementValue as a JSON object through Moshi, passing each field to an
 * adapter that is taken from the Moshi instance once, when the object is built. fromJson matches
 * each key to its index in a fixed names table and stores the value in a nullable local. It builds
 * the result only after the object closes, so key order does not matter and a repeated key keeps
 * its last value. A missing identifier or type fails, and the other missing fields get the data
 * class defaults. toJson writes all ten keys in a fixed order, putting translations under
 * "values".
 */
package de.bravivan.elementvalues.domain.model

import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementTranslation
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfileElementValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileElementValue>() {
    public override fun toString(): String = "GeneratedJsonAdapter(ProfileElementValue)"

    /**
     * The position of each name here is the branch number in fromJson's when, so inserting or
     * reordering names means renumbering those branches; "values" at index 2 is the translations
     * field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "identifier",
            "topic",
            "values",
            "type",
            "writable",
            "maxChars",
            "min",
            "max",
            "minNumberOfValues",
            "maxNumberOfValues",
        )

    private val profileElementIdAdapter: JsonAdapter<ProfileElementId> =
        moshi.adapter(ProfileElementId::class.java, emptySet(), "identifier")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "topic")

    /**
     * Parameterized as List<ProfileElementTranslation> so list elements are decoded to that type
     * instead of raw maps.
     */
    private val nullableListOfProfileElementTranslationAdapter:
        JsonAdapter<List<ProfileElementTranslation>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProfileElementTranslation::class.java,
            ),
            emptySet(),
            "translations",
        )

    private val profileElementTypeAdapter: JsonAdapter<ProfileElementType> =
        moshi.adapter(ProfileElementType::class.java, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "writable")

    /**
     * This one adapter serves all five integer fields, since they share the primitive Int type.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "maxChars")

    override fun fromJson(reader: JsonReader): ProfileElementValue {
        // A null local means the key has not been seen yet, which lets the defaults below apply
        // only to absent keys and not to explicit JSON nulls.
        var identifier: ProfileElementId? = null
        var topic: String? = null
        var translations: List<ProfileElementTranslation>? = null
        var type: ProfileElementType? = null
        var writable: Boolean? = null
        var maxChars: Int? = null
        var min: Int? = null
        var max: Int? = null
        var minNumberOfValues: Int? = null
        var maxNumberOfValues: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index from options, or -1 for a key not listed
            // there.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent identifier is caught after
                // the loop by missingProperty.
                0 ->
                    identifier =
                        profileElementIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "identifier",
                                "identifier",
                                reader,
                            )
                // For example, "topic": null throws, whereas omitting topic falls back to the
                // empty string.
                1 ->
                    topic =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "topic",
                            "topic",
                            reader,
                        )
                // This is the only field that accepts JSON null; it leaves translations null.
                2 -> translations = nullableListOfProfileElementTranslationAdapter.fromJson(reader)
                3 ->
                    type =
                        profileElementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                4 ->
                    writable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "writable",
                        "writable",
                        reader,
                    )
                // As with topic, "maxChars": null throws, but an omitted maxChars ends up as 0.
                5 ->
                    maxChars =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("maxChars", "maxChars", reader)

                6 ->
                    min =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "min",
                            "min",
                            reader,
                        )
                7 ->
                    max =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "max",
                            "max",
                            reader,
                        )
                8 -> minNumberOfValues =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "minNumberOfValues",
                        "minNumberOfValues",
                        reader,
                    )
                9 -> maxNumberOfValues =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maxNumberOfValues",
                        "maxNumberOfValues",
                        reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value must be consumed so the next
                    // hasNext and selectName start at the following key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before construction, so the reader is left positioned after
        // this object.
        reader.endObject()
        // Example: an object with only identifier and type gives topic "", translations null,
        // writable true and all five limits 0.
        return ProfileElementValue(
            identifier =
            identifier
                ?: throw Util.missingProperty("identifier", "identifier", reader),
            topic = topic ?: "",
            translations = translations,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            writable = writable ?: true,
            maxChars = maxChars ?: 0,
            min = min ?: 0,
            max = max ?: 0,
            minNumberOfValues = minNumberOfValues ?: 0,
            maxNumberOfValues = maxNumberOfValues ?: 0,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ProfileElementValue?,
    ) {
        // Only non-null values are written; callers that need null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when it holds its default, and this write order need not match
        // options because fromJson accepts any order.
        writer.beginObject()
        writer.name("identifier")
        profileElementIdAdapter.toJson(writer, value.identifier)
        writer.name("topic")
        stringAdapter.toJson(writer, value.topic)
        writer.name("values")
        nullableListOfProfileElementTranslationAdapter.toJson(writer, value.translations)
        writer.name("type")
        profileElementTypeAdapter.toJson(writer, value.type)
        writer.name("writable")
        booleanAdapter.toJson(writer, value.writable)
        writer.name("maxChars")
        intAdapter.toJson(writer, value.maxChars)
        writer.name("min")
        intAdapter.toJson(writer, value.min)
        writer.name("max")
        intAdapter.toJson(writer, value.max)
        writer.name("minNumberOfValues")
        intAdapter.toJson(writer, value.minNumberOfValues)
        writer.name("maxNumberOfValues")
        intAdapter.toJson(writer, value.maxNumberOfValues)
        writer.endObject()
    }
}
