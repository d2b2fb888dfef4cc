/*
 * Converts the notification-settings JSON object with five boolean fields to and from
 * UserNotificationOptionsResponseInternal using Moshi. Reading matches each field name against a
 * fixed options table and records in a bitmask which fields were present. It then picks a
 * constructor: the plain one when all five arrived, otherwise a default-argument constructor found
 * by reflection, so absent fields take the class's declared defaults. That constructor is looked
 * up once and cached in a volatile field shared across calls. Writing always emits all five fields
 * in table order.
 */
package de.bravivan.rtm.notifications.settings.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserNotificationOptionsResponseInternalJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserNotificationOptionsResponseInternal>() {
    /**
     * Index order here must match the when branches in fromJson: position 0 is marketing, up to
     * position 4 for briveTro.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("marketing", "messageReceived", "newVisitor",
                "guidanceActivity", "briveTro")

    /**
     * This single Boolean adapter is shared by all five fields for both reading and writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "marketing")

    /**
     * Filled on the first read that lacks a field; concurrent first reads may each perform the
     * lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<UserNotificationOptionsResponseInternal>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"UserNotificationOptionsResponseInternal"})"

    override fun fromJson(reader: JsonReader): UserNotificationOptionsResponseInternal {
        // The false starting values are placeholders: for any field that is not read, its mask bit
        // stays set, so the default-argument constructor ignores that argument.
        var marketing: Boolean? = false
        var messageReceived: Boolean? = false
        var newVisitor: Boolean? = false
        var guidanceActivity: Boolean? = false
        var briveTro: Boolean? = false
        // Each property read clears its bit; properties left set use the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any field throws through Util.unexpectedNull instead of
                    // falling back to a default; a repeated key simply overwrites the earlier
                    // value.
                    marketing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketing",
                            "marketing", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    messageReceived = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("messageReceived", "messageReceived", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    newVisitor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newVisitor",
                            "newVisitor", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    guidanceActivity = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("guidanceActivity", "guidanceActivity", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    briveTro = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("briveTro", "briveTro", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all five low bits of -1 (0x1F) gives -32. For example, a payload with only
        // marketing leaves -2 and takes the reflective path below.
        if (mask0 == -32) {
            return UserNotificationOptionsResponseInternal(
                    marketing = marketing as Boolean,
                    messageReceived = messageReceived as Boolean,
                    newVisitor = newVisitor as Boolean,
                    guidanceActivity = guidanceActivity as Boolean,
                    briveTro = briveTro as Boolean
            )
        }
        // The trailing Int receives the mask, and the marker type completes Kotlin's synthetic
        // default-argument constructor signature.
        val localConstructor: Constructor<UserNotificationOptionsResponseInternal> = this.constructorRef
                ?: UserNotificationOptionsResponseInternal::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The final null fills the marker parameter; set bits in mask0 tell the constructor which
        // parameters to replace with their defaults.
        return localConstructor.newInstance(
                marketing,
                messageReceived,
                newVisitor,
                guidanceActivity,
                briveTro,
                mask0,
                null
        )
    }

    /**
     * A null value throws rather than being written as JSON null, as the message says; wrapping
     * the adapter with nullSafe() is what allows null.
     */
    override fun toJson(writer: JsonWriter, value: UserNotificationOptionsResponseInternal?) {
        if(value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("marketing")
        booleanAdapter.toJson(writer, value.marketing)
        writer.name("messageReceived")
        booleanAdapter.toJson(writer, value.messageReceived)
        writer.name("newVisitor")
        booleanAdapter.toJson(writer, value.newVisitor)
        writer.name("guidanceActivity")
        booleanAdapter.toJson(writer, value.guidanceActivity)
        writer.name("briveTro")
        booleanAdapter.toJson(writer, value.briveTro)
        writer.endObject()
    }
}
