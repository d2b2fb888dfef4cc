/*
 * Converts between a JSON object and ProfileResponse using Moshi. fromJson walks the object's keys
 * and matches each against the options table by index, then hands the value to a per-field adapter
 * built once from the shared Moshi instance. "profile" and "jalmeZaResponse" must be present and
 * non-null, while "userUnlockedByMe" and "contactState" may be absent or null. toJson writes all
 * four names in a fixed order and rejects a null root value.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import de.bravivan.communication.rights.data.model.JalmeZaResponseImpl

@Suppress("LongLine")
class ProfileResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileResponse>() {
    /**
     * The order of these names defines the indices 0 to 3 used in fromJson's when, so reordering
     * them would route values to the wrong adapters.
     */
    private val options =
        JsonReader.Options.of(
            "profile",
            "jalmeZaResponse",
            "userUnlockedByMe",
            "contactState",
        )
    private val profileContentResponseAdapter: JsonAdapter<ProfileContentResponse> =
        moshi.adapter<ProfileContentResponse>(
            ProfileContentResponse::class.java,
            emptySet(),
            "profile",
        )
    private val jalmeZaResponseImplAdapter: JsonAdapter<JalmeZaResponseImpl> =
        moshi.adapter<JalmeZaResponseImpl>(
            JalmeZaResponseImpl::class.java,
            emptySet(),
            "jalmeZaResponse",
        )
    /**
     * javaObjectType yields the boxed Boolean class, so JSON null can be held as a Kotlin null
     * instead of failing as a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType, emptySet(),
            "userUnlockedByMe",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java, emptySet(),
            "contactState",
        )

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProfileResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileResponse {
        reader.beginObject()
        var profile: ProfileContentResponse? = null
        var jalmeZaResponse: JalmeZaResponseImpl? = null
        var userUnlockedByMe: Boolean? = null
        var contactState: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not listed in options, which is handled by
            // skipping both name and value.
            when (reader.selectName(options)) {
                // An explicit JSON null here fails at once, whereas a key that never appears fails
                // only after endObject, in the constructor call below.
                0 ->
                    profile =
                        profileContentResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("profile", "profile", reader)

                1 ->
                    jalmeZaResponse =
                        jalmeZaResponseImplAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "jalmeZaResponse",
                                "jalmeZaResponse",
                                reader,
                            )

                // Absent keys and explicit nulls both leave this field null, so the two cases
                // can't be told apart afterwards.
                2 -> userUnlockedByMe = nullableBooleanAdapter.fromJson(reader)

                3 -> contactState = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"profile":{...}} without "jalmeZaResponse" reads fine up to here, then
        // missingProperty is thrown for "jalmeZaResponse".
        return ProfileResponse(
            profile = profile ?: throw Util.missingProperty(
                "profile",
                "profile",
                reader,
            ),
            jalmeZaResponse =
            jalmeZaResponse ?: throw Util.missingProperty(
                "jalmeZaResponse",
                "jalmeZaResponse",
                reader,
            ),
            userUnlockedByMe = userUnlockedByMe,
            contactState = contactState,
        )
    }

    /**
     * Null roots are refused here, so callers that may pass null need the nullSafe wrapper the
     * message names.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile")
        profileContentResponseAdapter.toJson(writer, value_.profile)
        writer.name("jalmeZaResponse")
        jalmeZaResponseImplAdapter.toJson(
            writer,
            value_.jalmeZaResponse,
        )
        writer.name("userUnlockedByMe")
        nullableBooleanAdapter.toJson(writer, value_.userUnlockedByMe)
        writer.name("contactState")
        nullableStringAdapter.toJson(writer, value_.contactState)
        writer.endObject()
    }
}
