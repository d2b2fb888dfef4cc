/*
 * Converts CommunicationRightIceBreakerResponse to and from JSON in a single pass for each
 * direction. Reading stores each recognised key in a nullable local and skips unknown keys. After
 * the object closes it throws if allowed or status never appeared, and the three optional strings
 * default to null. Writing emits all five keys in the option order.
 */
package de.bravivan.partner.favorite.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightIceBreakerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommunicationRightIceBreakerResponse>() {
  /**
   * selectName returns the index of a name in this list, so entry 4, activeIceBreakerId, is the
   * one the branch labelled 4 handles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "allowed",
      "notAllowedReasonCode",
      "notAllowedReasonText",
      "status",
      "activeIceBreakerId",
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allowed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "notAllowedReasonCode")

  private val iceBreakerRightStatusResponseAdapter: JsonAdapter<IceBreakerRightStatusResponse> =
      moshi.adapter(IceBreakerRightStatusResponse::class.java, emptySet(), "status")

  /**
   * The capacity 58 is the prefix's 21 characters plus the 36 of the class name plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("CommunicationRightIceBreakerResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CommunicationRightIceBreakerResponse {
      var allowed: Boolean? = null
      var notAllowedReasonCode: String? = null
      var notAllowedReasonText: String? = null
      var status: IceBreakerRightStatusResponse? = null
      var activeIceBreakerId: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // Example: {"status":…,"allowed":false} selects 3 then 0, and the missing
          // activeIceBreakerId stays null. Key order in the input does not matter.
          when (reader.selectName(options)) {
              0 -> allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed",
                  "allowed", reader)

              1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)

              2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)

              // A JSON null status is rejected here, while a status key that never appears is
              // caught only after the loop.
              3 -> status = iceBreakerRightStatusResponseAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("status", "status", reader)

              4 -> activeIceBreakerId = nullableStringAdapter.fromJson(reader)

              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      // Both required fields are checked only after endObject, so a missing one is reported once
      // the whole object has been consumed.
      reader.endObject()
      return CommunicationRightIceBreakerResponse(
          allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
          notAllowedReasonCode = notAllowedReasonCode,
          notAllowedReasonText = notAllowedReasonText,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          activeIceBreakerId = activeIceBreakerId
      )
  }

  override fun toJson(writer: JsonWriter, response: CommunicationRightIceBreakerResponse?) {
      if (response == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("allowed")
      booleanAdapter.toJson(writer, response.allowed)
      writer.name("notAllowedReasonCode")
      nullableStringAdapter.toJson(writer, response.notAllowedReasonCode)
      writer.name("notAllowedReasonText")
      nullableStringAdapter.toJson(writer, response.notAllowedReasonText)
      writer.name("status")
      iceBreakerRightStatusResponseAdapter.toJson(writer, response.status)
      writer.name("activeIceBreakerId")
      nullableStringAdapter.toJson(writer, response.activeIceBreakerId)
      writer.endObject()
  }
}
