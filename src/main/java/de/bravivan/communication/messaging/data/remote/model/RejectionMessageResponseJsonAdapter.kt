/*
 * Parses RejectionMessageResponse from JSON and lets standardMessageBody fall back to its Kotlin
 * default when the key is absent. fromJson records in a bit mask which defaultable values were
 * read. If all of them were read, it calls the primary constructor. Otherwise it calls the Kotlin
 * synthetic default-argument constructor through reflection and caches it in constructorRef.
 * toJson always writes both keys.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RejectionMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RejectionMessageResponse>() {
    private val options: Options = Options.of("messageHeader", "standardMessageBody")

    private val messageHeaderResponseAdapter: JsonAdapter<MessageHeaderResponse> =
        moshi.adapter(
            MessageHeaderResponse::class.java,
            emptySet(),
            "messageHeader",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "standardMessageBody")

    @Volatile
    private var constructorRef: Constructor<RejectionMessageResponse>? = null

    override fun fromJson(reader: JsonReader): RejectionMessageResponse {
        reader.beginObject()
        var messageHeader: MessageHeaderResponse? = null
        var standardMessageBody: String? = null
        // A set bit i means constructor parameter i takes its default. Starting at -1 marks every
        // parameter, and only bit 1 (standardMessageBody) is ever cleared.
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messageHeader = messageHeaderResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messageHeader", "messageHeader", reader)
                }
                1 -> {
                    standardMessageBody = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("standardMessageBody", "standardMessageBody", reader)
                    // Clears bit 1: -1 and not 2 gives -3.
                    mask1 = mask1 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means the body was read, so standardMessageBody is non-null and the cast holds. For
        // example, {"messageHeader":{...}} leaves mask1 at -1, takes the reflective path and
        // yields "" for the body.
        return if (mask1 == -3) {
            RejectionMessageResponse(
                messageHeader = messageHeader
                    ?: throw Util.missingProperty("messageHeader", "messageHeader", reader),
                standardMessageBody = standardMessageBody as String,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructorRef =
                this.constructorRef ?: RejectionMessageResponse::class.java.getDeclaredConstructor(
                    MessageHeaderResponse::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Passes null for the body with its mask bit still set, so the constructor substitutes
            // the default. The trailing null fills the DefaultConstructorMarker slot. A missing
            // messageHeader still throws because it has no default.
            constructorRef.newInstance(
                messageHeader ?: throw Util.missingProperty("messageHeader", "messageHeader", reader),
                standardMessageBody,
                mask1,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RejectionMessageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageHeader")
        messageHeaderResponseAdapter.toJson(writer, value.messageHeader)
        writer.name("standardMessageBody")
        stringAdapter.toJson(writer, value.standardMessageBody)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RejectionMessageResponse").append(')')
    }
}
