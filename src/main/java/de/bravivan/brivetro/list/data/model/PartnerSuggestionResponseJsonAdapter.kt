/*
 * Converts PartnerSuggestionResponse to and from JSON objects with Moshi, using one child adapter
 * per property type that is built once in the constructor and reused on every call. fromJson reads
 * keys in any order into nullable locals and checks that each required property was present. It
 * then builds the object directly when aboutMeStatement was supplied, or through the class's
 * synthetic defaults constructor, found by reflection and cached, when it was not. toJson writes
 * all twenty keys in a fixed order. Reading and writing share the key names, which must stay in
 * step with the options list.
 */
package de.bravivan.brivetro.list.data.model

import de.bravivan.communication.rights.data.model.JalmeZaResponseImpl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import de.bravivan.location.data.model.SegmentedLocationResponse
import de.bravivan.partner.core.data.model.PartnerProfileSimilarityValueResponse

import java.lang.reflect.Constructor

/**
 * A JsonAdapter for the response type; any Moshi that can adapt each nested response type can
 * build it.
 */
class PartnerSuggestionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PartnerSuggestionResponse>() {
    /**
     * selectName returns a key's position in this list, so each index here must match its branch
     * in fromJson; reordering or inserting a name without renumbering those branches sends values
     * to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chiffre", "displayName", "profileImage", "location", "hasRealTimePhotoBadge", "age", "matchingPoints", "occupation", "verified", "new", "favorite", "online", "preview", "aboutMeStatement", "similarities", "matchingSimilaritiesCount", "jalmeZa", "userUnlockedByMe", "specialSimilarities", "valvoNo")

    /**
     * Shared by chiffre and matchingPoints; a JSON null is returned as null here, and fromJson
     * turns that into an error for both.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chiffre")

    /**
     * Shared by displayName, occupation and aboutMeStatement, which all accept a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayName")

    private val profileImageResponseAdapter: JsonAdapter<ProfileImageResponse> = moshi.adapter(ProfileImageResponse::class.java, emptySet(), "profileImage")

    private val segmentedLocationResponseAdapter: JsonAdapter<SegmentedLocationResponse> = moshi.adapter(SegmentedLocationResponse::class.java, emptySet(), "location")

    /**
     * Uses the boxed Boolean type so that a JSON null can be kept as null rather than rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasRealTimePhotoBadge")

    /**
     * Shared by age and matchingSimilaritiesCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "age")

    /**
     * Shared by verified, new, favorite, online and userUnlockedByMe.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "verified")

    private val previewResponseAdapter: JsonAdapter<PreviewResponse> = moshi.adapter(PreviewResponse::class.java, emptySet(), "preview")

    private val listOfPartnerProfileSimilarityValueResponseAdapter: JsonAdapter<List<PartnerProfileSimilarityValueResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, PartnerProfileSimilarityValueResponse::class.java), emptySet(), "similarities")

    private val jalmeZaResponseImplAdapter: JsonAdapter<JalmeZaResponseImpl> = moshi.adapter(JalmeZaResponseImpl::class.java, emptySet(), "jalmeZa")

    /**
     * Nullable list: a JSON null or an absent key leaves specialSimilarities null. The same holds
     * for valvoNo below.
     */
    private val nullableListOfSpecialSimilarityResponseAdapter: JsonAdapter<List<SpecialSimilarityResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SpecialSimilarityResponse::class.java), emptySet(), "specialSimilarities")

    private val nullableListOfLifestyleHighlightResponseAdapter: JsonAdapter<List<LifestyleHighlightResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, LifestyleHighlightResponse::class.java), emptySet(), "valvoNo")

    /**
     * Holds the reflective constructor after the first lookup so later reads skip
     * getDeclaredConstructor; it is volatile so that a value written by one thread is visible to
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<PartnerSuggestionResponse>? = null

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("PartnerSuggestionResponse").append(')')
        }

    /**
     * Reads one JSON object, rejects a JSON null for any required property, rejects a missing
     * required key after the object ends, and skips unknown keys.
     */
    override fun fromJson(reader: JsonReader): PartnerSuggestionResponse {
        // Every local starts as null so that, after the loop, null means the key never appeared
        // (or held null for a nullable property).
        var chiffre: String? = null
        var displayName: String? = null
        var profileImage: ProfileImageResponse? = null
        var location: SegmentedLocationResponse? = null
        var hasRealTimePhotoBadge: Boolean? = null
        var age: Int? = null
        var matchingPoints: String? = null
        var occupation: String? = null
        var verified: Boolean? = null
        var new: Boolean? = null
        var favorite: Boolean? = null
        var online: Boolean? = null
        var preview: PreviewResponse? = null
        var aboutMeStatement: String? = null
        var similarities: List<PartnerProfileSimilarityValueResponse>? = null
        var matchingSimilaritiesCount: Int? = null
        var jalmeZa: JalmeZaResponseImpl? = null
        var userUnlockedByMe: Boolean? = null
        var specialSimilarities: List<SpecialSimilarityResponse>? = null
        var valvoNo: List<LifestyleHighlightResponse>? = null
        // Bit mask for the synthetic constructor: a set bit asks it for the declared default at
        // that parameter position, so -1 starts with every position defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that repeats overwrites the earlier value, so with "age":30 followed by
            // "age":31 the result has age 31.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required property fails here with unexpectedNull, which
                    // differs from the missingProperty error raised later for an absent key.
                    chiffre = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chiffre", "chiffre", reader)
                }
                1 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    profileImage = profileImageResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileImage", "profileImage", reader)
                }
                3 -> {
                    location = segmentedLocationResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)
                }
                4 -> {
                    hasRealTimePhotoBadge = nullableBooleanAdapter.fromJson(reader)
                }
                5 -> {
                    age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
                }
                6 -> {
                    matchingPoints = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchingPoints", "matchingPoints", reader)
                }
                7 -> {
                    occupation = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    verified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verified", "verified", reader)
                }
                9 -> {
                    new = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("new", "new", reader)
                }
                10 -> {
                    favorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorite", "favorite", reader)
                }
                11 -> {
                    online = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("online", "online", reader)
                }
                12 -> {
                    preview = previewResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview", "preview", reader)
                }
                13 -> {
                    aboutMeStatement = nullableStringAdapter.fromJson(reader)
                    // Clears bit 13 (8192) because the key was present: -1 and -8193 gives -8193.
                    // A JSON null here still clears the bit, so null is passed on rather than the
                    // default.
                    mask0 = mask0 and -8193
                }
                14 -> {
                    similarities = listOfPartnerProfileSimilarityValueResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("similarities", "similarities", reader)
                }
                15 -> {
                    matchingSimilaritiesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchingSimilaritiesCount", "matchingSimilaritiesCount", reader)
                }
                16 -> {
                    jalmeZa = jalmeZaResponseImplAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jalmeZa", "jalmeZa", reader)
                }
                17 -> {
                    userUnlockedByMe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userUnlockedByMe", "userUnlockedByMe", reader)
                }
                18 -> {
                    specialSimilarities = nullableListOfSpecialSimilarityResponseAdapter.fromJson(reader)
                }
                19 -> {
                    valvoNo = nullableListOfLifestyleHighlightResponseAdapter.fromJson(reader)
                }
                else -> {
                }
            }
        }
        // Consumes the closing brace so the reader is left after this object for its caller.
        reader.endObject()
        // -8193 is reached only when aboutMeStatement appeared, because no other branch changes
        // mask0.
        if (mask0 == -8193) {
        	// We can simply call the implicit, default constructor
            chiffre = chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader)
            // Each required property is checked in turn, and the first one missing raises the
            // error.
            profileImage = profileImage ?: throw Util.missingProperty("profileImage", "profileImage", reader)
            location = location ?: throw Util.missingProperty("location", "location", reader)
            age = age ?: throw Util.missingProperty("age", "age", reader)
            matchingPoints = matchingPoints ?: throw Util.missingProperty("matchingPoints", "matchingPoints", reader)
            verified = verified ?: throw Util.missingProperty("verified", "verified", reader)
            new = new ?: throw Util.missingProperty("new", "new", reader)
            favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader)
            online = online ?: throw Util.missingProperty("online", "online", reader)
            preview = preview ?: throw Util.missingProperty("preview", "preview", reader)
            similarities = similarities ?: throw Util.missingProperty("similarities", "similarities", reader)
            matchingSimilaritiesCount = matchingSimilaritiesCount ?: throw Util.missingProperty("matchingSimilaritiesCount", "matchingSimilaritiesCount", reader)
            jalmeZa = jalmeZa ?: throw Util.missingProperty("jalmeZa", "jalmeZa", reader)
            userUnlockedByMe = userUnlockedByMe ?: throw Util.missingProperty("userUnlockedByMe", "userUnlockedByMe", reader)
            // All values are known here, so the public constructor is called with named arguments
            // and no reflection.
            return PartnerSuggestionResponse(
                chiffre = chiffre,
                displayName = displayName,
                profileImage = profileImage,
                location = location,
                hasRealTimePhotoBadge = hasRealTimePhotoBadge,
                age = age,
                matchingPoints = matchingPoints,
                occupation = occupation,
                verified = verified,
                new = new,
                favorite = favorite,
                online = online,
                preview = preview,
                aboutMeStatement = aboutMeStatement,
                similarities = similarities,
                matchingSimilaritiesCount = matchingSimilaritiesCount,
                jalmeZa = jalmeZa,
                userUnlockedByMe = userUnlockedByMe,
                specialSimilarities = specialSimilarities,
                valvoNo = valvoNo
            )
        } else {
        	// Reflectively invoke the synthetic defaults constructor (provides default values for absent properties)
            val localConstructor = constructorRef
                    ?: PartnerSuggestionResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, ProfileImageResponse::class.java, SegmentedLocationResponse::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, PreviewResponse::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, JalmeZaResponseImpl::class.java, Boolean::class.javaPrimitiveType, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stores the looked-up constructor for later calls; the parameter types
                        // listed in the lookup must match the JVM signature exactly, including
                        // primitive versus boxed Boolean and Int, or the lookup fails.
                        constructorRef = it
                    }
            // Arguments must follow the declared parameter order, followed by mask0 and a null
            // marker. Required values are still checked here, so a missing key fails even on this
            // path, while bit 13 makes the constructor supply aboutMeStatement's default.
            return localConstructor.newInstance(
                chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
                displayName,
                profileImage ?: throw Util.missingProperty("profileImage", "profileImage", reader),
                location ?: throw Util.missingProperty("location", "location", reader),
                hasRealTimePhotoBadge,
                age ?: throw Util.missingProperty("age", "age", reader),
                matchingPoints ?: throw Util.missingProperty("matchingPoints", "matchingPoints", reader),
                occupation,
                verified ?: throw Util.missingProperty("verified", "verified", reader),
                new ?: throw Util.missingProperty("new", "new", reader),
                favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                online ?: throw Util.missingProperty("online", "online", reader),
                preview ?: throw Util.missingProperty("preview", "preview", reader),
                aboutMeStatement,
                similarities ?: throw Util.missingProperty("similarities", "similarities", reader),
                matchingSimilaritiesCount ?: throw Util.missingProperty("matchingSimilaritiesCount", "matchingSimilaritiesCount", reader),
                jalmeZa ?: throw Util.missingProperty("jalmeZa", "jalmeZa", reader),
                userUnlockedByMe ?: throw Util.missingProperty("userUnlockedByMe", "userUnlockedByMe", reader),
                specialSimilarities,
                valvoNo,
                mask0,
                null
            )
        }
    }

    /**
     * Writes one object with every property, using the same child adapters as fromJson, so the
     * output can be read back by this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: PartnerSuggestionResponse?) {
        if (value_ == null) {
            // A null value is refused here; writing null needs the nullSafe wrapper named in the
            // message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys come out in a fixed order that matches the options list, though readers of this
        // output need not rely on it because fromJson accepts any order.
        writer.beginObject()
        writer.name("chiffre")
        stringAdapter.toJson(writer, value_.chiffre)
        writer.name("displayName")
        // Nullable properties are passed to their nullable adapters, which emit a JSON null;
        // whether the key is kept then depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("profileImage")
        profileImageResponseAdapter.toJson(writer, value_.profileImage)
        writer.name("location")
        segmentedLocationResponseAdapter.toJson(writer, value_.location)
        writer.name("hasRealTimePhotoBadge")
        nullableBooleanAdapter.toJson(writer, value_.hasRealTimePhotoBadge)
        writer.name("age")
        intAdapter.toJson(writer, value_.age)
        writer.name("matchingPoints")
        stringAdapter.toJson(writer, value_.matchingPoints)
        writer.name("occupation")
        nullableStringAdapter.toJson(writer, value_.occupation)
        writer.name("verified")
        booleanAdapter.toJson(writer, value_.verified)
        writer.name("new")
        booleanAdapter.toJson(writer, value_.new)
        writer.name("favorite")
        booleanAdapter.toJson(writer, value_.favorite)
        writer.name("online")
        booleanAdapter.toJson(writer, value_.online)
        writer.name("preview")
        previewResponseAdapter.toJson(writer, value_.preview)
        writer.name("aboutMeStatement")
        // aboutMeStatement is always written, so reading the output back takes the
        // direct-constructor path.
        nullableStringAdapter.toJson(writer, value_.aboutMeStatement)
        writer.name("similarities")
        listOfPartnerProfileSimilarityValueResponseAdapter.toJson(writer, value_.similarities)
        writer.name("matchingSimilaritiesCount")
        intAdapter.toJson(writer, value_.matchingSimilaritiesCount)
        writer.name("jalmeZa")
        jalmeZaResponseImplAdapter.toJson(writer, value_.jalmeZa)
        writer.name("userUnlockedByMe")
        booleanAdapter.toJson(writer, value_.userUnlockedByMe)
        writer.name("specialSimilarities")
        // A null list reaches the writer as a JSON null, which fromJson reads back as null.
        nullableListOfSpecialSimilarityResponseAdapter.toJson(writer, value_.specialSimilarities)
        writer.name("valvoNo")
        nullableListOfLifestyleHighlightResponseAdapter.toJson(writer, value_.valvoNo)
        writer.endObject()
    }
}
