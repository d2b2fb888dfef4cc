/*
 * Converts between JSON objects and ProfileSettingsResponse through Moshi. fromJson reads keys in
 * any order into nullable locals and skips unknown keys. It checks the three required fields only
 * after endObject. toJson emits all four keys in a fixed order. One non-null String adapter serves
 * both userGender and selfDeletionStatus.
 */
package de.bravivan.settings.profilesettings.datasettings.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfileSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileSettingsResponse>() {

    /**
     * The indices 0 to 3 that selectName returns follow this order and must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userGender", "searchGenders", "selfDeletionStatus", "profileDeletionUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userGender")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "searchGenders")

    /**
     * This adapter handles the same String type but tolerates null, so profileDeletionUrl may be
     * absent or null in the JSON.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "profileDeletionUrl")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ProfileSettingsResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): ProfileSettingsResponse {
        reader.beginObject()
        var userGender: String? = null
        var searchGenders: List<String>? = null
        var selfDeletionStatus: String? = null
        var profileDeletionUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userGender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userGender", "userGender", reader)
                }
                1 -> {
                    // A null list is rejected, but an empty array [] is accepted and gives an
                    // empty list.
                    searchGenders = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchGenders", "searchGenders", reader)
                }
                2 -> {
                    selfDeletionStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selfDeletionStatus", "selfDeletionStatus", reader)
                }
                3 -> {
                    profileDeletionUrl = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // The unmatched name is still pending, so both it and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"userGender":"a","searchGenders":[],"selfDeletionStatus":"b","other":5} skips
        // other and yields profileDeletionUrl as null.
        return ProfileSettingsResponse(
            userGender ?: throw Util.missingProperty("userGender", "userGender", reader),
            searchGenders ?: throw Util.missingProperty("searchGenders", "searchGenders", reader),
            selfDeletionStatus ?: throw Util.missingProperty("selfDeletionStatus", "selfDeletionStatus", reader),
            profileDeletionUrl
        )
    }

    override fun toJson(writer: JsonWriter, response: ProfileSettingsResponse?) {
        // Null is rejected here instead of being written as JSON null; wrapping this adapter with
        // nullSafe() handles null before this method is reached.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userGender")
        stringAdapter.toJson(writer, response.userGender)
        writer.name("searchGenders")
        listOfStringAdapter.toJson(writer, response.searchGenders)
        writer.name("selfDeletionStatus")
        stringAdapter.toJson(writer, response.selfDeletionStatus)
        writer.name("profileDeletionUrl")
        // A null URL is still handed to the writer, whose null-serialization setting decides
        // whether this name appears.
        nullableStringAdapter.toJson(writer, response.profileDeletionUrl)
        writer.endObject()
    }
}
