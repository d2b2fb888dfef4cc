/*
 * Decodes and encodes GetMessagesResponse as a JSON object with five named fields, and hands each
 * field's value to a sub-adapter taken from the Moshi instance at construction. fromJson accepts
 * the fields in any order and records in a bit mask which of the four defaultable fields appeared.
 * If all four appeared, it calls the primary constructor directly. Otherwise it uses a
 * default-arguments constructor, found by reflection and cached in constructorRef. messages is
 * required on both paths, and toJson passes all five names to the writer in a fixed order.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import de.bravivan.communication.rights.data.model.JalmeZaResponseImpl

import java.lang.reflect.Constructor

internal class GetMessagesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetMessagesResponse>() {
    /**
     * selectName returns the position of a matched name in this list, or -1 for an unknown name,
     * so the order here fixes the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("messages", "jalmeZa", "canLoadMoreMessages", "premiumTeaser", "hasExchangedTextMessage")

    private val listOfMessageResponseAdapter: JsonAdapter<List<MessageResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MessageResponse::class.java), emptySet(), "messages")
    private val nullableJalmeZaResponseImplAdapter: JsonAdapter<JalmeZaResponseImpl?> =
        moshi.adapter(JalmeZaResponseImpl::class.java, emptySet(), "jalmeZa")
    /**
     * One adapter serves both boolean fields, canLoadMoreMessages and hasExchangedTextMessage.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "canLoadMoreMessages")
    private val nullablePremiumTeaserResponseAdapter: JsonAdapter<PremiumTeaserResponse?> =
        moshi.adapter(PremiumTeaserResponse::class.java, emptySet(), "premiumTeaser")

    @Volatile
    private var constructorRef: Constructor<GetMessagesResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"GetMessagesResponse"})"

    override fun fromJson(reader: JsonReader): GetMessagesResponse {
        var messages: List<MessageResponse>? = null
        var jalmeZa: JalmeZaResponseImpl? = null
        // Starts at false rather than null because the fallback constructor takes a primitive
        // boolean here, and reflection cannot pass null into a primitive parameter. When the field
        // is absent, this placeholder is ignored in favour of the default.
        var canLoadMoreMessages: Boolean? = false
        var premiumTeaser: PremiumTeaserResponse? = null
        var hasExchangedTextMessage: Boolean? = false
        // A cleared bit marks a parameter with a default value that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // messages has no default bit. An explicit JSON null throws here, and a missing
                // key is caught after the loop by missingProperty.
                0 -> messages = listOfMessageResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messages", "messages", reader)
                1 -> {
                    // An explicit JSON null is accepted and still clears bit 1, so it overrides
                    // the constructor's default for jalmeZa.
                    jalmeZa = nullableJalmeZaResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    canLoadMoreMessages = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canLoadMoreMessages", "canLoadMoreMessages", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    premiumTeaser = nullablePremiumTeaserResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    hasExchangedTextMessage = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasExchangedTextMessage", "hasExchangedTextMessage", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -31 is -1 with bits 1 through 4 (2+4+8+16=30) cleared, meaning every defaultable field
        // appeared; bit 0 belongs to messages and is never cleared. For example, JSON without
        // premiumTeaser leaves bit 3 set, gives -23 and takes the reflective path below.
        if (mask0 == -31) {
            return GetMessagesResponse(
                    messages ?: throw Util.missingProperty("messages", "messages", reader),
                    jalmeZa,
                    canLoadMoreMessages as Boolean,
                    premiumTeaser,
                    hasExchangedTextMessage as Boolean
            )
        }
        // Some defaulted parameters are missing: use the synthetic default-arguments constructor.
        val localConstructor: Constructor<GetMessagesResponse> = this.constructorRef
            ?: GetMessagesResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    JalmeZaResponseImpl::class.java,
                    Boolean::class.javaPrimitiveType,
                    PremiumTeaserResponse::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with defaults, so with mask
        // -23 the null passed for premiumTeaser is discarded. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
                messages ?: throw Util.missingProperty("messages", "messages", reader),
                jalmeZa,
                canLoadMoreMessages,
                premiumTeaser,
                hasExchangedTextMessage,
                mask0,
                null
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; nullable fields inside the object are
     * still handed to their adapters.
     */
    override fun toJson(writer: JsonWriter, value: GetMessagesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        listOfMessageResponseAdapter.toJson(writer, value.messages)
        writer.name("jalmeZa")
        nullableJalmeZaResponseImplAdapter.toJson(writer, value.jalmeZa)
        writer.name("canLoadMoreMessages")
        booleanAdapter.toJson(writer, value.canLoadMoreMessages)
        writer.name("premiumTeaser")
        nullablePremiumTeaserResponseAdapter.toJson(writer, value.premiumTeaser)
        writer.name("hasExchangedTextMessage")
        booleanAdapter.toJson(writer, value.hasExchangedTextMessage)
        writer.endObject()
    }
}
