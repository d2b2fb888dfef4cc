/*
 * Converts between JSON and UserGalvoRaResponse, reading the object once and collecting each
 * recognised key into a nullable local before constructing the response. The nested
 * QuameTraResponse and the GenderResponse values go through adapters obtained from the Moshi
 * instance passed in, so their encoding follows what that instance provides. Three fields must be
 * present and non-null; selectedQuameTra may be absent or null. toJson writes the four keys in a
 * fixed order.
 */
package de.bravivan.settings.profilesettings.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import jsonerrors.JsonErrors

/**
 * Reads and writes UserGalvoRaResponse. selectedGender, genders and showGenderInProfile are
 * required. selectedQuameTra is optional.
 */
class UserGalvoRaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserGalvoRaResponse>() {
    /**
     * Key order here sets the indices 0 to 3 matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selectedGender",
        "genders", "showGenderInProfile", "selectedQuameTra")

    private val genderResponseAdapter: JsonAdapter<GenderResponse> = moshi.adapter(GenderResponse::class.java, emptySet(),
        "selectedGender")
    /**
     * A parameterized List type, so each element is read and written through the GenderResponse
     * adapter.
     */
    private val listOfGenderResponseAdapter: JsonAdapter<List<GenderResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GenderResponse::class.java), emptySet(),
            "genders")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
        "showGenderInProfile")
    /**
     * Nullable, so a JSON null for selectedQuameTra is taken as null instead of failing.
     */
    private val nullableQuameTraResponseAdapter: JsonAdapter<QuameTraResponse?> =
        moshi.adapter(QuameTraResponse::class.java, emptySet(), "selectedQuameTra")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("UserGalvoRaResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UserGalvoRaResponse {
        var selectedGender: GenderResponse? = null
        var genders: List<GenderResponse>? = null
        var showGenderInProfile: Boolean? = null
        var selectedQuameTra: QuameTraResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> selectedGender = genderResponseAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("selectedGender",
                        "selectedGender", reader)
                // A null list throws, but an empty array is accepted and yields an empty list.
                1 -> genders = listOfGenderResponseAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("genders",
                        "genders", reader)
                2 -> showGenderInProfile = booleanAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("showGenderInProfile", "showGenderInProfile", reader)
                // Unlike the other three keys, a null value here does not throw.
                3 -> selectedQuameTra = nullableQuameTraResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Each required local still null at this point throws missingProperty; selectedQuameTra
        // stays null if the key never appeared.
        return UserGalvoRaResponse(
            selectedGender = selectedGender ?: throw JsonErrors.missingProperty("selectedGender", "selectedGender", reader),
            genders = genders ?: throw JsonErrors.missingProperty("genders"
                ,"genders",
                reader),
            showGenderInProfile = showGenderInProfile ?: throw JsonErrors.missingProperty("showGenderInProfile",
                "showGenderInProfile", reader),
            selectedQuameTra = selectedQuameTra
        )
    }

    override fun toJson(writer: JsonWriter, response: UserGalvoRaResponse?) {
        if (response == null) {
            // The whole response must be non-null; null output requires the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selectedGender")
        genderResponseAdapter.toJson(writer, response.selectedGender)
        writer.name("genders")
        listOfGenderResponseAdapter.toJson(writer, response.genders)
        writer.name("showGenderInProfile")
        booleanAdapter.toJson(writer, response.showGenderInProfile)
        writer.name("selectedQuameTra")
        // Always written; a null value here is emitted or dropped according to the writer's
        // serializeNulls setting.
        nullableQuameTraResponseAdapter.toJson(writer, response.selectedQuameTra)
        writer.endObject()
    }
}
