/*
 * Converts IxnoTroResponseItem to and from JSON with Moshi, handing each field to an adapter that
 * is fetched from the Moshi instance when this adapter is built. fromJson reads keys by their
 * index in options, throws on an explicit null for any non-null field and on any required key that
 * is absent, and records in a bit mask which of online and fallbackGradientId appeared. When both
 * appeared it calls the primary constructor; otherwise it calls the class's default-arguments
 * constructor, looked up by reflection and cached, passing the mask so Kotlin fills in the missing
 * values. toJson writes all ten keys in a fixed order.
 */
package de.bravivan.matchrequest.incoming.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import de.bravivan.communication.messaging.data.remote.model.LegacyMessageResponse
import java.lang.reflect.Constructor
import java.util.Date

class IxnoTroResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IxnoTroResponseItem>() {
    // cached synthetic default-arguments constructor
    @Volatile
    private var constructorRef: Constructor<IxnoTroResponseItem>? = null

    /**
     * The position of each name is what selectName returns, matching the when branches 0 to 9 in
     * fromJson; reordering this list changes which field a key is read into.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chiffre", "displayName", "age",
            "occupation", "previewPictureURL", "contactDateTime", "messages", "userUnlockedByMe",
            "online", "fallbackGradientId")

    /**
     * Shared by chiffre and displayName; the name argument only identifies the field in Moshi's
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "chiffre")

    /**
     * Shared by age and fallbackGradientId, both read as primitive int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "age")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "occupation")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "contactDateTime")

    private val listOfLegacyMessageResponseAdapter: JsonAdapter<List<LegacyMessageResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LegacyMessageResponse::class.java),
            emptySet(), "messages")

    /**
     * Shared by userUnlockedByMe and online.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "userUnlockedByMe")

    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("IxnoTroResponseItem").append(')')
       }

    override fun fromJson(reader: JsonReader): IxnoTroResponseItem {
        var chiffre: String? = null
        var displayName: String? = null
        var age: Int? = null
        var occupation: String? = null
        var previewPictureURL: String? = null
        var contactDateTime: Date? = null
        var messages: List<LegacyMessageResponse>? = null
        var userUnlockedByMe: Boolean? = null
        // Not nullable: when the key is absent these values are still passed on, and the mask
        // tells the default-arguments constructor to ignore them.
        var online: Boolean = false
        var fallbackGradientId: Int = 0
        // a cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their value, so unknown fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field throws here, while a key that never
                // appears is only caught after the loop by missingProperty.
                0 -> chiffre = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("chiffre", "chiffre", reader)

                1 -> displayName = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("displayName", "displayName", reader)

                2 -> age = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("age", "age", reader)

                // Nullable fields accept JSON null and stay null when the key is absent.
                3 -> occupation = nullableStringAdapter.fromJson(reader)
                4 -> previewPictureURL = nullableStringAdapter.fromJson(reader)
                5 -> contactDateTime = dateAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("contactDateTime", "contactDateTime", reader)

                6 -> messages = listOfLegacyMessageResponseAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("messages", "messages", reader)

                7 -> userUnlockedByMe = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("userUnlockedByMe", "userUnlockedByMe", reader)

                8 -> {
                    online = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("online", "online", reader)
                    // Clears bit 8, the position of online among the constructor's parameters;
                    // e.g. -1 (0xffffffff) becomes 0xfffffeff.
                    mask0 = mask0 and (1 shl 8).inv()
                }

                9 -> {
                    fallbackGradientId = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("fallbackGradientId", "fallbackGradientId", reader)
                    // Clears bit 9 for fallbackGradientId; with both keys present mask0 ends as
                    // 0xfffffcff.
                    mask0 = mask0 and (1 shl 9).inv()
                }

            }
        }
        reader.endObject()
        // Only bits 8 and 9 are ever cleared, so this is true exactly when both defaulted keys
        // were present and the primary constructor can take every value directly.
        if (mask0 == 0xfffffcff.toInt()) {
            return IxnoTroResponseItem(
                chiffre = chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
                displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
                        reader),
                age = age ?: throw Util.missingProperty("age", "age", reader),
                occupation = occupation,
                previewPictureURL = previewPictureURL,
                contactDateTime = contactDateTime ?: throw Util.missingProperty("contactDateTime",
                        "contactDateTime", reader),
                messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
                userUnlockedByMe = userUnlockedByMe ?: throw Util.missingProperty("userUnlockedByMe",
                        "userUnlockedByMe", reader),
                online = online,
                fallbackGradientId = fallbackGradientId,
            )
        } else {
            // some defaulted properties were missing, so the class's own defaults are applied
            val localConstructor: Constructor<IxnoTroResponseItem> = this.constructorRef
                ?: IxnoTroResponseItem::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Date::class.java, List::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, then the mask and a null marker;
            // each bit still set tells Kotlin to use the declared default. E.g. only online
            // present gives 0xfffffdff, so the 0 passed for fallbackGradientId is replaced by its
            // default.
            return localConstructor.newInstance(
                chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
                displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                age ?: throw Util.missingProperty("age", "age", reader),
                occupation,
                previewPictureURL,
                contactDateTime ?: throw Util.missingProperty("contactDateTime", "contactDateTime",
                        reader),
                messages ?: throw Util.missingProperty("messages", "messages", reader),
                userUnlockedByMe ?: throw Util.missingProperty("userUnlockedByMe", "userUnlockedByMe",
                        reader),
                online,
                fallbackGradientId,
                mask0,
                null
            )
        }
    }

    /**
     * Accepts non-null values only; a nullable value needs the nullSafe wrapper around this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: IxnoTroResponseItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each through the same adapter used for
        // reading.
        writer.beginObject()
        writer.name("chiffre")
        stringAdapter.toJson(writer, value_.chiffre)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("age")
        intAdapter.toJson(writer, value_.age)
        writer.name("occupation")
        nullableStringAdapter.toJson(writer, value_.occupation)
        writer.name("previewPictureURL")
        nullableStringAdapter.toJson(writer, value_.previewPictureURL)
        writer.name("contactDateTime")
        dateAdapter.toJson(writer, value_.contactDateTime)
        writer.name("messages")
        listOfLegacyMessageResponseAdapter.toJson(writer, value_.messages)
        writer.name("userUnlockedByMe")
        booleanAdapter.toJson(writer, value_.userUnlockedByMe)
        writer.name("online")
        booleanAdapter.toJson(writer, value_.online)
        writer.name("fallbackGradientId")
        intAdapter.toJson(writer, value_.fallbackGradientId)
        writer.endObject()
    }
}
