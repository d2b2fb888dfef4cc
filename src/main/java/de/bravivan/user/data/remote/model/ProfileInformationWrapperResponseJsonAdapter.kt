/*
 * Reads and writes a JSON object whose one key, profileInformation, holds a nested object. It
 * hands that nested object to the Moshi adapter for ProfileInformationResponse in both directions.
 * Any other key is skipped, and a missing or null value stops the read with an exception.
 */
package de.bravivan.user.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileInformationWrapperResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileInformationWrapperResponse>() {
    /**
     * selectName returns 0 for the one known key and -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profileInformation")

    private val profileInformationResponseAdapter: JsonAdapter<ProfileInformationResponse> =
        moshi.adapter(ProfileInformationResponse::class.java, emptySet(), "profileInformation")

    override fun toString(): String {
        // The capacity of 55 is the exact length of the text built here: 21 + 33 + 1 characters.
        return buildString(55) {
            append("GeneratedJsonAdapter(").append("ProfileInformationWrapperResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ProfileInformationWrapperResponse {
        var profileInformation: ProfileInformationResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for this key throws unexpectedNull; if the key occurs more
                // than once, the last object read is kept.
                0 -> profileInformation = profileInformationResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "profileInformation",
                                "profileInformation",
                                reader
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached after endObject; an object without this key throws missingProperty, so a wrapper
        // is never built without its content.
        return ProfileInformationWrapperResponse(profileInformation
                ?: throw Util.missingProperty("profileInformation", "profileInformation", reader))
    }

    /**
     * A null wrapper throws, and the nested object is written by the same adapter that fromJson
     * uses to read it.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileInformationWrapperResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profileInformation")
        profileInformationResponseAdapter.toJson(writer, value_.profileInformation)
        writer.endObject()
    }
}
