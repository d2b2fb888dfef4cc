/*
 * Converts between a message JSON object and MessageResponse using Moshi. The first five
 * properties are required and non-null, and the other six have constructor defaults. fromJson
 * therefore records in a bit mask which of the six were present. It then picks between the
 * ordinary constructor and Kotlin's synthetic default-argument constructor, which is found by
 * reflection and cached in constructorRef. toJson writes all eleven keys in the order of options.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class MessageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageResponse>() {
    /**
     * selectName maps each key to its index here, and indices 5 to 10 double as the mask bit
     * positions cleared in fromJson, so reordering this list means changing the bit values too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "sender", "read", "sentDate", "type", "iceBreakerId", "answered", "matchingImagesCount", "title", "text", "obfuscated"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "sender")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "read")
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(), "sentDate")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "iceBreakerId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "matchingImagesCount")
    @Volatile
    private var constructorRef: Constructor<MessageResponse>? = null

    override fun toString(): String = StringBuilder(37).append("GeneratedJsonAdapter(").append("MessageResponse").append(')').toString()

    override fun fromJson(reader: JsonReader): MessageResponse {
        var id: Long? = null
        var sender: String? = null
        var read: Boolean? = null
        var sentDate: Date? = null
        var type: String? = null
        var iceBreakerId: String? = null
        // These are placeholders. When a key is absent, its mask bit stays set and the synthetic
        // constructor uses the declared default instead of the value passed.
        var answered = false
        var matchingImagesCount = 0
        var title: String? = null
        var text: String? = null
        var obfuscated = false
        reader.beginObject()
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here at once; an absent id fails only after endObject,
                // when the result is built.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> sender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sender",
                    "sender",
                    reader
                )
                2 -> read = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "read",
                    "read",
                    reader
                )
                3 -> sentDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sentDate",
                    "sentDate",
                    reader
                )
                4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                5 -> {
                    iceBreakerId = nullableStringAdapter.fromJson(reader)
                    // Bit 5 is 32. iceBreakerId, title and text clear their bit even for an
                    // explicit null, so a JSON null overrides any default they declare.
                    mask = mask and 32.inv()
                }
                6 -> {
                    answered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "answered",
                        "answered",
                        reader
                    )
                    mask = mask and 64.inv()
                }
                7 -> {
                    matchingImagesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "matchingImagesCount",
                        "matchingImagesCount",
                        reader
                    )
                    mask = mask and 128.inv()
                }
                8 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    obfuscated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "obfuscated",
                        "obfuscated",
                        reader
                    )
                    mask = mask and 1024.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2017 is -1 with bits 5 to 10 cleared (32+64+128+256+512+1024 = 2016), so this branch
        // runs only when all six defaulted keys were present. If, say, only title is missing, the
        // mask is -2017 + 256 = -1761 and the reflective path is taken.
        if (mask == -2017) {
            return MessageResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
                read = read ?: throw Util.missingProperty("read", "read", reader),
                sentDate = sentDate ?: throw Util.missingProperty("sentDate", "sentDate", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                iceBreakerId = iceBreakerId,
                answered = answered,
                matchingImagesCount = matchingImagesCount,
                title = title,
                text = text,
                obfuscated = obfuscated
            )
        } else {
            // The synthetic constructor takes the eleven properties, then the mask and a marker
            // parameter. For Long, Boolean and Int, the Kotlin class objects are the primitive
            // types, matching its JVM signature.
            val localConstructor: Constructor<MessageResponse> = this.constructorRef ?: MessageResponse::class.java.getDeclaredConstructor(Long::class.java, String::class.java, Boolean::class.java, Date::class.java, String::class.java, String::class.java, Boolean::class.java, Int::class.java, String::class.java, String::class.java, Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required values are still checked for absence here. null goes in for the marker, and
            // each set mask bit makes the constructor ignore the matching argument and use its
            // default.
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader), sender ?: throw Util.missingProperty("sender", "sender", reader), read ?: throw Util.missingProperty("read", "read", reader), sentDate ?: throw Util.missingProperty("sentDate", "sentDate", reader), type ?: throw Util.missingProperty("type", "type", reader), iceBreakerId, answered, matchingImagesCount, title, text, obfuscated, mask, null)
        }
    }

    /**
     * Writes the keys in the same fixed order whatever order they were read in; defaulted
     * properties are written with their actual values.
     */
    override fun toJson(writer: JsonWriter, messageResponse: MessageResponse?) {
        if (messageResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, messageResponse.id)
        writer.name("sender")
        stringAdapter.toJson(writer, messageResponse.sender)
        writer.name("read")
        booleanAdapter.toJson(writer, messageResponse.read)
        writer.name("sentDate")
        dateAdapter.toJson(writer, messageResponse.sentDate)
        writer.name("type")
        stringAdapter.toJson(writer, messageResponse.type)
        writer.name("iceBreakerId")
        nullableStringAdapter.toJson(writer, messageResponse.iceBreakerId)
        writer.name("answered")
        booleanAdapter.toJson(writer, messageResponse.answered)
        writer.name("matchingImagesCount")
        intAdapter.toJson(writer, messageResponse.matchingImagesCount)
        writer.name("title")
        nullableStringAdapter.toJson(writer, messageResponse.title)
        writer.name("text")
        nullableStringAdapter.toJson(writer, messageResponse.text)
        writer.name("obfuscated")
        booleanAdapter.toJson(writer, messageResponse.obfuscated)
        writer.endObject()
    }
}
