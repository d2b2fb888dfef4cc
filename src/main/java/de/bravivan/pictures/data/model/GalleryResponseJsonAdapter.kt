/*
 * Moshi adapter that reads and writes GalleryResponse as a JSON object whose only known key is
 * pictureURLs, holding a list of PhotoResponse objects. Each list goes through the
 * List<PhotoResponse> adapter looked up from the Moshi instance. Unknown keys are skipped, and
 * pictureURLs must be present and non-null.
 */
package de.bravivan.pictures.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util

public class GalleryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GalleryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pictureURLs")

  private val listOfPhotoResponseAdapter: JsonAdapter<List<PhotoResponse>> =
      moshi.adapter(newParameterizedType(List::class.java, PhotoResponse::class.java), emptySet(),
      "pictureURLs")

  /**
   * Capacity 37 is the exact length: 21 for the prefix with its opening parenthesis, 15 for
   * GalleryResponse and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GalleryResponse").append(')') }

  override fun fromJson(reader: JsonReader): GalleryResponse {
    var pictureURLs: List<PhotoResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options or -1 for any other key; a repeated
      // pictureURLs key overwrites the earlier list.
      when (reader.selectName(options)) {
        0 -> pictureURLs = listOfPhotoResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pictureURLs", "pictureURLs", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GalleryResponse(
        pictureURLs = pictureURLs ?: throw Util.missingProperty("pictureURLs", "pictureURLs", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GalleryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pictureURLs")
    listOfPhotoResponseAdapter.toJson(writer, value_.pictureURLs)
    writer.endObject()
  }
}
