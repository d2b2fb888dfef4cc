/*
 * Moshi adapter for BackgroundImageByCategoryResponse. fromJson scans the object's keys and hands
 * each value to a nested adapter, recording in a bit mask which keys appeared. If a key was
 * missing, it builds the model through the defaults constructor, which it caches after the first
 * lookup. toJson writes both keys in a fixed order.
 */
package de.bravivan.messenger.photo.background.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class BackgroundImageByCategoryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BackgroundImageByCategoryResponse>() {
  /**
   * selectName returns the index in this list: 0 is backgroundImages and 1 is
   * translatedCategoryName. Any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundImages",
      "translatedCategoryName")

  private val nullableListOfBackgroundImageResponseAdapter:
      JsonAdapter<List<BackgroundImageResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BackgroundImageResponse::class.java), emptySet(), "backgroundImages")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "translatedCategoryName")

  @Volatile
  private var constructorRef: Constructor<BackgroundImageByCategoryResponse>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("BackgroundImageByCategoryResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BackgroundImageByCategoryResponse {
    var result0: List<BackgroundImageResponse>? = null
    var result1: String? = null
    // Every bit starts set, and bits 0 and 1 are cleared when their keys are read. A bit that is
    // still set later tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // backgroundImages
          result0 = nullableListOfBackgroundImageResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // translatedCategoryName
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
    // -4 means both keys were seen. Example: if only backgroundImages is present, the mask is -2,
    // so bit 1 is still set and translatedCategoryName becomes "" rather than null. An explicit
    // JSON null still clears the bit and yields null.
    if (mask0 == 0xfffffffc.toInt()) {
      return BackgroundImageByCategoryResponse(
        backgroundImages = result0,
        translatedCategoryName = result1
      )
    } else {
      // The trailing null passed below fills the constructor-marker parameter.
      val localConstructor: Constructor<BackgroundImageByCategoryResponse> = this.constructorRef ?:
          BackgroundImageByCategoryResponse::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        result0,
        result1,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BackgroundImageByCategoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundImages")
    nullableListOfBackgroundImageResponseAdapter.toJson(writer, value_.backgroundImages)
    writer.name("translatedCategoryName")
    nullableStringAdapter.toJson(writer, value_.translatedCategoryName)
    writer.endObject()
  }
}
