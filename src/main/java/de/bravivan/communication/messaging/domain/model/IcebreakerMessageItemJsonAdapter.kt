/*
 * Converts IcebreakerMessageItem to and from a JSON object with the keys iceBreakerId and
 * matchingImageUrls. It uses String and List<String> adapters that Moshi supplies once, at
 * construction. Reading walks the names through the options table and fills locals. A bit mask
 * records which defaulted parameters were seen, and that mask decides between a plain constructor
 * call and a cached reflective constructor. Writing emits both fields in a fixed order.
 */
package de.bravivan.communication.messaging.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class IcebreakerMessageItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IcebreakerMessageItem>() {
    /**
     * The index order matches the when branches in fromJson: 0 is iceBreakerId, 1 is
     * matchingImageUrls, and -1 is any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iceBreakerId", "matchingImageUrls")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "iceBreakerId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "matchingImageUrls"
        )

    /**
     * Looked up on the first read that lacks matchingImageUrls and reused after that; volatile so
     * a write from one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<IcebreakerMessageItem>? = null

    override fun fromJson(reader: JsonReader): IcebreakerMessageItem {
        var iceBreakerId: String? = null
        var matchingImageUrls: List<String>? = null
        // Starts with all bits set; a set bit 1 tells the reflective constructor to use the class
        // default for matchingImageUrls.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    iceBreakerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "iceBreakerId",
                        "iceBreakerId",
                        reader
                    )

                1 -> {
                    matchingImageUrls = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "matchingImageUrls",
                        "matchingImageUrls",
                        reader
                    )
                    // Clears bit 1, so -1 becomes 0xfffffffd (-3), marking matchingImageUrls as
                    // supplied.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"iceBreakerId":"a"} leaves mask0 at -1, so the else branch passes null for the
        // list with bit 1 still set. When both keys appear, mask0 is -3 and the plain constructor
        // runs. A missing iceBreakerId throws on either path.
        return if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with reflection-stripped defaults are present.
            // No reflection.
            IcebreakerMessageItem(
                iceBreakerId = iceBreakerId ?: throw Util.missingProperty("iceBreakerId", "iceBreakerId", reader),
                matchingImageUrls = matchingImageUrls as List<String>
            )
        } else {
            // Reflection with all or some parameters with reflection-stripped defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                IcebreakerMessageItem::class.java.getDeclaredConstructor(
                    String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                iceBreakerId ?: throw Util.missingProperty("iceBreakerId", "iceBreakerId", reader),
                matchingImageUrls,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: IcebreakerMessageItem?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iceBreakerId")
        stringAdapter.toJson(writer, value.iceBreakerId)
        writer.name("matchingImageUrls")
        listOfStringAdapter.toJson(writer, value.matchingImageUrls)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("IcebreakerMessageItem").append(')')
        }
}
