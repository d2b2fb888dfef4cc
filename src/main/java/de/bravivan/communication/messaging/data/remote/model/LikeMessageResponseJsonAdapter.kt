/*
 * Reads and writes LikeMessageResponse as JSON, where personalMessageBody may be absent or null.
 * Each key is dispatched by its options index, and a bit mask records which parameters with
 * defaults were present. fromJson uses the plain constructor when all of them were seen. Otherwise
 * it uses a reflective constructor that applies defaults, and caches that constructor in
 * constructorRef.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [LikeMessageResponse].
 */
class LikeMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LikeMessageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messageHeader", "personalMessageBody")

    private val messageHeaderResponseAdapter: JsonAdapter<MessageHeaderResponse> =
        moshi.adapter(MessageHeaderResponse::class.java, emptySet(),
        "messageHeader")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "personalMessageBody")

    @Volatile
    private var constructorRef: Constructor<LikeMessageResponse>? = null

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("LikeMessageResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LikeMessageResponse {
        var messageHeader: MessageHeaderResponse? = null
        var personalMessageBody: String? = null
        // All bits start set. Clearing bit 1 (value 2) marks personalMessageBody as supplied, so
        // -1 and -3 gives -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messageHeader = messageHeaderResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageHeader", "messageHeader", reader)
                }
                1 -> {
                    personalMessageBody = nullableStringAdapter.fromJson(reader)
                    // An explicit null also clears the bit, so the JSON null is passed through
                    // rather than the default.
                    mask0 = mask0 and -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"messageHeader":{...}} leaves mask0 at -1, so the else branch runs and the
        // constructor default fills personalMessageBody.
        if (mask0 == -3) {
            return LikeMessageResponse(messageHeader ?: throw Util.missingProperty("messageHeader", "messageHeader", reader), personalMessageBody)
        } else {
            // The lookup repeats only until some call stores the result. @Volatile lets other
            // threads see the stored constructor, though two concurrent first calls may both
            // perform the lookup.
            val constructor = this.constructorRef
                ?: LikeMessageResponse::class.java.getDeclaredConstructor(MessageHeaderResponse::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The trailing mask tells the constructor which parameters to replace with defaults,
            // and the null fills the marker slot that selects this signature.
            return constructor.newInstance(
                messageHeader ?: throw Util.missingProperty("messageHeader", "messageHeader", reader),
                personalMessageBody,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LikeMessageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageHeader")
        messageHeaderResponseAdapter.toJson(writer, value_.messageHeader)
        writer.name("personalMessageBody")
        nullableStringAdapter.toJson(writer, value_.personalMessageBody)
        writer.endObject()
    }
}
