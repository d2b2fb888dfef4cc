/*
 * Reads and writes the one-key wrapper object whose profileReportingReasons array becomes a
 * ReportProfileReasonsResponse. Items are converted by a list adapter that Moshi builds once in
 * the constructor. This class only walks the outer object, skips unknown keys and requires the
 * array to be present and non-null.
 */
package de.bravivan.profilereport.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ReportProfileReasonsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReportProfileReasonsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("profileReportingReasons")

    /**
     * newParameterizedType keeps the element type, so Moshi converts each item as
     * ProfileReportingReasonResponse rather than as a raw List.
     */
    private val listOfProfileReportingReasonResponseAdapter:
            JsonAdapter<List<ProfileReportingReasonResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ProfileReportingReasonResponse::class.java), emptySet(),
            "profileReportingReasons")

    override fun toString(): String {
        // 50 = 21 prefix characters + 28 for the class name + 1 for the closing parenthesis.
        val stringBuilder = StringBuilder(50)
            .append("GeneratedJsonAdapter(").append("ReportProfileReasonsResponse").append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): ReportProfileReasonsResponse {
        var profileReportingReasons: List<ProfileReportingReasonResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 exists. Every other key gets -1, and its value is skipped whatever its
            // shape.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An empty array yields an empty list and is accepted. Only an explicit null
                    // fails the check below.
                    profileReportingReasons =
                        listOfProfileReportingReasonResponseAdapter.fromJson(reader)
                    if (profileReportingReasons == null) {
                        throw Util.unexpectedNull("profileReportingReasons",
                            "profileReportingReasons", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This is reached only when the key never appeared, for example with the input {}.
        return ReportProfileReasonsResponse(profileReportingReasons ?:
                throw Util.missingProperty("profileReportingReasons", "profileReportingReasons",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReportProfileReasonsResponse?) {
        if (value == null) {
            // The list adapter is not wrapped for null, so a null top-level value is rejected
            // before anything is written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        writer.beginObject()
        writer.name("profileReportingReasons")
        listOfProfileReportingReasonResponseAdapter.toJson(writer, value.profileReportingReasons)
        writer.endObject()
    }
}
