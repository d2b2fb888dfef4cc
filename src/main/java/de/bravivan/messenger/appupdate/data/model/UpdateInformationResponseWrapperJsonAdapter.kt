/*
 * Reads and writes UpdateInformationResponseWrapper as an object with the one key
 * updateInformation, handing the inner object to the adapter Moshi supplies for
 * UpdateInformationResponse. Unlike the inner fields, this key is required: fromJson fails both
 * when its value is JSON null and when the key never appears, while it ignores any other keys.
 */
package de.bravivan.messenger.appupdate.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateInformationResponseWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateInformationResponseWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("updateInformation")

    private val updateInformationResponseAdapter: JsonAdapter<UpdateInformationResponse> =
            moshi.adapter(UpdateInformationResponse::class.java, emptySet(),
            "updateInformation")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("UpdateInformationResponseWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateInformationResponseWrapper {
        var updateInformation: UpdateInformationResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, instead of leaving the local null for
                // the missing-property check below.
                0 -> updateInformation = updateInformationResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("updateInformation", "updateInformation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key can only be detected here, after the closing brace, once every name in the
        // object has been read or skipped.
        return UpdateInformationResponseWrapper(
            updateInformation = updateInformation ?:
                    throw Util.missingProperty("updateInformation", "updateInformation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateInformationResponseWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updateInformation")
        updateInformationResponseAdapter.toJson(writer, value_.updateInformation)
        writer.endObject()
    }
}
