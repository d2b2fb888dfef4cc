/*
 * Converts between JSON objects and ContactResponse values for Moshi. The constructor asks the
 * given Moshi instance for one delegate adapter per value type, and both directions reuse them.
 * fromJson walks the object's keys through a fixed name table, keeps each value in a local, and
 * checks the required fields once the object is closed. toJson writes all fifteen keys back in
 * table order. Fields of the same type share one adapter; for example, lastMessageDateTime and
 * lastLogin both use the date adapter.
 */
package de.bravivan.contacts.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.matchprofile.data.model.GenderResponse
import java.util.Date

internal class ContactResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContactResponse>() {
    /**
     * The order of these names fixes the index that selectName returns in fromJson. For example,
     * "gender" is index 3, so inserting or reordering a name shifts every branch that follows it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chiffre",
            "displayName",
            "age", "gender",
            "contactStatus",
            "previewPictureURL",
            "lastMessageDateTime",
            "message",
            "unreadMessageCount",
            "online",
            "isFavorite",
            "lastLogin", "scammer",
            "scammerType",
            "userUnlockedByMe")

    /**
     * Shared by chiffre and displayName. Moshi's String adapter still returns null for a JSON
     * null, so fromJson checks for null itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "chiffre")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "age")

    private val nullableGenderResponseAdapter: JsonAdapter<GenderResponse?> =
            moshi.adapter(GenderResponse::class.java, emptySet(), "gender")

    private val contactStatusResponseAdapter: JsonAdapter<ContactStatusResponse> =
            moshi.adapter(ContactStatusResponse::class.java, emptySet(), "contactStatus")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "previewPictureURL")

    private val nullableDateAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java, emptySet(), "lastMessageDateTime")

    private val nullableMessageAdapter: JsonAdapter<Message?> =
            moshi.adapter(Message::class.java, emptySet(), "message")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "online")

    /**
     * Uses the primitive Boolean type, unlike the boxed nullable adapter above. The required flags
     * isFavorite, scammer and userUnlockedByMe go through it and reject null by hand.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isFavorite")

    /**
     * Expects the reader to be at the start of an object. It consumes exactly that object and
     * returns a ContactResponse, or throws if a required field is null or absent.
     */
    public override fun fromJson(reader: JsonReader): ContactResponse {
        // Each local stays null until its key is read. For a required field, null after the loop
        // means the key never appeared.
        var chiffre: String? = null
        var displayName: String? = null
        var age: Int? = null
        var gender: GenderResponse? = null
        var contactStatus: ContactStatusResponse? = null
        var previewPictureURL: String? = null
        var lastMessageDateTime: Date? = null
        var message: Message? = null
        var unreadMessageCount: Int? = null
        var online: Boolean? = null
        var isFavorite: Boolean? = null
        var lastLogin: Date? = null
        var scammer: Boolean? = null
        var scammerType: String? = null
        var userUnlockedByMe: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here through unexpectedNull. An
                // absent key fails later through missingProperty.
                0 -> chiffre = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chiffre",
                        "chiffre", reader)

                1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
                        "displayName", reader)

                // Optional: a JSON null and a missing key both leave age as null.
                2 -> age = nullableIntAdapter.fromJson(reader)
                3 -> gender = nullableGenderResponseAdapter.fromJson(reader)
                4 -> contactStatus = contactStatusResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contactStatus", "contactStatus", reader)

                5 -> previewPictureURL = nullableStringAdapter.fromJson(reader)
                6 -> lastMessageDateTime = nullableDateAdapter.fromJson(reader)
                7 -> message = nullableMessageAdapter.fromJson(reader)
                8 -> unreadMessageCount = nullableIntAdapter.fromJson(reader)
                9 -> online = nullableBooleanAdapter.fromJson(reader)
                10 -> isFavorite = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isFavorite", "isFavorite", reader)

                11 -> lastLogin = nullableDateAdapter.fromJson(reader)
                12 -> scammer = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("scammer", "scammer", reader)

                13 -> scammerType = nullableStringAdapter.fromJson(reader)
                14 -> userUnlockedByMe = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("userUnlockedByMe", "userUnlockedByMe", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object for any
        // enclosing adapter.
        reader.endObject()
        // Required fields are checked in constructor order. For example, {"chiffre":"x"} throws
        // missingProperty for displayName, because that is the first required field found missing.
        return ContactResponse(chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
                displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                age,
                gender,
                contactStatus ?: throw Util.missingProperty("contactStatus", "contactStatus", reader),
                previewPictureURL,
                lastMessageDateTime,
                message,
                unreadMessageCount,
                online,
                isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite", reader),
                lastLogin,
                scammer ?: throw Util.missingProperty("scammer", "scammer", reader),
                scammerType,
                userUnlockedByMe ?: throw Util.missingProperty("userUnlockedByMe", "userUnlockedByMe", reader))
    }

    /**
     * Rejects a null value outright. A caller that needs to write null must use the nullSafe
     * wrapper, as the message says.
     */
    public override fun toJson(writer: JsonWriter, value_: ContactResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, nullable ones included. Whether a null entry actually appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("chiffre")
        stringAdapter.toJson(writer, value_.chiffre)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("age")
        nullableIntAdapter.toJson(writer, value_.age)
        writer.name("gender")
        nullableGenderResponseAdapter.toJson(writer, value_.gender)
        writer.name("contactStatus")
        contactStatusResponseAdapter.toJson(writer, value_.contactStatus)
        writer.name("previewPictureURL")
        nullableStringAdapter.toJson(writer, value_.previewPictureURL)
        writer.name("lastMessageDateTime")
        nullableDateAdapter.toJson(writer, value_.lastMessageDateTime)
        writer.name("message")
        nullableMessageAdapter.toJson(writer, value_.message)
        writer.name("unreadMessageCount")
        nullableIntAdapter.toJson(writer, value_.unreadMessageCount)
        writer.name("online")
        nullableBooleanAdapter.toJson(writer, value_.online)
        writer.name("isFavorite")
        booleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("lastLogin")
        nullableDateAdapter.toJson(writer, value_.lastLogin)
        writer.name("scammer")
        booleanAdapter.toJson(writer, value_.scammer)
        writer.name("scammerType")
        nullableStringAdapter.toJson(writer, value_.scammerType)
        writer.name("userUnlockedByMe")
        booleanAdapter.toJson(writer, value_.userUnlockedByMe)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 15 for "ContactResponse", and 1 for ")".
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ContactResponse").append(')')
    }
}
