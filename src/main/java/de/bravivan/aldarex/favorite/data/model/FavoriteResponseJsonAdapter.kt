/*
 * Converts FavoriteResponse objects to and from JSON objects using Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed name list and decodes its value with a
 * per-type delegate adapter, which is obtained from the Moshi instance once at construction. It
 * also records in a bit mask which of four optional properties were seen. When all four appear,
 * the primary constructor is called directly; otherwise a reflectively looked-up constructor
 * taking that mask is used and cached for later calls. toJson writes all sixteen properties in a
 * fixed order.
 */
package de.bravivan.aldarex.favorite.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import de.bravivan.messenger.visitors.data.api.model.HowWeMatchResponse
import de.bravivan.aldarex.core.data.model.PictureURL

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

class FavoriteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteResponse>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson and the
     * bit positions cleared in _mask0 both depend on this exact order. Inserting or reordering
     * names shifts all of them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chiffre","displayName","age","gender","occupation","lastLogin","visited","newEntry","howWeMatch","whatMakesMeSpecial","online","pictureURLs","isFavorite","backgroundId","userUnlockedByMe","ethnicity")
    /**
     * One delegate per value type is shared by every property of that type; this one decodes
     * chiffre, displayName, gender, occupation, whatMakesMeSpecial and ethnicity.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chiffre")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "age")
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "lastLogin")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "visited")
    private val howWeMatchResponseAdapter: JsonAdapter<HowWeMatchResponse> = moshi.adapter(HowWeMatchResponse::class.java, emptySet(), "howWeMatch")
    /**
     * Types.newParameterizedType builds List<PictureURL> at runtime, since List::class.java alone
     * does not carry the element type.
     */
    private val listOfPictureURLAdapter: JsonAdapter<List<PictureURL>> = moshi.adapter(Types.newParameterizedType(List::class.java, PictureURL::class.java), emptySet(), "pictureURLs")

    @Volatile
    private var constructorRef: Constructor<FavoriteResponse>? = null

    /**
     * Capacity 38 is exactly the result's length: 21 characters for the prefix, 16 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(")
            append("FavoriteResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): FavoriteResponse {
        // Starts with every bit set. Bits 4, 9, 11 and 15 match the option indices of occupation,
        // whatMakesMeSpecial, pictureURLs and ethnicity, and each is cleared once its key is read.
        // A bit still set tells the constructor to supply that parameter itself.
        var _mask0: Int = 0.inv()
        // Each property starts null, so a null after the loop means the key never appeared.
        var chiffre: String? = null
        var displayName: String? = null
        var age: Int? = null
        var gender: String? = null
        var occupation: String? = null
        var lastLogin: Date? = null
        var visited: Boolean? = null
        var newEntry: Boolean? = null
        var howWeMatch: HowWeMatchResponse? = null
        var whatMakesMeSpecial: String? = null
        var online: Boolean? = null
        var pictureURLs: List<PictureURL>? = null
        var isFavorite: Boolean? = null
        var backgroundId: Int? = null
        var userUnlockedByMe: Boolean? = null
        var ethnicity: String? = null

        // Requires the next token to be an object start; any other token makes beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null under any known key throws unexpectedNull, even for the four
            // optional properties. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    chiffre = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chiffre",
                        "chiffre", reader)
                }

                1 -> {
                    displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName",
                        reader)
                }

                2 -> {
                    age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
                }

                3 -> {
                    gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
                        reader)
                }

                4 -> {
                    occupation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("occupation",
                        "occupation", reader)
                    // Cleared only after a non-null value is stored, so a cleared bit guarantees
                    // occupation is non-null.
                    _mask0 = _mask0 and 0x10.inv()
                }

                5 -> {
                    lastLogin = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastLogin",
                        "lastLogin", reader)
                }

                6 -> {
                    visited = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visited", "visited",
                        reader)
                }

                7 -> {
                    newEntry = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newEntry", "newEntry",
                        reader)
                }

                8 -> {
                    howWeMatch = howWeMatchResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("howWeMatch",
                        "howWeMatch", reader)
                }

                9 -> {
                    whatMakesMeSpecial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("whatMakesMeSpecial",
                        "whatMakesMeSpecial", reader)
                    _mask0 = _mask0 and 0x200.inv()
                }

                10 -> {
                    online = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("online", "online",
                        reader)
                }

                11 -> {
                    pictureURLs = listOfPictureURLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pictureURLs",
                        "pictureURLs", reader)
                    // Bit 11 (0x800) belongs to pictureURLs and, like the other three, is cleared
                    // only after a non-null list is stored.
                    _mask0 = _mask0 and 0x800.inv()
                }

                12 -> {
                    isFavorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFavorite",
                        "isFavorite", reader)
                }

                13 -> {
                    backgroundId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundId",
                        "backgroundId", reader)
                }

                14 -> {
                    userUnlockedByMe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userUnlockedByMe",
                        "userUnlockedByMe", reader)
                }

                15 -> {
                    ethnicity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ethnicity", "ethnicity",
                        reader)
                    _mask0 = _mask0 and 0x8000.inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject()
        // All properties with defaults were present in the JSON
        if (_mask0 == 0xffff75ef.toInt()) {
            // 0xffff75ef is all ones with bits 4, 9, 11 and 15 cleared (0x10, 0x200, 0x800 and
            // 0x8000), so this path runs only when all four optional keys were read. The as String
            // and as List casts then cannot fail, because each bit was cleared right after a
            // non-null assignment. Absent required properties still throw missingProperty.
            return FavoriteResponse(
                chiffre = chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
                displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                age = age ?: throw Util.missingProperty("age", "age", reader),
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                occupation = occupation as String,
                lastLogin = lastLogin ?: throw Util.missingProperty("lastLogin", "lastLogin", reader),
                visited = visited ?: throw Util.missingProperty("visited", "visited", reader),
                newEntry = newEntry ?: throw Util.missingProperty("newEntry", "newEntry", reader),
                howWeMatch = howWeMatch ?: throw Util.missingProperty("howWeMatch", "howWeMatch", reader),
                whatMakesMeSpecial = whatMakesMeSpecial as String,
                online = online ?: throw Util.missingProperty("online", "online", reader),
                pictureURLs = pictureURLs as List<PictureURL>,
                isFavorite = isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite", reader),
                backgroundId = backgroundId ?: throw Util.missingProperty("backgroundId", "backgroundId", reader),
                userUnlockedByMe = userUnlockedByMe ?: throw Util.missingProperty("userUnlockedByMe",
                    "userUnlockedByMe", reader),
                ethnicity = ethnicity as String
            )
        } else {
            // Kotlin compiles a constructor with default arguments into a synthetic one taking
            // every parameter, then an Int mask and a DefaultConstructorMarker. This looks that
            // constructor up by its exact parameter list, so the types here must follow
            // FavoriteResponse's constructor in number and order.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<FavoriteResponse> = this.constructorRef ?:
                FavoriteResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java, Date::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, HowWeMatchResponse::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, List::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }

            // Example: if only ethnicity is missing, _mask0 is 0xfffff5ef and ethnicity is passed
            // as null. Because bit 15 is set, the constructor substitutes its own value. The
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
                displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                age ?: throw Util.missingProperty("age", "age", reader),
                gender ?: throw Util.missingProperty("gender", "gender", reader),
                occupation,
                lastLogin ?: throw Util.missingProperty("lastLogin", "lastLogin", reader),
                visited ?: throw Util.missingProperty("visited", "visited", reader),
                newEntry ?: throw Util.missingProperty("newEntry", "newEntry", reader),
                howWeMatch ?: throw Util.missingProperty("howWeMatch", "howWeMatch", reader),
                whatMakesMeSpecial,
                online ?: throw Util.missingProperty("online", "online", reader),
                pictureURLs,
                isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite", reader),
                backgroundId ?: throw Util.missingProperty("backgroundId", "backgroundId", reader),
                userUnlockedByMe ?: throw Util.missingProperty("userUnlockedByMe", "userUnlockedByMe", reader),
                ethnicity,
                _mask0,
                null
            )
        }
    }

    /**
     * Writes every property, including the four optional ones, in the fixed order below,
     * delegating each value to the same adapters used for reading. A null top-level value throws
     * instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: FavoriteResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chiffre")
        stringAdapter.toJson(writer, value_.chiffre)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("age")
        intAdapter.toJson(writer, value_.age)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("occupation")
        stringAdapter.toJson(writer, value_.occupation)
        writer.name("lastLogin")
        dateAdapter.toJson(writer, value_.lastLogin)
        writer.name("visited")
        booleanAdapter.toJson(writer, value_.visited)
        writer.name("newEntry")
        booleanAdapter.toJson(writer, value_.newEntry)
        writer.name("howWeMatch")
        howWeMatchResponseAdapter.toJson(writer, value_.howWeMatch)
        writer.name("whatMakesMeSpecial")
        stringAdapter.toJson(writer, value_.whatMakesMeSpecial)
        writer.name("online")
        booleanAdapter.toJson(writer, value_.online)
        writer.name("pictureURLs")
        listOfPictureURLAdapter.toJson(writer, value_.pictureURLs)
        writer.name("isFavorite")
        booleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("backgroundId")
        intAdapter.toJson(writer, value_.backgroundId)
        writer.name("userUnlockedByMe")
        booleanAdapter.toJson(writer, value_.userUnlockedByMe)
        writer.name("ethnicity")
        stringAdapter.toJson(writer, value_.ethnicity)
        writer.endObject()
    }
}
