/*
 * Converts MessageContact to and from JSON with Moshi. fromJson matches each key by its index in
 * options and collects the values in local nullable variables. It throws on an explicit JSON null
 * for any property except gender, and on a missing required key once the object is closed.
 * previewPictureURL is optional: when it is present the primary constructor is called, and
 * otherwise a reflective constructor driven by a bitmask fills in the Kotlin default. toJson
 * writes all six keys in a fixed order.
 */
package de.bravivan.communication.messaging.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MessageContactJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageContact>() {
    /**
     * Caches the reflective constructor across calls. Because the field is volatile, two first
     * calls racing each other only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MessageContact>? = null

    /**
     * The order of these names sets the indices that selectName returns, so it must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "age",
            "chiffre",
            "contactStatus",
            "displayName",
            "gender",
            "previewPictureURL",
        )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "age")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chiffre")
    private val statusAdapter: JsonAdapter<MessageContact.Status> =
        moshi.adapter(
            MessageContact.Status::class.java,
            emptySet(),
            "contactStatus",
        )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "gender")

    override fun toString(): String = "GeneratedJsonAdapter(MessageContact)"

    override fun fromJson(reader: JsonReader): MessageContact {
        var age: Int? = null
        var chiffre: String? = null
        var contactStatus: MessageContact.Status? = null
        var displayName: String? = null
        var gender: String? = null
        var previewPictureURL: String? = null
        // Bit 5 stays set while previewPictureURL is absent, so the constructor default is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // This rejects only an explicit null; an absent key is caught after endObject by
                // missingProperty.
                0 -> age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
                1 -> chiffre = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chiffre", "chiffre", reader)
                2 -> contactStatus = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactStatus", "contactStatus", reader)
                3 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                4 -> gender = nullableStringAdapter.fromJson(reader)
                5 -> {
                    previewPictureURL =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("previewPictureURL", "previewPictureURL", reader)
                    // Clearing bit 5 (0x20) turns the mask from -1 into 0xffffffdf, the exact
                    // value the check after the loop tests for.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This matches only when previewPictureURL was read, so every argument is known. The cast
        // below cannot fail because the value was checked for null when it was read.
        if (mask0 == 0xffffffdf.toInt()) {
            return MessageContact(
                age = age ?: throw Util.missingProperty("age", "age", reader),
                chiffre = chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
                contactStatus = contactStatus ?: throw Util.missingProperty("contactStatus", "contactStatus", reader),
                displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                gender = gender,
                previewPictureURL = previewPictureURL as String,
            )
        } else {
            // Looks up Kotlin's defaults constructor: the six properties, then an int bitmask,
            // then a marker parameter.
            val localConstructor: Constructor<MessageContact> =
                this.constructorRef ?: MessageContact::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    MessageContact.Status::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Passes previewPictureURL as null with bit 5 still set, so the constructor
            // substitutes the default "". The trailing null fills the marker slot.
            return localConstructor.newInstance(
                age ?: throw Util.missingProperty("age", "age", reader),
                chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
                contactStatus ?: throw Util.missingProperty("contactStatus", "contactStatus", reader),
                displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                gender,
                previewPictureURL,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MessageContact?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("age")
        intAdapter.toJson(writer, value_.age)
        writer.name("chiffre")
        stringAdapter.toJson(writer, value_.chiffre)
        writer.name("contactStatus")
        statusAdapter.toJson(writer, value_.contactStatus)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        // Whether a null gender writes the key at all depends on the writer's serializeNulls
        // setting.
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("previewPictureURL")
        stringAdapter.toJson(writer, value_.previewPictureURL)
        writer.endObject()
    }
}
