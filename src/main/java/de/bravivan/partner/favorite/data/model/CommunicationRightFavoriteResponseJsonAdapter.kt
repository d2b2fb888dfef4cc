/*
 * Converts CommunicationRightFavoriteResponse to and from JSON. Reading walks the object once,
 * matching keys against a fixed option list into nullable locals, then requires allowed and status
 * before building the model. Writing emits all four keys. Every field type goes through a
 * sub-adapter fetched from the Moshi instance at construction.
 */
package de.bravivan.partner.favorite.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightFavoriteResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommunicationRightFavoriteResponse>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 to 3
   * must stay in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "allowed",
      "notAllowedReasonCode",
      "notAllowedReasonText",
      "status",
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allowed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "notAllowedReasonCode")

  private val favoriteRightStatusResponseAdapter: JsonAdapter<FavoriteRightStatusResponse> =
      moshi.adapter(FavoriteRightStatusResponse::class.java, emptySet(), "status")

  /**
   * The capacity 56 equals the 21 characters of the prefix, the 34 of the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("CommunicationRightFavoriteResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CommunicationRightFavoriteResponse {
      var allowed: Boolean? = null
      var notAllowedReasonCode: String? = null
      var notAllowedReasonText: String? = null
      var status: FavoriteRightStatusResponse? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // Example: {"allowed":true,"extra":1,"status":…} selects 0, then -1 (skipped), then 3.
          // If a key repeats, the later value overwrites the earlier one.
          when (reader.selectName(options)) {
              // A present but null allowed fails here with unexpectedNull, whereas an absent one
              // fails later with missingProperty.
              0 -> allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed",
                  "allowed", reader)

              // A null reason field and an absent one both leave the local null, which the model
              // accepts.
              1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)

              2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)

              3 -> status = favoriteRightStatusResponseAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("status", "status", reader)

              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return CommunicationRightFavoriteResponse(
          allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
          notAllowedReasonCode = notAllowedReasonCode,
          notAllowedReasonText = notAllowedReasonText,
          status = status ?: throw Util.missingProperty("status", "status", reader)
      )
  }

  override fun toJson(writer: JsonWriter, response: CommunicationRightFavoriteResponse?) {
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
      favoriteRightStatusResponseAdapter.toJson(writer, response.status)
      writer.endObject()
  }
}
