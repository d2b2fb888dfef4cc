/*
 * Moshi adapter that maps PhotoResponse to and from a JSON object with the keys id, url,
 * description and realTimePhoto. Only url is required: a JSON null url throws unexpectedNull and
 * an absent one throws missingProperty. The other three may be null or missing and then stay null.
 * Unknown keys are skipped, and writing emits all four keys in a fixed order.
 */
package de.bravivan.pictures.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PhotoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PhotoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "description",
      "realTimePhoto")

  /**
   * The boxed Integer type is requested so that a JSON null id can be read as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "realTimePhoto")

  /**
   * 35 = 21 prefix characters + 13 for PhotoResponse + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PhotoResponse").append(')') }

  override fun fromJson(reader: JsonReader): PhotoResponse {
    var id: Int? = null
    var url: String? = null
    var description: String? = null
    var realTimePhoto: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options order; -1 covers every unlisted key, and a key seen twice keeps
      // its last value.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> realTimePhoto = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhotoResponse(
        id = id,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        description = description,
        realTimePhoto = realTimePhoto
    )
  }

  /**
   * Null fields are passed to their nullable adapters as null, so whether they show up as JSON
   * null depends on the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value_: PhotoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("realTimePhoto")
    nullableBooleanAdapter.toJson(writer, value_.realTimePhoto)
    writer.endObject()
  }
}
