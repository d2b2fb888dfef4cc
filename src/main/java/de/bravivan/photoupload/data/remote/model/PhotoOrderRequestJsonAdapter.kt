/*
 * Converts PhotoOrderRequest to and from JSON by hand. The single orderedIds list is delegated to
 * a Moshi list adapter that is built once at construction.
 */
package de.bravivan.photoupload.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PhotoOrderRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhotoOrderRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderedIds")

  /**
   * Int::class.javaObjectType asks for boxed Integer elements, because generic list type arguments
   * cannot be primitive.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "orderedIds")

  /**
   * 39 is the exact length of "GeneratedJsonAdapter(PhotoOrderRequest)": 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PhotoOrderRequest").append(')') }

  override fun fromJson(reader: JsonReader): PhotoOrderRequest {
    reader.beginObject()
    // Stays null when the key is absent or its value is JSON null; if the key repeats, the last
    // value wins.
    var orderedIds: List<Int>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderedIds = nullableListOfIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhotoOrderRequest(
        orderedIds = orderedIds
    )
  }

  override fun toJson(writer: JsonWriter, request: PhotoOrderRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The orderedIds name is written even when the list is null.
    writer.name("orderedIds")
    nullableListOfIntAdapter.toJson(writer, request.orderedIds)
    writer.endObject()
  }
}
