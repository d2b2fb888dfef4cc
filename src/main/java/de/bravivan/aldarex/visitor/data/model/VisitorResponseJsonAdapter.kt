/*
 * Converts between JSON objects and VisitorResponse, reading and writing nineteen named properties
 * through per-type delegate adapters that are obtained from Moshi at construction. fromJson walks
 * the object once and matches each key against a fixed options table. It stores values in local
 * nullable variables and clears a bit in an int mask for each of five properties that have
 * constructor defaults. After the object ends, it calls the primary constructor when every
 * defaulted property was seen; otherwise it uses a defaults constructor found by reflection and
 * cached in a volatile field. toJson writes every property unconditionally, in the same order as
 * the options table.
 */
package de.bravivan.aldarex.visitor.data.model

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

/**
 * Uses the Moshi instance only to resolve delegate adapters once, in the property initializers
 * below, and keeps no reference to it afterwards.
 */
class VisitorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VisitorResponse>() {
    /**
     * The position of each name here is the index selectName returns in fromJson. For the
     * defaulted properties, that index is also the bit cleared in mask0 and the parameter position
     * in the defaults constructor, so reordering names and reordering constructor parameters must
     * be done together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chiffre", "displayName", "age", "gender", "occupation", "lastLogin", "visited",
        "newEntry", "howWeMatch", "whatMakesMeSpecial", "online", "pictureURLs", "isFavorite", "backgroundId",
        "userUnlockedByMe", "ethnicity", "lastVisit", "isContact", "obfuscated"
    )

    /**
     * One String adapter is shared by all string properties, including displayName, gender and
     * ethnicity, even though it is requested under the name chiffre.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "chiffre")

    /**
     * Requested for the primitive int class and shared by age and backgroundId; its results are
     * still checked for null before being stored.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "age")

    /**
     * Date adapter whose result for lastLogin is stored without a null check, so a JSON null there
     * is accepted and still counts as present in mask0.
     */
    private val nullableDateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "lastLogin")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "visited")

    private val howWeMatchResponseAdapter = moshi.adapter<HowWeMatchResponse>(HowWeMatchResponse::class.java, emptySet(), "howWeMatch")

    /**
     * Built from a parameterized List<PictureURL> type, so Moshi resolves the element type for the
     * list.
     */
    private val listOfPictureURLAdapter = moshi.adapter<List<PictureURL>>(Types.newParameterizedType(List::class.java, PictureURL::class.java), emptySet(), "pictureURLs")

    /**
     * Second Date adapter, used for lastVisit; unlike lastLogin, a null result from it is rejected
     * with unexpectedNull.
     */
    private val dateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "lastVisit")

    /**
     * Caches the defaults constructor found by reflection. It is volatile so a value stored by one
     * thread is seen by others; if two threads race, both look it up and store an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VisitorResponse>? = null

    override fun toString(): String {
        // Capacity 37 is the exact result length: 21 for the prefix with its opening parenthesis,
        // 15 for VisitorResponse and 1 for the closing parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("VisitorResponse").append(')')
        }
    }

    /**
     * An absent required property fails with missingProperty only after the whole object has been
     * consumed. A required property that is present but null fails at once with unexpectedNull. A
     * repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): VisitorResponse? {
        reader.beginObject()
        // Cleared bits mark properties that were read; set bits fall back to constructor defaults.
        var mask0 = -1
        // For required properties these locals also record whether the key was seen: null means
        // the key never appeared.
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
        var pictureUrls: List<PictureURL>? = null
        var isFavorite: Boolean? = null
        var backgroundId: Int? = null
        var userUnlockedByMe: Boolean? = null
        var ethnicity: String? = null
        var lastVisit: Date? = null
        var isContact: Boolean? = null
        var obfuscated: Boolean? = null
        while (reader.hasNext()) {
            // Index -1 means the key matched no entry in options; every other index is a position
            // in options.
            when (reader.selectName(options)) {
                0 -> chiffre =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "chiffre",
                        "chiffre",
                        reader
                    )
                1 -> displayName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "displayName",
                        "displayName",
                        reader
                    )
                2 -> age =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "age",
                        "age",
                        reader
                    )
                3 -> gender =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gender",
                        "gender",
                        reader
                    )
                4 -> {
                    occupation =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "occupation",
                            "occupation",
                            reader
                        )
                    // Bit 0x10 is 1 shl 4, matching index 4 and the position of occupation among
                    // the constructor parameters, so it marks occupation as supplied rather than
                    // defaulted.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    lastLogin =
                        nullableDateAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // overrides the constructor default for lastLogin.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> visited =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "visited",
                        "visited",
                        reader
                    )
                7 -> newEntry =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "newEntry",
                        "newEntry",
                        reader
                    )
                8 -> howWeMatch =
                    howWeMatchResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "howWeMatch",
                        "howWeMatch",
                        reader
                    )
                9 -> {
                    whatMakesMeSpecial =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "whatMakesMeSpecial",
                            "whatMakesMeSpecial",
                            reader
                        )
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> online =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "online",
                        "online",
                        reader
                    )
                11 -> {
                    pictureUrls =
                        listOfPictureURLAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "pictureURLs",
                            "pictureURLs",
                            reader
                        )
                    // 0x800 is 1 shl 11, matching pictureURLs at index 11.
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> isFavorite =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isFavorite",
                        "isFavorite",
                        reader
                    )
                13 -> backgroundId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "backgroundId",
                        "backgroundId",
                        reader
                    )
                14 -> userUnlockedByMe =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userUnlockedByMe",
                        "userUnlockedByMe",
                        reader
                    )
                15 -> {
                    ethnicity =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "ethnicity",
                            "ethnicity",
                            reader
                        )
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> lastVisit =
                    dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastVisit",
                        "lastVisit",
                        reader
                    )
                17 -> isContact =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isContact",
                        "isContact",
                        reader
                    )
                18 -> obfuscated =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "obfuscated",
                        "obfuscated",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, including any nested object or array, leaves the
                    // reader at the next name, so unknown properties are ignored rather than
                    // failing the parse.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the required-property checks below run only after the
        // whole object has been read.
        reader.endObject()
        // -35377 is -1 with bits 0x10, 0x20, 0x200, 0x800 and 0x8000 cleared (16+32+512+2048+32768
        // = 35376), meaning occupation, lastLogin, whatMakesMeSpecial, pictureURLs and ethnicity
        // were all read. The casts below rely on this, since every one of those locals except
        // lastLogin was then assigned a non-null value.
        if (mask0 == -35377) {
            // All properties with defaults were present.
            return de.bravivan.aldarex.visitor.data.model.VisitorResponse(
                chiffre = chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
                displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                age = age ?: throw Util.missingProperty("age", "age", reader),
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                occupation = occupation as String,
                lastLogin = lastLogin,
                visited = visited ?: throw Util.missingProperty("visited", "visited", reader),
                newEntry = newEntry ?: throw Util.missingProperty("newEntry", "newEntry", reader),
                howWeMatch = howWeMatch ?: throw Util.missingProperty("howWeMatch", "howWeMatch", reader),
                whatMakesMeSpecial = whatMakesMeSpecial as String,
                online = online ?: throw Util.missingProperty("online", "online", reader),
                pictureURLs = pictureUrls as List<PictureURL>,
                isFavorite = isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite", reader),
                backgroundId = backgroundId ?: throw Util.missingProperty("backgroundId", "backgroundId", reader),
                userUnlockedByMe = userUnlockedByMe ?: throw Util.missingProperty("userUnlockedByMe", "userUnlockedByMe", reader),
                ethnicity = ethnicity as String,
                lastVisit = lastVisit ?: throw Util.missingProperty("lastVisit", "lastVisit", reader),
                isContact = isContact ?: throw Util.missingProperty("isContact", "isContact", reader),
                obfuscated = obfuscated ?: throw Util.missingProperty("obfuscated", "obfuscated", reader)
            )
        }
        // Some defaults are needed: use the synthetic defaults constructor.
        val localConstructor: Constructor<VisitorResponse> = this.constructorRef
            ?: VisitorResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Date::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                HowWeMatchResponse::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Date::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments are the nineteen properties, then mask0, then a null marker, matching the
        // signature looked up above. Each set bit tells that constructor to ignore the passed
        // argument (null for an unread property) and compute the default; bits for properties
        // without defaults are not consulted. Example: if only ethnicity was missing, mask0 is
        // -35377 + 0x8000 = -2609, so among the defaulted bits only bit 15 stays set.
        return localConstructor.newInstance(
            chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
            displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            age ?: throw Util.missingProperty("age", "age", reader),
            gender ?: throw Util.missingProperty("gender", "gender", reader),
            occupation,
            lastLogin,
            visited ?: throw Util.missingProperty("visited", "visited", reader),
            newEntry ?: throw Util.missingProperty("newEntry", "newEntry", reader),
            howWeMatch ?: throw Util.missingProperty("howWeMatch", "howWeMatch", reader),
            whatMakesMeSpecial,
            online ?: throw Util.missingProperty("online", "online", reader),
            pictureUrls,
            isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite", reader),
            backgroundId ?: throw Util.missingProperty("backgroundId", "backgroundId", reader),
            userUnlockedByMe ?: throw Util.missingProperty("userUnlockedByMe", "userUnlockedByMe", reader),
            ethnicity,
            lastVisit ?: throw Util.missingProperty("lastVisit", "lastVisit", reader),
            isContact ?: throw Util.missingProperty("isContact", "isContact", reader),
            obfuscated ?: throw Util.missingProperty("obfuscated", "obfuscated", reader),
            mask0,
            null
        )
    }

    /**
     * Writes all nineteen properties in options order through the same delegate adapters. A null
     * response is rejected, so callers that need null output must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, response: VisitorResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chiffre")
        stringAdapter.toJson(writer, response.chiffre)
        writer.name("displayName")
        stringAdapter.toJson(writer, response.displayName)
        writer.name("age")
        intAdapter.toJson(writer, response.age)
        writer.name("gender")
        stringAdapter.toJson(writer, response.gender)
        writer.name("occupation")
        stringAdapter.toJson(writer, response.occupation)
        writer.name("lastLogin")
        nullableDateAdapter.toJson(writer, response.lastLogin)
        writer.name("visited")
        booleanAdapter.toJson(writer, response.visited)
        writer.name("newEntry")
        booleanAdapter.toJson(writer, response.newEntry)
        writer.name("howWeMatch")
        howWeMatchResponseAdapter.toJson(writer, response.howWeMatch)
        writer.name("whatMakesMeSpecial")
        stringAdapter.toJson(writer, response.whatMakesMeSpecial)
        writer.name("online")
        booleanAdapter.toJson(writer, response.online)
        writer.name("pictureURLs")
        listOfPictureURLAdapter.toJson(writer, response.pictureURLs)
        writer.name("isFavorite")
        booleanAdapter.toJson(writer, response.isFavorite)
        writer.name("backgroundId")
        intAdapter.toJson(writer, response.backgroundId)
        writer.name("userUnlockedByMe")
        booleanAdapter.toJson(writer, response.userUnlockedByMe)
        writer.name("ethnicity")
        stringAdapter.toJson(writer, response.ethnicity)
        writer.name("lastVisit")
        dateAdapter.toJson(writer, response.lastVisit)
        writer.name("isContact")
        booleanAdapter.toJson(writer, response.isContact)
        writer.name("obfuscated")
        booleanAdapter.toJson(writer, response.obfuscated)
        writer.endObject()
    }
}
