/*
 * Converts a JSON object with an optional "photos" array to and from UserPhotosResponse, handing
 * each list element to whatever PhotoResponse adapter the given Moshi supplies. Reading and
 * writing share the options table and the list adapter, which are built once when the adapter is
 * constructed.
 */
package de.bravivan.photoupload.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserPhotosResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserPhotosResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("photos")

  private val nullableListOfPhotoResponseAdapter: JsonAdapter<List<PhotoResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PhotoResponse::class.java),
      emptySet(), "photos")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserPhotosResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): UserPhotosResponse {
    var _reader = reader
    _reader.beginObject()
    var photos: List<PhotoResponse>? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // A missing "photos" key and an explicit null both leave photos null, and any other key is
        // skipped, so extra fields never fail parsing.
        0 -> photos = nullableListOfPhotoResponseAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return UserPhotosResponse(
        photos = photos
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserPhotosResponse?) {
    if (value_ == null) {
      // Only a null top-level value is rejected; a null photos list is passed to the list adapter
      // as is.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("photos")
    nullableListOfPhotoResponseAdapter.toJson(writer, value_.photos)
    writer.endObject()
  }
}
