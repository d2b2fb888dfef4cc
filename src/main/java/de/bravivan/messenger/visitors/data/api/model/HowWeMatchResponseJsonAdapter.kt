/*
 * Reads and writes HowWeMatchResponse as JSON through Moshi. fromJson records in a bit mask which
 * defaulted properties appeared. If all three did, it calls the primary constructor directly.
 * Otherwise it calls the Kotlin synthetic defaults constructor through reflection, cached in
 * constructorRef, so absent fields get their declared defaults. matchingpoints is required, while
 * approximated may be null or absent.
 */
package de.bravivan.messenger.visitors.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class HowWeMatchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HowWeMatchResponse>() {

    /**
     * Indices 1 to 3 are the defaulted properties, and they map to mask bits 1, 2 and 3 in
     * fromJson.
     */
    private val options: Options =
        Options.of("matchingpoints", "personality", "habits", "interests", "approximated")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "matchingpoints")

    /**
     * The boxed Boolean type lets this adapter read JSON null for approximated.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "approximated")

    override fun fromJson(reader: JsonReader): HowWeMatchResponse {
        var matchingpoints: Int? = null
        var personality: Int? = 0
        var habits: Int? = 0
        var interests: Int? = 0
        var approximated: Boolean? = null
        // All bits start set. Each defaulted property clears its bit when read, and the synthetic
        // constructor treats a set bit as "use the default".
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    matchingpoints = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("matchingpoints", "matchingpoints", reader)
                }
                1 -> {
                    personality = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("personality", "personality", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    habits = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("habits", "habits", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    interests = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("interests", "interests", reader)
                    mask = mask and 8.inv()
                }
                4 -> approximated = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -15 means every property with a default value was present in the JSON
        return if (mask == -15) {
            // Example: reading personality, habits and interests turns -1 into -1 and not 14,
            // which is -15, so no default is needed and reflection is skipped.
            HowWeMatchResponse(
                matchingpoints = matchingpoints
                    ?: throw Util.missingProperty("matchingpoints", "matchingpoints", reader),
                personality = personality!!,
                habits = habits!!,
                interests = interests!!,
                approximated = approximated
            )
        } else {
            // The constructor is looked up once and then reused. Its parameter list mirrors the
            // synthetic constructor: the five properties, the int mask, then the marker type.
            val constructor: Constructor<HowWeMatchResponse> =
                this.constructorRef ?: HowWeMatchResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: if only habits is missing, the mask is -1 and not 10, which is -11. Bit 2
            // stays set, so habits takes its default of 0. The trailing null fills the marker
            // parameter.
            constructor.newInstance(
                matchingpoints
                    ?: throw Util.missingProperty("matchingpoints", "matchingpoints", reader),
                personality,
                habits,
                interests,
                approximated,
                mask,
                null
            )
        }
    }

    /**
     * Writes the fields in declaration order, and a null response throws instead of producing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, response: HowWeMatchResponse?) {

        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("matchingpoints")
        intAdapter.toJson(writer, response.matchingpoints)
        writer.name("personality")
        intAdapter.toJson(writer, response.personality)
        writer.name("habits")
        intAdapter.toJson(writer, response.habits)
        writer.name("interests")
        intAdapter.toJson(writer, response.interests)
        writer.name("approximated")
        nullableBooleanAdapter.toJson(writer, response.approximated)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"HowWeMatchResponse"})"
    }

    /**
     * The field is volatile so that a constructor cached by one thread is visible to others, and a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HowWeMatchResponse>? = null
}
