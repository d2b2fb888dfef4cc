/*
 * Converts between the JSON object of a message header and MessageHeaderResponse using Moshi.
 * fromJson walks the object once and matches each key against options by position. It hands each
 * value to a per-type adapter that is fetched from the Moshi instance at construction and used by
 * both directions. Values collect in local variables, and the object is built only after
 * endObject, so an absent required field is reported only then. toJson writes the seven keys in a
 * fixed order through the same adapters.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import de.bravivan.communication.messaging.domain.model.MessageStatus
import de.bravivan.communication.rights.data.model.MitigationResponseImpl
import java.util.Date

/**
 * Reads and writes MessageHeaderResponse as a JSON object; every field but subject and mitigation
 * must be present and non-null, or reading throws.
 */
class MessageHeaderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MessageHeaderResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bodyObfuscated",
        "messageId",
        "messageType",
        "sent",
        "status",
        "subject",
        "mitigation"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(), "bodyObfuscated"
    )
    /**
     * Serves both messageId and messageType; the name passed here labels the property in Moshi's
     * lookup errors. A JSON null comes back as null, which the callers turn into an exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "messageId"
    )
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(
        Date::class.java,
        emptySet(), "sent"
    )
    private val messageStatusAdapter: JsonAdapter<MessageStatus> = moshi.adapter<MessageStatus>(
        MessageStatus::class.java,
        emptySet(), "status"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "subject"
    )
    private val nullableMitigationResponseImplAdapter: JsonAdapter<MitigationResponseImpl?> = moshi.adapter<MitigationResponseImpl?>(
        MitigationResponseImpl::class.java,
        emptySet(), "mitigation"
    )

    /**
     * The capacity 43 is the exact length of the result: 21 characters of the prefix, 21 of the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(43).append("GeneratedJsonAdapter(").append("MessageHeaderResponse").append(')').toString()

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value, so the last
     * one wins.
     */
    override fun fromJson(reader: JsonReader): MessageHeaderResponse {
        var bodyObfuscated: Boolean? = null
        var messageId: String? = null
        var messageType: String? = null
        var sent: Date? = null
        var status: MessageStatus? = null
        var subject: String? = null
        var mitigation: MitigationResponseImpl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null on a required field fails here at once with
                // unexpectedNull, naming the property and the JSON key; an absent key fails later
                // with missingProperty instead.
                0 -> bodyObfuscated =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bodyObfuscated",
                        "bodyObfuscated",
                        reader
                    )
                1 -> messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "messageId",
                    "messageId",
                    reader
                )
                2 -> messageType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "messageType",
                    "messageType",
                    reader
                )
                3 -> sent = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sent",
                    "sent",
                    reader
                )
                4 -> status = messageStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status",
                    "status",
                    reader
                )
                // subject and mitigation accept an explicit null, and a missing key leaves them
                // null as well.
                5 -> subject = nullableStringAdapter.fromJson(reader)
                6 -> mitigation = nullableMitigationResponseImplAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed together with its whole value, nested objects
                    // included, so the reader stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local still null here means its key never appeared. For example, an object
        // without sent throws missingProperty for sent, while an absent subject or mitigation just
        // stays null.
        return MessageHeaderResponse(
            bodyObfuscated = bodyObfuscated ?: throw Util.missingProperty(
                "bodyObfuscated",
                "bodyObfuscated",
                reader
            ),
            mitigation = mitigation,
            messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
            messageType = messageType ?: throw Util.missingProperty(
                "messageType",
                "messageType",
                reader
            ),
            sent = sent ?: throw Util.missingProperty("sent", "sent", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            subject = subject
        )
    }

    /**
     * Writes every field, subject and mitigation included, even when they are null.
     */
    override fun toJson(writer: JsonWriter, messageHeaderResponse: MessageHeaderResponse?) {
        // A null value cannot be written as an object; as the message says, callers that want JSON
        // null wrap this adapter with nullSafe().
        if (messageHeaderResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bodyObfuscated")
        booleanAdapter.toJson(writer, messageHeaderResponse.bodyObfuscated)
        writer.name("messageId")
        stringAdapter.toJson(writer, messageHeaderResponse.messageId)
        writer.name("messageType")
        stringAdapter.toJson(writer, messageHeaderResponse.messageType)
        writer.name("sent")
        dateAdapter.toJson(writer, messageHeaderResponse.sent)
        writer.name("status")
        messageStatusAdapter.toJson(writer, messageHeaderResponse.status)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, messageHeaderResponse.subject)
        writer.name("mitigation")
        nullableMitigationResponseImplAdapter.toJson(writer, messageHeaderResponse.mitigation)
        writer.endObject()
    }
}
