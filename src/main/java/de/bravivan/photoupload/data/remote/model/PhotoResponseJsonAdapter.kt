/*
 * Reads and writes PhotoResponse JSON by hand. The options table maps the four known keys to
 * indices 0 to 3, each field goes through its own Moshi adapter, and unknown keys are skipped.
 * Parsing collects values in local variables and builds the object only after endObject, which is
 * where a missing url is rejected.
 */
package de.bravivan.photoupload.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhotoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "description",
      "approvalStatus")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableApprovalStatusResponseAdapter: JsonAdapter<ApprovalStatusResponse?> =
      moshi.adapter(ApprovalStatusResponse::class.java, emptySet(), "approvalStatus")

  /**
   * 35 is the exact length of "GeneratedJsonAdapter(PhotoResponse)": 21 + 13 + 1 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PhotoResponse").append(')') }

  override fun fromJson(reader: JsonReader): PhotoResponse {
    reader.beginObject()
    var id: Int? = null
    var url: String? = null
    var description: String? = null
    var approvalStatus: ApprovalStatusResponse? = null
    // Repeated keys overwrite earlier values, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        // An explicit "url": null fails right here through unexpectedNull, before the rest of the
        // object is read.
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> approvalStatus = nullableApprovalStatusResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body with no url key, such as {"id": 5}, reaches this point with url still null and fails
    // through missingProperty.
    return PhotoResponse(
        id = id,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        description = description,
        approvalStatus = approvalStatus
    )
  }

  override fun toJson(writer: JsonWriter, response: PhotoResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // writer.name is called for all four keys in the fixed order id, url, description,
    // approvalStatus, whatever their values.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, response.id)
    writer.name("url")
    stringAdapter.toJson(writer, response.url)
    writer.name("description")
    nullableStringAdapter.toJson(writer, response.description)
    writer.name("approvalStatus")
    nullableApprovalStatusResponseAdapter.toJson(writer, response.approvalStatus)
    writer.endObject()
  }
}
