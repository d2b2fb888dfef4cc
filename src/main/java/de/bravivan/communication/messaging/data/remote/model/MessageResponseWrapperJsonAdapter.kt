/*
 * Converts between the JSON wrapping a legacy message and MessageResponseWrapper using Moshi.
 * fromJson reads message, jalmeZaResponse and conversationState into locals and clears a mask bit
 * for each defaulted key found. It builds the result through the ordinary constructor when both
 * defaulted keys were present, and otherwise through the cached synthetic default-argument
 * constructor. toJson writes the three keys in order through the same nested adapters.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import de.bravivan.communication.rights.data.model.JalmeZaResponseImpl
import java.lang.reflect.Constructor

/**
 * Reads and writes MessageResponseWrapper. message is required; jalmeZaResponse and
 * conversationState have constructor defaults.
 */
class MessageResponseWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<MessageResponseWrapper>() {
    /**
     * Indices 1 and 2 line up with the mask bits 2 and 4 cleared in fromJson; message, at index 0,
     * has no bit because it has no default.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "jalmeZaResponse", "conversationState")
    private val legacyMessageResponseAdapter: JsonAdapter<LegacyMessageResponse> = moshi.adapter<LegacyMessageResponse>(LegacyMessageResponse::class.java, emptySet(), "message")
    private val jalmeZaResponseImplAdapter: JsonAdapter<JalmeZaResponseImpl> = moshi.adapter<JalmeZaResponseImpl>(JalmeZaResponseImpl::class.java, emptySet(), "jalmeZaResponse")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "conversationState")
    @Volatile
    private var constructorRef: Constructor<MessageResponseWrapper>? = null
    override fun toString(): String {
        return StringBuilder(44).apply {
            append("GeneratedJsonAdapter(")
            append("MessageResponseWrapper")
            append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): MessageResponseWrapper {
        var message: LegacyMessageResponse? = null
        var jalmeZaResponse: JalmeZaResponseImpl? = null
        var conversationState: String? = null
        reader.beginObject()
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask: Int = -1
        // The loop ends only through break once the object has no more names; every branch
        // continues explicitly.
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            when (reader.selectName(options)) {
                0 -> {
                    message = legacyMessageResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
                    continue
                }
                1 -> {
                    // A JSON null here throws even though the property has a default; only an
                    // absent key falls back to that default.
                    jalmeZaResponse = jalmeZaResponseImplAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "jalmeZaResponse",
                        "jalmeZaResponse",
                        reader
                    )
                    mask = mask and 2.inv()
                    continue
                }
                2 -> {
                    conversationState = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                    continue
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 1 and 2 cleared (2 + 4 = 6), meaning both defaulted keys were read.
        // jalmeZaResponse then cannot be null, because a null value would have thrown above, and
        // the !! relies on that. If only conversationState was absent, the mask is -3.
        if (mask == -7) {
            return MessageResponseWrapper(
                message = message ?: throw Util.missingProperty(
                    "message",
                    "message",
                    reader
                ),
                jalmeZaResponse = jalmeZaResponse!!,
                conversationState = conversationState
            )
        }
        // Looked up by reflection once and then kept in constructorRef;
        // Int::class.javaPrimitiveType gives the int mask parameter that the JVM signature
        // expects.
        val localConstructor: Constructor<MessageResponseWrapper> = this.constructorRef ?: MessageResponseWrapper::class.java.getDeclaredConstructor(
            LegacyMessageResponse::class.java,
            JalmeZaResponseImpl::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // jalmeZaResponse may be null here. While its mask bit is still set, the constructor
        // ignores the argument and applies the default.
        return localConstructor.newInstance(
            message ?: throw Util.missingProperty("message", "message", reader),
            jalmeZaResponse,
            conversationState,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, messageResponseWrapper: MessageResponseWrapper?) {
        if (messageResponseWrapper == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        legacyMessageResponseAdapter.toJson(writer, messageResponseWrapper.message)
        writer.name("jalmeZaResponse")
        jalmeZaResponseImplAdapter.toJson(writer, messageResponseWrapper.jalmeZaResponse)
        writer.name("conversationState")
        nullableStringAdapter.toJson(writer, messageResponseWrapper.conversationState)
        writer.endObject()
    }
}
