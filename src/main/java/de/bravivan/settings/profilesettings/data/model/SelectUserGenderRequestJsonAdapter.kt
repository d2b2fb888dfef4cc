/*
 * Converts between JSON and SelectUserGenderRequest in one pass over the object, gathering each
 * known key into a nullable local and building the request only after the object closes. The three
 * delegate adapters come from the Moshi instance passed in, so the GenderRequest, String and
 * Boolean encodings follow what that instance provides.
 */
package de.bravivan.settings.profilesettings.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonErrors

/**
 * Reads and writes SelectUserGenderRequest. selectedUserGender and showGenderInProfile are
 * required. selectedQuameTraValue may be absent or null.
 */
class SelectUserGenderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SelectUserGenderRequest>() {
    /**
     * The order of these names fixes the indices 0, 1 and 2 used in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "selectedUserGender", "selectedQuameTraValue", "showGenderInProfile"
    )

    private val genderRequestAdapter: JsonAdapter<GenderRequest> = moshi.adapter(
        GenderRequest::class.java, emptySet(), "selectedUserGender"
    )
    /**
     * Nullable, so a JSON null for selectedQuameTraValue is accepted rather than raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "selectedQuameTraValue")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
        "showGenderInProfile")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SelectUserGenderRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SelectUserGenderRequest {
        var selectedUserGender: GenderRequest? = null
        var selectedQuameTraValue: String? = null
        // Boolean? rather than Boolean, so an absent key can be told apart from false.
        var showGenderInProfile: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> selectedUserGender = genderRequestAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("selectedUserGender", "selectedUserGender", reader)
                // An explicit null and an absent key both leave this null; neither throws.
                1 -> selectedQuameTraValue = nullableStringAdapter.fromJson(reader)
                2 -> showGenderInProfile = booleanAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("showGenderInProfile", "showGenderInProfile", reader)
            }
        }
        reader.endObject()
        // For example, {"selectedUserGender":…,"showGenderInProfile":true} yields a request with
        // selectedQuameTraValue null, while dropping showGenderInProfile throws missingProperty
        // here.
        return SelectUserGenderRequest(
            selectedUserGender = selectedUserGender ?: throw JsonErrors.missingProperty("selectedUserGender",
                "selectedUserGender", reader),
            selectedQuameTraValue = selectedQuameTraValue,
            showGenderInProfile = showGenderInProfile ?: throw JsonErrors.missingProperty("showGenderInProfile",
                "showGenderInProfile", reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: SelectUserGenderRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selectedUserGender")
        genderRequestAdapter.toJson(writer, request.selectedUserGender)
        writer.name("selectedQuameTraValue")
        // The key is always written; whether a null value actually appears in the output depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, request.selectedQuameTraValue)
        writer.name("showGenderInProfile")
        booleanAdapter.toJson(writer, request.showGenderInProfile)
        writer.endObject()
    }
}
