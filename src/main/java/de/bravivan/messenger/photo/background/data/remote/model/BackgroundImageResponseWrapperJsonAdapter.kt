/*
 * Moshi adapter for the top-level background image response. fromJson hands the category list to a
 * list adapter, which in turn uses the category adapter, and hands the selected image to the image
 * adapter, so one parse walks all three generated adapters. A bit mask of missing keys decides
 * whether the primary constructor or the defaults constructor builds the result.
 */
package de.bravivan.messenger.photo.background.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class BackgroundImageResponseWrapperJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BackgroundImageResponseWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imagesByCategory",
      "selectedBackgroundImage")

  /**
   * The last argument names the Kotlin property backgroundImageCategories, while the JSON key read
   * and written is imagesByCategory.
   */
  private val nullableListOfBackgroundImageByCategoryResponseAdapter:
      JsonAdapter<List<BackgroundImageByCategoryResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BackgroundImageByCategoryResponse::class.java), emptySet(), "backgroundImageCategories")

  private val nullableBackgroundImageResponseAdapter: JsonAdapter<BackgroundImageResponse?> =
      moshi.adapter(BackgroundImageResponse::class.java, emptySet(), "selectedBackgroundImage")

  @Volatile
  private var constructorRef: Constructor<BackgroundImageResponseWrapper>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("BackgroundImageResponseWrapper").append(')')
  }

  override fun fromJson(reader: JsonReader): BackgroundImageResponseWrapper {
    var result0: List<BackgroundImageByCategoryResponse>? = null
    var result1: BackgroundImageResponse? = null
    // Bit 0 tracks imagesByCategory and bit 1 tracks selectedBackgroundImage. A bit still set at
    // the end means that key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // imagesByCategory
          result0 = nullableListOfBackgroundImageByCategoryResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // selectedBackgroundImage
          result1 = nullableBackgroundImageResponseAdapter.fromJson(reader)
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
    // Example: a body with only imagesByCategory leaves the mask at -2, so selectedBackgroundImage
    // gets the default empty image. A body with "selectedBackgroundImage": null clears the bit, so
    // the field stays null.
    if (mask0 == 0xfffffffc.toInt()) {
      return BackgroundImageResponseWrapper(
        backgroundImageCategories = result0,
        selectedBackgroundImage = result1
      )
    } else {
      // Looked up once with the parameter types List, BackgroundImageResponse, int and the marker,
      // then cached in constructorRef.
      val localConstructor: Constructor<BackgroundImageResponseWrapper> = this.constructorRef ?:
          BackgroundImageResponseWrapper::class.java.getDeclaredConstructor(List::class.java,
          BackgroundImageResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        result0,
        result1,
        mask0,
        null
      )
    }
  }

  /**
   * Output uses the JSON keys, so backgroundImageCategories is written under imagesByCategory.
   */
  override fun toJson(writer: JsonWriter, value_: BackgroundImageResponseWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imagesByCategory")
    nullableListOfBackgroundImageByCategoryResponseAdapter.toJson(writer,
        value_.backgroundImageCategories)
    writer.name("selectedBackgroundImage")
    nullableBackgroundImageResponseAdapter.toJson(writer, value_.selectedBackgroundImage)
    writer.endObject()
  }
}
