/*
 * Moshi adapter for BackgroundImageResponse, using the same mask scheme as the category adapter.
 * Each of the two string keys clears one bit when read, and a missing key routes construction
 * through the defaults constructor.
 */
package de.bravivan.messenger.photo.background.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class BackgroundImageResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BackgroundImageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageName", "url")

  /**
   * This one nullable String adapter serves both imageName and url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageName")

  @Volatile
  private var constructorRef: Constructor<BackgroundImageResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("BackgroundImageResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BackgroundImageResponse {
    var result0: String? = null
    var result1: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // imageName
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // url
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both keys appeared. If only url is present, the mask is -3, so imageName takes its
    // default "".
    if (mask0 == 0xfffffffc.toInt()) {
      return BackgroundImageResponse(
        imageName = result0,
        url = result1
      )
    } else {
      // The reflective lookup happens once and is stored in the volatile field, so later parses
      // reuse it. The trailing null fills the constructor-marker parameter.
      val localConstructor: Constructor<BackgroundImageResponse> = this.constructorRef ?:
          BackgroundImageResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        result0,
        result1,
        mask0,
        null
      )
    }
  }

  /**
   * Writes imageName and then url. A null value_ is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: BackgroundImageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageName")
    nullableStringAdapter.toJson(writer, value_.imageName)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
