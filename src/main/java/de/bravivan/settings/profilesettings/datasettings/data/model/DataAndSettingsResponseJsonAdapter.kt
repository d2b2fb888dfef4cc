/*
 * Converts between JSON objects and DataAndSettingsResponse using Moshi. fromJson gathers each
 * known key into a nullable local and skips unknown keys. It checks the three required fields only
 * after the whole object is read. toJson writes all five keys in a fixed order. Each value is read
 * and written by a delegate adapter that is fetched from the Moshi instance once, at construction.
 */
package de.bravivan.settings.profilesettings.datasettings.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DataAndSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DataAndSettingsResponse>() {

    /**
     * Each name's position here is the index selectName returns, so this order must stay in step
     * with the numbered branches in fromJson. Reordering one without the other would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("searchGender", "selectableSearchGender", "userData", "selfDeletionStatus", "profileDeletionUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "searchGender")

    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "selectableSearchGender")

    private val nullableUserDataResponseAdapter: JsonAdapter<UserDataResponse?> = moshi.adapter(UserDataResponse::class.java, emptySet(), "userData")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "selfDeletionStatus")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "profileDeletionUrl")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("DataAndSettingsResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): DataAndSettingsResponse {
        reader.beginObject()
        var searchGender: Int? = null
        var selectableSearchGender: List<Int>? = null
        var userData: UserDataResponse? = null
        var selfDeletionStatus: String? = null
        var profileDeletionUrl: String? = null

        // Keys may arrive in any order; a repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required field throws here instead of being stored, so a
                    // null local after the loop means the key was absent.
                    searchGender = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchGender", "searchGender", reader)
                }
                1 -> {
                    selectableSearchGender = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectableSearchGender", "selectableSearchGender", reader)
                }
                2 -> {
                    userData = nullableUserDataResponseAdapter.fromJson(reader)
                }
                3 -> {
                    selfDeletionStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selfDeletionStatus", "selfDeletionStatus", reader)
                }
                4 -> {
                    profileDeletionUrl = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name and its whole
                    // value, nested or not, must both be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"searchGender":1,"selectableSearchGender":[1,2],"selfDeletionStatus":"x"}
        // yields userData and profileDeletionUrl as null. Dropping selfDeletionStatus from that
        // input would throw for the missing key.
        return DataAndSettingsResponse(
            searchGender ?: throw Util.missingProperty("searchGender", "searchGender", reader),
            selectableSearchGender ?: throw Util.missingProperty("selectableSearchGender", "selectableSearchGender", reader),
            userData,
            selfDeletionStatus ?: throw Util.missingProperty("selfDeletionStatus", "selfDeletionStatus", reader),
            profileDeletionUrl
        )
    }

    override fun toJson(writer: JsonWriter, response: DataAndSettingsResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("searchGender")
        intAdapter.toJson(writer, response.searchGender)
        writer.name("selectableSearchGender")
        listOfIntAdapter.toJson(writer, response.selectableSearchGender)
        writer.name("userData")
        nullableUserDataResponseAdapter.toJson(writer, response.userData)
        writer.name("selfDeletionStatus")
        stringAdapter.toJson(writer, response.selfDeletionStatus)
        writer.name("profileDeletionUrl")
        nullableStringAdapter.toJson(writer, response.profileDeletionUrl)
        writer.endObject()
    }
}
