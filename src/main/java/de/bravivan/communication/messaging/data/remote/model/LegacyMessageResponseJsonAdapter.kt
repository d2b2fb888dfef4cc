/*
 * Reads and writes LegacyMessageResponse as a JSON object of seven fields: a required
 * messageHeader plus six nullable fields that each have a constructor default. During fromJson,
 * each defaultable field that appears clears its bit in mask0 even when its JSON value is null, so
 * an explicit null overrides the default while an absent key keeps it. After the object ends, a
 * mask showing all six present leads to a direct constructor call, and any other mask goes through
 * the cached reflective default-arguments constructor. Both paths throw if messageHeader never
 * appeared, and toJson passes all seven names to the writer in a fixed order.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class LegacyMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyMessageResponse>() {
    /**
     * The index of each name here is both the value selectName returns and the bit cleared in
     * mask0. messageHeader sits at index 2, which is why bit 2 is never touched.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("contact", "iceBreaker", "messageHeader", "personalMessageBody", "standardMessageBody", "text", "title")

    private val nullableContactResponseAdapter: JsonAdapter<ContactResponse?> = moshi.adapter(ContactResponse::class.java, emptySet(), "contact")
    private val nullableIcebreakerMessageResponseAdapter: JsonAdapter<IcebreakerMessageResponse?> =
        moshi.adapter(IcebreakerMessageResponse::class.java, emptySet(), "iceBreaker")
    private val messageHeaderResponseAdapter: JsonAdapter<MessageHeaderResponse> =
        moshi.adapter(MessageHeaderResponse::class.java, emptySet(), "messageHeader")
    /**
     * One adapter serves all four string fields: personalMessageBody, standardMessageBody, text
     * and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "personalMessageBody")

    /**
     * Cached after the first fallback decode so that later ones skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<LegacyMessageResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"LegacyMessageResponse"})"

    override fun fromJson(reader: JsonReader): LegacyMessageResponse {
        var contact: ContactResponse? = null
        var iceBreaker: IcebreakerMessageResponse? = null
        var messageHeader: MessageHeaderResponse? = null
        var personalMessageBody: String? = null
        var standardMessageBody: String? = null
        var text: String? = null
        var title: String? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contact = nullableContactResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    iceBreaker = nullableIcebreakerMessageResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                // A JSON null here throws at once. messageHeader leaves mask0 alone because it has
                // no default.
                2 -> messageHeader = messageHeaderResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messageHeader", "messageHeader", reader)
                3 -> {
                    personalMessageBody = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    standardMessageBody = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -124 equals -1 minus 123, the sum of the values of bits 0, 1, 3, 4, 5 and 6, so all six
        // defaultable fields appeared. If only messageHeader and text arrive, only bit 5 is
        // cleared, mask0 ends at -33 and decoding moves on to the reflective constructor.
        if (mask0 == -124) {
            return LegacyMessageResponse(
                    contact,
                    iceBreaker,
                    messageHeader ?: throw Util.missingProperty("messageHeader", "messageHeader", reader),
                    personalMessageBody,
                    standardMessageBody,
                    text,
                    title
            )
        }
        // Some defaulted parameters are missing: use the synthetic default-arguments constructor.
        val localConstructor: Constructor<LegacyMessageResponse> = this.constructorRef
            ?: LegacyMessageResponse::class.java.getDeclaredConstructor(
                    ContactResponse::class.java,
                    IcebreakerMessageResponse::class.java,
                    MessageHeaderResponse::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With mask -33, the set bits make the constructor replace contact, iceBreaker,
        // personalMessageBody, standardMessageBody and title with their defaults, while text keeps
        // its decoded value. The final null fills the marker parameter.
        return localConstructor.newInstance(
                contact,
                iceBreaker,
                messageHeader ?: throw Util.missingProperty("messageHeader", "messageHeader", reader),
                personalMessageBody,
                standardMessageBody,
                text,
                title,
                mask0,
                null
        )
    }

    /**
     * A null top-level value throws, while null field values go through their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: LegacyMessageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contact")
        nullableContactResponseAdapter.toJson(writer, value.contact)
        writer.name("iceBreaker")
        nullableIcebreakerMessageResponseAdapter.toJson(writer, value.iceBreaker)
        writer.name("messageHeader")
        messageHeaderResponseAdapter.toJson(writer, value.messageHeader)
        writer.name("personalMessageBody")
        nullableStringAdapter.toJson(writer, value.personalMessageBody)
        writer.name("standardMessageBody")
        nullableStringAdapter.toJson(writer, value.standardMessageBody)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
