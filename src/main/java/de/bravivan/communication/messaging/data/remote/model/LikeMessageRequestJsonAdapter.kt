/*
 * Moshi adapter that reads and writes LikeMessageRequest as a JSON object with recipient, category
 * and aboutMeId. Reading matches names against a fixed options list and throws on null or missing
 * strings. A bit mask records whether aboutMeId appeared. If it did, the primary constructor is
 * called directly. Otherwise a reflective constructor that takes the mask lets Kotlin apply the
 * default, and that constructor is looked up once and then cached.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LikeMessageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LikeMessageRequest>() {

    /**
     * Volatile so that a constructor found on one thread is seen by others. Two threads racing on
     * the first read may each look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LikeMessageRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("recipient", "category", "aboutMeId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "recipient")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "aboutMeId")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
            .append("LikeMessageRequest")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): LikeMessageRequest {
        var recipient: String? = null
        var category: String? = null
        var aboutMeId: Int? = null
        // All bits start set, meaning every defaulted parameter still takes its default. Bit 2
        // (value 4) stands for aboutMeId.
        var localMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options (0 to 2), or -1 for any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val recipientValue = stringAdapter.fromJson(reader)
                    if (recipientValue == null) {
                        throw Util.unexpectedNull("recipient", "recipient", reader)
                    } else {
                        recipient = recipientValue
                    }
                }
                1 -> {
                    val categoryValue = stringAdapter.fromJson(reader)
                    if (categoryValue == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    } else {
                        category = categoryValue
                    }
                }
                2 -> {
                    // An explicit JSON null is accepted here and still clears the bit, so
                    // aboutMeId stays null through the primary constructor.
                    aboutMeId = nullableIntAdapter.fromJson(reader)
                    localMask = localMask and 4.inv()
                }
            }
        }
        reader.endObject()

        // Only the defaulted aboutMeId was read: the primary constructor suffices
        return if (localMask == 0xfffffffb.toInt()) {
            if (recipient == null) {
                throw Util.missingProperty("recipient", "recipient", reader)
            }
            if (category == null) {
                throw Util.missingProperty("category", "category", reader)
            }
            LikeMessageRequest(recipient, category, aboutMeId)
        } else {
            val localConstructor = this.constructorRef
            // Example: {"recipient":"a","category":"b"} leaves localMask at -1. This constructor
            // therefore gets mask -1 and uses the default for aboutMeId, and the trailing null
            // fills the marker parameter.
            val constructor = localConstructor ?: LikeMessageRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            constructor.newInstance(
                recipient ?: throw Util.missingProperty("recipient", "recipient", reader),
                category ?: throw Util.missingProperty("category", "category", reader),
                aboutMeId, localMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LikeMessageRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipient")
        stringAdapter.toJson(writer, value.recipient)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        // The aboutMeId name is written on every call, even when the value is null. How that null
        // appears is left to the nullable adapter and writer.
        writer.name("aboutMeId")
        nullableIntAdapter.toJson(writer, value.aboutMeId)
        writer.endObject()
    }
}
