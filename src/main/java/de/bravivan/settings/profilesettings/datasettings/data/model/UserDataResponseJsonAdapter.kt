/*
 * Converts UserDataResponse to and from a JSON object that holds one optional string,
 * servicePassword. Unlike the other adapters here, it has no required field, so fromJson raises no
 * missing-property or unexpected-null error. An empty object {} yields UserDataResponse(null).
 */
package de.bravivan.settings.profilesettings.datasettings.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("servicePassword")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "servicePassword")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("UserDataResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): UserDataResponse {
        reader.beginObject()
        var servicePassword: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null and an absent key both leave servicePassword null, so the two
                    // cases cannot be told apart after parsing.
                    servicePassword = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are dropped by skipping both the pending name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserDataResponse(
            servicePassword
        )
    }

    override fun toJson(writer: JsonWriter, response: UserDataResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("servicePassword")
        nullableStringAdapter.toJson(writer, response.servicePassword)
        writer.endObject()
    }
}
