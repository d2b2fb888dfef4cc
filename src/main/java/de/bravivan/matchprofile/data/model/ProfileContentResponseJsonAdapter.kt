/*
 * Converts ProfileContentResponse objects to and from JSON objects with Moshi. The constructor
 * looks up one delegate adapter per property type from the given Moshi, and both directions reuse
 * them on every call. fromJson matches each incoming key against the options table and keeps the
 * decoded value in a nullable local. Only after the closing brace does it check the required
 * values and build the object. toJson writes every property back under the same names. Only
 * valvoNo's presence is tracked in a bit mask: when it was read the constructor is called
 * directly, otherwise a reflectively found constructor taking mask words is used and cached in
 * constructorRef.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.Date
import de.bravivan.messenger.visitors.data.api.model.HowWeMatchResponse

/**
 * The Moshi instance is used only while the fields below initialise, to resolve each delegate
 * adapter, and is not stored. Creating this adapter therefore fails at once if any delegate type
 * cannot be resolved.
 */
class ProfileContentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileContentResponse>() {
    /**
     * Holds the constructor with mask parameters once the first fromJson call without valvoNo has
     * looked it up, and is null until then. Volatile makes a value stored by one thread visible to
     * others. Two racing threads may each do the lookup, and the later write replaces a reference
     * to the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileContentResponse>? = null

    /**
     * The position of each name here is the number selectName returns for it, and fromJson's when
     * branches are numbered by those positions. For example "valvoNo" sits at index 35 and is
     * handled by branch 35. Inserting, removing or reordering a name must therefore be mirrored in
     * every branch after it, and spellings must match the JSON keys exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("occupation", "gender", "kids", "body",
                "age", "education", "location", "sportivity", "smoker", "drinkingHabits", "politicalView",
                "maritialStatus", "languages", "pets", "status", "aboutMe", "idcheck", "pictureURLs", "online",
                "displayName", "myName", "interests", "howWeMatch", "backgroundImage", "myProfilePictureUrl",
                "wishToHaveChildren", "chiffre", "lastLogin", "isFavorite", "religion", "ethnicity",
                "favoriteCuisine", "zodiacSign", "firstnameAndPhotoOptinGiven", "similarities",
                "valvoNo", "isContact", "fallbackProfileGradientId", "aboutMeStatement",
                "quameTra", "userGender", "hasRealTimePhotoBadge")

    /**
     * One String adapter serves every required string property. The trailing name only lets Moshi
     * describe the property if the lookup fails. A null result read through it is turned by
     * fromJson into an error for those properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "occupation")

    /**
     * Resolves the same String type as stringAdapter. The two differ only in how fromJson uses
     * them: for optional properties such as gender, a null result is kept instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "gender")

    private val kidsResponseAdapter: JsonAdapter<KidsResponse> = moshi.adapter(KidsResponse::class.java, emptySet(), "kids")

    private val bodyResponseAdapter: JsonAdapter<BodyResponse> = moshi.adapter(BodyResponse::class.java, emptySet(), "body")

    /**
     * Resolved for primitive int and shared by age and fallbackProfileGradientId, both of them
     * required.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "age")

    private val educationResponseAdapter: JsonAdapter<EducationResponse> = moshi.adapter(EducationResponse::class.java,
            emptySet(), "education")

    private val locationResponseAdapter: JsonAdapter<LocationResponse> = moshi.adapter(LocationResponse::class.java,
            emptySet(), "location")

        /**
         * The list type is built with Types.newParameterizedType so Moshi can pick an adapter for
         * the items. aboutMe itself must be a non-null list.
         */
        private val listOfOneProfileQuestionResponseAdapter: JsonAdapter<List<OneProfileQuestionResponse>> =
                moshi.adapter<List<OneProfileQuestionResponse>>(Types.newParameterizedType(List::class.java,
            OneProfileQuestionResponse::class.java), emptySet(), "aboutMe")

    /**
     * Uses the boxed Boolean type so the optional flags idcheck, firstnameAndPhotoOptinGiven and
     * hasRealTimePhotoBadge can hold null. Required flags use booleanAdapter instead.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "idcheck")

        private val listOfPhotoResponseAdapter: JsonAdapter<List<PhotoResponse>> =
                moshi.adapter<List<PhotoResponse>>(Types.newParameterizedType(List::class.java,
            PhotoResponse::class.java), emptySet(), "pictureURLs")

    /**
     * Resolved for primitive boolean and shared by online, isFavorite and isContact, all of them
     * required.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "online")

        private val listOfInterestResponseAdapter: JsonAdapter<List<InterestResponse>> =
                moshi.adapter<List<InterestResponse>>(Types.newParameterizedType(List::class.java,
            InterestResponse::class.java), emptySet(), "interests")

    private val howWeMatchResponseAdapter: JsonAdapter<HowWeMatchResponse> = moshi.adapter(HowWeMatchResponse::class.java,
            emptySet(), "howWeMatch")

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
     * registered; otherwise this lookup fails while the adapter is being created. That registered
     * adapter also decides how lastLogin looks as JSON in both directions.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "lastLogin")

    /**
     * Optional list with no presence tracking, unlike valvoNo below: a missing key and a JSON null
     * both leave similarities null.
     */
    private val nullableListOfMatchProfileSimilarityResponseAdapter: JsonAdapter<List<MatchProfileSimilarityResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MatchProfileSimilarityResponse::class.java),
            emptySet(), "similarities")

    /**
     * valvoNo is nullable and, in the constructor, has a default value. Its presence
     * is tracked in mask0.
     */
    private val nullableListOfProfileLifestyleHighlightResponseAdapter:
            JsonAdapter<List<ProfileLifestyleHighlightResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProfileLifestyleHighlightResponse::class.java),
            emptySet(), "valvoNo")

    /**
     * Capacity 44 is the exact length of the result: 21 characters of prefix, 22 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ProfileContentResponse").append(')')
    }

    /**
     * Reads one JSON object in a single pass and keeps two failures apart. A required key present
     * with JSON null throws unexpectedNull as soon as it is read. A required key that never
     * appears throws missingProperty only after the whole object has been consumed. Optional keys
     * may be absent or null and simply stay null.
     */
    override fun fromJson(reader: JsonReader): ProfileContentResponse {
        reader.beginObject()
        // Every local starts as null, including those for non-null properties, so "not seen yet"
        // can be told apart from a real value. For example, age being Int? lets a missing key
        // differ from an age of 0.
        var occupation: String? = null
        var gender: String? = null
        var kids: KidsResponse? = null
        var body: BodyResponse? = null
        var age: Int? = null
        var education: EducationResponse? = null
        var location: LocationResponse? = null
        var sportivity: String? = null
        var smoker: String? = null
        var drinkingHabits: String? = null
        var politicalView: String? = null
        var maritialStatus: String? = null
        var languages: String? = null
        var pets: String? = null
        var status: String? = null
        var aboutMe: List<OneProfileQuestionResponse>? = null
        var idcheck: Boolean? = null
        var pictureURLs: List<PhotoResponse>? = null
        var online: Boolean? = null
        var displayName: String? = null
        var myName: String? = null
        var interests: List<InterestResponse>? = null
        var howWeMatch: HowWeMatchResponse? = null
        var backgroundImage: String? = null
        var myProfilePictureUrl: String? = null
        var wishToHaveChildren: String? = null
        var chiffre: String? = null
        var lastLogin: Date? = null
        var isFavorite: Boolean? = null
        var religion: String? = null
        var ethnicity: String? = null
        var favoriteCuisine: String? = null
        var zodiacSign: String? = null
        var firstnameAndPhotoOptinGiven: Boolean? = null
        var similarities: List<MatchProfileSimilarityResponse>? = null
        var valvoNo: List<ProfileLifestyleHighlightResponse>? = null
        var isContact: Boolean? = null
        var fallbackProfileGradientId: Int? = null
        var aboutMeStatement: String? = null
        var quameTra: String? = null
        var userGender: String? = null
        var hasRealTimePhotoBadge: Boolean? = null

        // mask0 starts with all bits set, meaning "use the default" for every parameter it covers.
        // Only valvoNo clears a bit, bit 3, so the mask's only possible values are -1
        // and -9.
        var mask0 = -1
        // Keys may arrive in any order. A key seen twice is decoded twice, and the later value
        // overwrites the earlier one.
        while (reader.hasNext()) {
            // selectName compares the next name with options and returns its index, or returns -1
            // without consuming the name when nothing matches.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name and its whole value, nested objects included, are skipped
                    // so the loop can go on. If the reader was set to fail on unknown names, these
                    // skip calls throw instead.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For example {"occupation": null} makes the delegate return null. This throws
                    // at once with the reader's current path, without reading the remaining keys.
                    occupation = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "occupation",
                        "occupation",
                        reader
                    )
                }
                // For an optional string, null from the delegate is stored as is and an absent key
                // leaves the initial null, so both cases give the same result.
                1 -> gender = nullableStringAdapter.fromJson(reader)
                2 -> kids = kidsResponseAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "kids",
                    "kids",
                    reader
                )
                3 -> body = bodyResponseAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "body",
                    "body",
                    reader
                )
                // Required primitives like age are held boxed here only so their absence stays
                // detectable. They are unboxed when passed to the constructor.
                4 -> age = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "age",
                    "age",
                    reader
                )
                5 -> education = educationResponseAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "education",
                    "education",
                    reader
                )
                6 -> location = locationResponseAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "location",
                    "location",
                    reader
                )
                7 -> sportivity = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "sportivity",
                    "sportivity",
                    reader
                )
                8 -> smoker =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "smoker",
                        "smoker",
                        reader
                    )
                9 -> drinkingHabits = nullableStringAdapter.fromJson(reader)
                10 -> politicalView = nullableStringAdapter.fromJson(reader)
                11 -> maritialStatus = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "maritialStatus",
                    "maritialStatus",
                    reader
                )
                12 -> languages = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "languages",
                    "languages",
                    reader
                )
                13 -> pets = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "pets",
                    "pets",
                    reader
                )
                14 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "status",
                    "status",
                    reader
                )
                // The list must be present and non-null but may be empty. Each item is decoded by
                // the element adapter, and its errors propagate unchanged.
                15 -> aboutMe = listOfOneProfileQuestionResponseAdapter.fromJson(reader) ?:
                        throw unexpectedNull("aboutMe", "aboutMe", reader)
                16 -> idcheck = nullableBooleanAdapter.fromJson(reader)
                17 -> pictureURLs =
                    listOfPhotoResponseAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "pictureURLs",
                        "pictureURLs",
                        reader
                    )
                18 -> online =
                    booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "online",
                        "online",
                        reader
                    )
                19 -> displayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "displayName",
                    "displayName",
                    reader
                )
                20 -> myName = nullableStringAdapter.fromJson(reader)
                21 -> interests = listOfInterestResponseAdapter.fromJson(reader) ?:
                        throw unexpectedNull("interests", "interests", reader)
                22 -> howWeMatch = howWeMatchResponseAdapter.fromJson(reader) ?:
                        throw unexpectedNull("howWeMatch", "howWeMatch", reader)
                23 -> backgroundImage = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "backgroundImage",
                    "backgroundImage",
                    reader
                )
                24 -> myProfilePictureUrl = nullableStringAdapter.fromJson(reader)
                25 -> wishToHaveChildren = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "wishToHaveChildren",
                    "wishToHaveChildren",
                    reader
                )
                26 -> chiffre = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "chiffre",
                    "chiffre",
                    reader
                )
                // lastLogin goes through the registered Date adapter. A JSON null and an absent
                // key both leave it null.
                27 -> lastLogin = nullableDateAdapter.fromJson(reader)
                28 -> isFavorite =
                    booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isFavorite",
                        "isFavorite",
                        reader
                    )
                29 -> religion = nullableStringAdapter.fromJson(reader)
                30 -> ethnicity = nullableStringAdapter.fromJson(reader)
                31 -> favoriteCuisine = nullableStringAdapter.fromJson(reader)
                32 -> zodiacSign = nullableStringAdapter.fromJson(reader)
                33 -> firstnameAndPhotoOptinGiven = nullableBooleanAdapter.fromJson(reader)
                34 -> similarities = nullableListOfMatchProfileSimilarityResponseAdapter.fromJson(reader)
                // Reading valvoNo, even as JSON null, marks the key as present. The
                // constructor default is then skipped in favour of the value read.
                35 -> {
                    valvoNo = nullableListOfProfileLifestyleHighlightResponseAdapter.fromJson(reader)
                    // -9 is ~8 and clears bit 3. In the synthetic constructor this word covers
                    // parameters 32 to 63, so bit 3 stands for parameter 35, valvoNo
                    // (32 + 3).
                    mask0 = mask0 and -9
                }
                36 -> isContact = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isContact", "isContact", reader)
                // Reuses intAdapter with its own names for the error message, and is required like
                // age.
                37 -> fallbackProfileGradientId = intAdapter.fromJson(reader) ?: throw unexpectedNull("fallbackProfileGradientId",
                        "fallbackProfileGradientId", reader)
                38 -> aboutMeStatement = nullableStringAdapter.fromJson(reader)
                39 -> quameTra = nullableStringAdapter.fromJson(reader)
                40 -> userGender = nullableStringAdapter.fromJson(reader)
                41 -> hasRealTimePhotoBadge = nullableBooleanAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace. The required checks below come after it, so a missing
        // property is reported only once the object has been fully read. The first one reported
        // follows constructor parameter order, not JSON order.
        reader.endObject()
        // valvoNo was present, so no default value is needed
        if (mask0 == -9) {
            // All 42 arguments are known here, so the primary constructor is called directly
            // without reflection. Each required value is unwrapped with ?:, so the first one still
            // null throws missingProperty. For example, JSON that has valvoNo but no "kids" fails
            // here naming kids.
            return ProfileContentResponse(
                occupation = occupation ?: throw missingProperty(
                    "occupation",
                    "occupation",
                    reader
                ),
                gender = gender,
                kids = kids ?: throw missingProperty("kids", "kids", reader),
                body = body ?: throw missingProperty("body", "body", reader),
                age = age ?: throw missingProperty("age", "age", reader),
                education = education ?: throw missingProperty("education", "education", reader),
                location = location ?: throw missingProperty("location", "location", reader),
                sportivity = sportivity ?: throw missingProperty(
                    "sportivity",
                    "sportivity",
                    reader
                ),
                smoker = smoker ?: throw missingProperty("smoker", "smoker", reader),
                drinkingHabits = drinkingHabits,
                politicalView = politicalView,
                maritialStatus = maritialStatus ?: throw missingProperty(
                    "maritialStatus",
                    "maritialStatus",
                    reader
                ),
                languages = languages ?: throw missingProperty(
                    "languages",
                    "languages",
                    reader
                ),
                pets = pets ?: throw missingProperty("pets", "pets", reader),
                status = status ?: throw missingProperty("status", "status", reader),
                aboutMe = aboutMe ?: throw missingProperty("aboutMe", "aboutMe", reader),
                idcheck = idcheck,
                pictureURLs = pictureURLs ?: throw missingProperty(
                    "pictureURLs",
                    "pictureURLs",
                    reader
                ),
                online = online ?: throw missingProperty("online", "online", reader),
                displayName = displayName ?: throw missingProperty(
                    "displayName",
                    "displayName",
                    reader
                ),
                myName = myName,
                interests = interests ?: throw missingProperty(
                    "interests",
                    "interests",
                    reader
                ),
                howWeMatch = howWeMatch ?: throw missingProperty(
                    "howWeMatch",
                    "howWeMatch",
                    reader
                ),
                backgroundImage = backgroundImage ?: throw missingProperty(
                    "backgroundImage",
                    "backgroundImage",
                    reader
                ),
                myProfilePictureUrl = myProfilePictureUrl,
                wishToHaveChildren = wishToHaveChildren ?: throw missingProperty(
                    "wishToHaveChildren",
                    "wishToHaveChildren",
                    reader
                ),
                chiffre = chiffre ?: throw missingProperty("chiffre", "chiffre", reader),
                lastLogin = lastLogin,
                isFavorite = isFavorite ?: throw missingProperty(
                    "isFavorite",
                    "isFavorite",
                    reader
                ),
                religion = religion,
                ethnicity = ethnicity,
                favoriteCuisine = favoriteCuisine,
                zodiacSign = zodiacSign,
                firstnameAndPhotoOptinGiven = firstnameAndPhotoOptinGiven,
                similarities = similarities,
                valvoNo = valvoNo,
                isContact = isContact ?: throw missingProperty("isContact", "isContact", reader),
                fallbackProfileGradientId = fallbackProfileGradientId ?: throw missingProperty("fallbackProfileGradientId",
                        "fallbackProfileGradientId", reader),
                aboutMeStatement = aboutMeStatement,
                quameTra = quameTra,
                userGender = userGender,
                hasRealTimePhotoBadge = hasRealTimePhotoBadge,
            )
        } else {
            // Taken when valvoNo never appeared, so mask0 is still -1. The type list must match
            // the class's constructor exactly: the 42 property types in declaration order, then
            // two int mask words and the marker class. Required numbers and flags use primitive
            // int and boolean, optional flags boxed Boolean, and any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException. The lookup runs before any
            // required value is checked, so even input that then fails missingProperty caches the
            // constructor.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ProfileContentResponse> = this.constructorRef ?:
                    ProfileContentResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    KidsResponse::class.java, BodyResponse::class.java, Int::class.javaPrimitiveType,
                    EducationResponse::class.java, LocationResponse::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    List::class.java, Boolean::class.javaObjectType, List::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java,
                    HowWeMatchResponse::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Date::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                    List::class.java, List::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments go in the same positional order as the lookup above and are boxed for the
            // reflective call. After the 42 values, -1 fills the mask word for parameters 0 to 31,
            // mask0 (still -1) fills the word for 32 to 63, and null takes the marker's place. An
            // exception thrown by the constructor itself arrives wrapped in
            // InvocationTargetException, as with any reflective call.
            return localConstructor.newInstance(
                occupation ?: throw missingProperty("occupation", "occupation", reader),
                gender,
                kids ?: throw missingProperty("kids","kids", reader),
                body ?: throw missingProperty("body","body", reader),
                age ?: throw missingProperty("age","age", reader),
                education ?: throw missingProperty("education", "education", reader),
                location ?: throw missingProperty("location", "location", reader),
                sportivity ?: throw missingProperty("sportivity", "sportivity", reader),
                smoker ?: throw missingProperty("smoker","smoker", reader),
                drinkingHabits,
                politicalView,
                maritialStatus ?: throw missingProperty("maritialStatus", "maritialStatus", reader),
                languages ?: throw missingProperty("languages", "languages", reader),
                pets ?: throw missingProperty("pets","pets", reader),
                status ?: throw missingProperty("status","status", reader),
                aboutMe ?: throw missingProperty("aboutMe", "aboutMe", reader),
                idcheck,
                pictureURLs ?: throw missingProperty("pictureURLs", "pictureURLs", reader),
                online ?:throw missingProperty("online","online", reader),
                displayName ?: throw missingProperty("displayName", "displayName", reader),
                myName,
                interests ?: throw missingProperty("interests", "interests", reader),
                howWeMatch ?: throw missingProperty("howWeMatch", "howWeMatch", reader),
                backgroundImage ?: throw missingProperty("backgroundImage", "backgroundImage", reader),
                myProfilePictureUrl,
                wishToHaveChildren ?: throw missingProperty("wishToHaveChildren", "wishToHaveChildren", reader),
                chiffre ?: throw missingProperty("chiffre","chiffre", reader),
                lastLogin,
                isFavorite ?: throw missingProperty("isFavorite","isFavorite", reader),
                religion,
                ethnicity,
                favoriteCuisine,
                zodiacSign,
                firstnameAndPhotoOptinGiven,
                similarities,
                valvoNo,
                isContact ?: throw missingProperty("isContact","isContact", reader),
                fallbackProfileGradientId ?: throw missingProperty("fallbackProfileGradientId", "fallbackProfileGradientId", reader),
                aboutMeStatement,
                quameTra,
                userGender,
                hasRealTimePhotoBadge,
                -1,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, required or optional, under the same key names fromJson reads. A null
     * top-level value is rejected with NullPointerException; wrapping with nullSafe() handles null
     * before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileContentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in options order, though fromJson does not depend on key order.
        writer.beginObject()
        writer.name("occupation")
        stringAdapter.toJson(writer, value_.occupation)

        writer.name("gender")
        // Optional values are passed on even when null. The writer's serializeNulls setting
        // decides whether the name appears with null or is dropped along with it.
        nullableStringAdapter.toJson(writer, value_.gender)

        writer.name("kids")
        kidsResponseAdapter.toJson(writer, value_.kids)

        writer.name("body")
        bodyResponseAdapter.toJson(writer, value_.body)

        writer.name("age")
        intAdapter.toJson(writer, value_.age)

        writer.name("education")
        educationResponseAdapter.toJson(writer, value_.education)

        writer.name("location")
        locationResponseAdapter.toJson(writer, value_.location)

        writer.name("sportivity")
        stringAdapter.toJson(writer, value_.sportivity)

        writer.name("smoker")
        stringAdapter.toJson(writer, value_.smoker)

        writer.name("drinkingHabits")
        nullableStringAdapter.toJson(writer, value_.drinkingHabits)

        writer.name("politicalView")
        nullableStringAdapter.toJson(writer, value_.politicalView)

        writer.name("maritialStatus")
        stringAdapter.toJson(writer, value_.maritialStatus)

        writer.name("languages")
        stringAdapter.toJson(writer, value_.languages)

        writer.name("pets")
        stringAdapter.toJson(writer, value_.pets)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("aboutMe")
        listOfOneProfileQuestionResponseAdapter.toJson(writer, value_.aboutMe)

        writer.name("idcheck")
        nullableBooleanAdapter.toJson(writer, value_.idcheck)

        writer.name("pictureURLs")
        listOfPhotoResponseAdapter.toJson(writer, value_.pictureURLs)

        writer.name("online")
        booleanAdapter.toJson(writer, value_.online)

        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)

        writer.name("myName")
        nullableStringAdapter.toJson(writer, value_.myName)

        writer.name("interests")
        listOfInterestResponseAdapter.toJson(writer, value_.interests)

        writer.name("howWeMatch")
        howWeMatchResponseAdapter.toJson(writer, value_.howWeMatch)

        writer.name("backgroundImage")
        stringAdapter.toJson(writer, value_.backgroundImage)

        writer.name("myProfilePictureUrl")
        nullableStringAdapter.toJson(writer, value_.myProfilePictureUrl)

        writer.name("wishToHaveChildren")
        stringAdapter.toJson(writer, value_.wishToHaveChildren)

        writer.name("chiffre")
        stringAdapter.toJson(writer, value_.chiffre)

        writer.name("lastLogin")
        nullableDateAdapter.toJson(writer, value_.lastLogin)

        writer.name("isFavorite")
        booleanAdapter.toJson(writer, value_.isFavorite)

        writer.name("religion")
        nullableStringAdapter.toJson(writer, value_.religion)

        writer.name("ethnicity")
        nullableStringAdapter.toJson(writer, value_.ethnicity)

        writer.name("favoriteCuisine")
        nullableStringAdapter.toJson(writer, value_.favoriteCuisine)

        writer.name("zodiacSign")
        nullableStringAdapter.toJson(writer, value_.zodiacSign)

        writer.name("firstnameAndPhotoOptinGiven")
        nullableBooleanAdapter.toJson(writer, value_.firstnameAndPhotoOptinGiven)

        writer.name("similarities")
        nullableListOfMatchProfileSimilarityResponseAdapter.toJson(writer, value_.similarities)

        // A null valvoNo is written like any other null. On reading it back, the
        // explicit null still clears mask bit 3, so the result stays null rather than taking the
        // constructor default.
        writer.name("valvoNo")
        // If the writer does not serialize nulls, a null valvoNo drops its name too. Reading that
        // output back then finds no key, so mask0 stays -1 and the constructor default is used
        // instead of null.
        nullableListOfProfileLifestyleHighlightResponseAdapter.toJson(writer, value_.valvoNo)

        writer.name("isContact")
        booleanAdapter.toJson(writer, value_.isContact)

        writer.name("fallbackProfileGradientId")
        intAdapter.toJson(writer, value_.fallbackProfileGradientId)

        writer.name("aboutMeStatement")
        nullableStringAdapter.toJson(writer, value_.aboutMeStatement)

        writer.name("quameTra")
        nullableStringAdapter.toJson(writer, value_.quameTra)

        writer.name("userGender")
        nullableStringAdapter.toJson(writer, value_.userGender)

        writer.name("hasRealTimePhotoBadge")
        nullableBooleanAdapter.toJson(writer, value_.hasRealTimePhotoBadge)
        // Ends the object once each name above has been followed by exactly one value, which
        // JsonWriter requires before closing.
        writer.endObject()
    }
}
