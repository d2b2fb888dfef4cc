/*
 * Converts an Icebreaker to and from a JSON object with Moshi. The constructor fetches one value
 * adapter per field type from the Moshi instance. fromJson reads keys in any order, matches each
 * against the options table by index and stores the decoded value in a local nullable variable.
 * Once the object is closed, it builds the Icebreaker and throws if a required key never appeared.
 * toJson writes all four keys back in a fixed order through the same adapters.
 */
package de.bravivan.messenger.icebreaker.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class IcebreakerJsonAdapter(moshi: Moshi) : JsonAdapter<Icebreaker>() {
    /**
     * The indices 0 to 3 of these names are the branch numbers in fromJson's when, so reordering
     * this list would send values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iceBreakerId", "myProfilePictureUrl", "photoReleaseCelebration", "images")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "iceBreakerId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "myProfilePictureUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "photoReleaseCelebration")

    /**
     * The parameterized type lets Moshi find the element adapter for IcebreakerImagePair, so each
     * array entry is decoded by it.
     */
    private val mutableListOfIcebreakerImagePairAdapter: JsonAdapter<MutableList<IcebreakerImagePair>>
            =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            IcebreakerImagePair::class.java), emptySet(), "images")

    override fun toString(): String {
        // The capacity of 32 is exactly the length of the result: 21 characters for the prefix
        // with its parenthesis, 10 for "Icebreaker" and 1 for the closing one.
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("Icebreaker").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Icebreaker {
        var iceBreakerId: String? = null
        var myProfilePictureUrl: String? = null
        // It is a nullable Boolean so that an absent key can be told apart from false when the
        // result is built.
        var photoReleaseCelebration: Boolean? = null
        var images: MutableList<IcebreakerImagePair>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null field fails here at once, reporting
                    // both the property and the JSON name.
                    iceBreakerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("iceBreakerId", "iceBreakerId", reader)
                }
                1 -> {
                    // A JSON null and an absent key both leave the optional picture URL null, and
                    // neither case throws.
                    myProfilePictureUrl = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    photoReleaseCelebration = booleanAdapter.fromJson(reader) ?:
                            throw unexpectedNull("photoReleaseCelebration",
                                "photoReleaseCelebration", reader)
                }
                3 -> {
                    images = mutableListOfIcebreakerImagePairAdapter.fromJson(reader) ?:
                            throw unexpectedNull("images", "images", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // extra server fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that are missing only fail here, after the object is closed; for example,
        // {"iceBreakerId":"a","images":[]} throws for photoReleaseCelebration.
        return Icebreaker(
            iceBreakerId = iceBreakerId ?: throw missingProperty("iceBreakerId", "iceBreakerId", reader),
            myProfilePictureUrl = myProfilePictureUrl,
            photoReleaseCelebration = photoReleaseCelebration ?: throw missingProperty("photoReleaseCelebration", "photoReleaseCelebration", reader),
            images = images ?: throw missingProperty("images", "images", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Icebreaker?) {
        if (value_ == null) {
            // A null top-level value is rejected, and callers that need nulls must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iceBreakerId")
        stringAdapter.toJson(writer, value_.iceBreakerId)
        writer.name("myProfilePictureUrl")
        nullableStringAdapter.toJson(writer, value_.myProfilePictureUrl)
        writer.name("photoReleaseCelebration")
        booleanAdapter.toJson(writer, value_.photoReleaseCelebration)
        writer.name("images")
        mutableListOfIcebreakerImagePairAdapter.toJson(writer, value_.images)
        writer.endObject()
    }
}
