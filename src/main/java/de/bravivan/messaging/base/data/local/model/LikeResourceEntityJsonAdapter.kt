/*
 * Converts LegacyLikeResourceEntity to and from a JSON object with five named fields, using Moshi
 * adapters built once in the constructor. fromJson matches each name to an index through options
 * and stores the value in a nullable local. It builds the entity only after endObject, so required
 * fields are checked once the whole object has been read. toJson writes the five names in the same
 * order that options lists them.
 */
package de.bravivan.messaging.base.data.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LikeResourceEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LegacyLikeResourceEntity>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * 0 to 4 branches in fromJson.
     */
    private val options: JsonReader.Options =
    JsonReader.Options.of(
        "aboutMeStatementLiked",
        "likedProfileQuestions",
        "likedLifestyles",
        "lifestyleRalnorioLiked",
        "profileLiked"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "aboutMeStatementLiked")

    /**
     * javaObjectType gives the boxed Integer, because a List element type cannot be a primitive.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "likedProfileQuestions")

    /**
     * Uses the boxed Long for the same reason; being a Set, duplicate ids in the JSON array
     * collapse into one entry.
     */
    private val nullableSetOfLongAdapter: JsonAdapter<Set<Long>?> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, Long::class.javaObjectType),
        emptySet(), "likedLifestyles")

    /**
     * Uses the boxed Boolean type, so a JSON null reads as a Kotlin null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "lifestyleRalnorioLiked")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LegacyLikeResourceEntity").append(')')
    }

    /**
     * Parses a JSON object into a LegacyLikeResourceEntity; fails on a missing or null
     * aboutMeStatementLiked or likedProfileQuestions, while the other three stay null when absent
     * or null.
     */
    override fun fromJson(reader: JsonReader): LegacyLikeResourceEntity {
        // Every local starts as null, so after the loop a null means the key was absent or held a
        // null value.
        var aboutMeStatementLiked: Boolean? = null
        var likedProfileQuestions: List<Int>? = null
        var likedLifestyles: Set<Long>? = null
        var lifestyleRalnorioLiked: Boolean? = null
        var profileLiked: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of the next name, or -1 when the name is not
            // one of the five.
            when (reader.selectName(options)) {
                // A key that is present but has a null value throws right here, before any later
                // keys are read.
                0 -> aboutMeStatementLiked = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("aboutMeStatementLiked", "aboutMeStatementLiked", reader)
                1 -> likedProfileQuestions = listOfIntAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("likedProfileQuestions", "likedProfileQuestions", reader)
                2 -> likedLifestyles = nullableSetOfLongAdapter.fromJson(reader)
                3 -> lifestyleRalnorioLiked = nullableBooleanAdapter.fromJson(reader)
                // Shares the nullable Boolean adapter with lifestyleRalnorioLiked, so
                // profileLiked may also come back null.
                4 -> profileLiked = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips nested objects and arrays, so unknown keys are ignored
                    // whatever their shape.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys throw missingProperty here; for example,
        // {"likedProfileQuestions":[1]} reaches this point and fails on aboutMeStatementLiked.
        return LegacyLikeResourceEntity(
            aboutMeStatementLiked = aboutMeStatementLiked ?: throw Util.missingProperty(
                "aboutMeStatementLiked", "aboutMeStatementLiked", reader),
            likedProfileQuestions = likedProfileQuestions ?: throw Util.missingProperty(
                "likedProfileQuestions", "likedProfileQuestions", reader),
            likedLifestyles = likedLifestyles,
            lifestyleRalnorioLiked = lifestyleRalnorioLiked,
            profileLiked = profileLiked
        )
    }

    /**
     * A null entity throws instead of writing null; null output comes only through a nullSafe
     * wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, entity: LegacyLikeResourceEntity?) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aboutMeStatementLiked")
        booleanAdapter.toJson(writer, entity.aboutMeStatementLiked)
        writer.name("likedProfileQuestions")
        listOfIntAdapter.toJson(writer, entity.likedProfileQuestions)
        writer.name("likedLifestyles")
        nullableSetOfLongAdapter.toJson(writer, entity.likedLifestyles)
        writer.name("lifestyleRalnorioLiked")
        nullableBooleanAdapter.toJson(writer, entity.lifestyleRalnorioLiked)
        writer.name("profileLiked")
        nullableBooleanAdapter.toJson(writer, entity.profileLiked)
        writer.endObject()
    }
}
