/*
 * Reads and writes a ValidationResultNotification as a JSON object holding one string, "message".
 * A bitmask records which constructor parameters were found. When the message is present, the
 * constructor is called directly. Otherwise a reflective constructor that fills in defaults is
 * looked up, cached in a volatile field and invoked with the mask.
 */
package de.bravivan.searchsettings.location.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class ValidationResultNotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidationResultNotification>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")

    /**
     * Holds the defaults-filling constructor after its first lookup so later reads skip
     * reflection; volatile makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ValidationResultNotification>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ValidationResultNotification").append(')') }

    override fun fromJson(reader: JsonReader): ValidationResultNotification {
        var message: String? = null
        // Starts with every bit set (-1, 0xffffffff); bit 0 stands for message, so reading it
        // leaves 0xfffffffe, which is -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                    // Clear the bit of the parameter read from JSON.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with default values are present, so the constructor can be invoked directly.
            return ValidationResultNotification(
                message as String
            )
        } else {
            // Reached only when message was absent, so bit 0 of the mask is still set and the
            // constructor applies message's default.
            val localConstructor: Constructor<ValidationResultNotification> = this.constructorRef ?:
                    ValidationResultNotification::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The null message is ignored because of that mask bit, and the trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                message,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ValidationResultNotification?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
