/*
 * Moshi adapter for ProfileReportingReasonResponse, a JSON object with two required string keys,
 * profileReportingIdentifier and profileReportingText. Both go through one shared String adapter.
 * A JSON null for either throws unexpectedNull inside the loop, and a key still absent when the
 * object ends throws missingProperty while the response is built. Unknown keys are skipped, and
 * writing emits both keys in the same order.
 */
package de.bravivan.profilereport.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProfileReportingReasonResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileReportingReasonResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("profileReportingIdentifier",
      "profileReportingText")

  /**
   * One String adapter, looked up once, serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "profileReportingIdentifier")

  /**
   * 52 = 21 prefix characters + 30 for ProfileReportingReasonResponse + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ProfileReportingReasonResponse").append(')') }

  override fun fromJson(reader: JsonReader): ProfileReportingReasonResponse {
    var profileReportingIdentifier: String? = null
    var profileReportingText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> profileReportingIdentifier = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("profileReportingIdentifier", "profileReportingIdentifier",
            reader)
        1 -> profileReportingText = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("profileReportingText", "profileReportingText", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after endObject, so an object such as
    // {"profileReportingText":"x"} is read to its end before missingProperty names
    // profileReportingIdentifier.
    reader.endObject()
    return ProfileReportingReasonResponse(
        profileReportingIdentifier = profileReportingIdentifier ?: throw
            Util.missingProperty("profileReportingIdentifier", "profileReportingIdentifier", reader),
        profileReportingText = profileReportingText ?: throw
            Util.missingProperty("profileReportingText", "profileReportingText", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileReportingReasonResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profileReportingIdentifier")
    stringAdapter.toJson(writer, value_.profileReportingIdentifier)
    writer.name("profileReportingText")
    stringAdapter.toJson(writer, value_.profileReportingText)
    writer.endObject()
  }
}
