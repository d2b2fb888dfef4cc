/*
 * Reads and writes Photo as JSON, using one delegate adapter per property type. While reading,
 * fromJson records in a bit mask which of the three defaultable properties appeared. If all three
 * appeared, it calls the primary constructor directly. Otherwise it reflectively calls Kotlin's
 * synthetic defaults constructor, so absent properties take their declared defaults. toJson writes
 * all four property names in a fixed order.
 */
package de.bravivan.photoupload.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PhotoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Photo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "description",
      "approvalStatus")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullablePhotoApprovalStatusAdapter: JsonAdapter<PhotoApprovalStatus?> =
      moshi.adapter(PhotoApprovalStatus::class.java, emptySet(), "approvalStatus")

  @Volatile
  private var constructorRef: Constructor<Photo>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Photo").append(')')
    }

  override fun fromJson(reader: JsonReader): Photo {
    var _reader = reader
    _reader.beginObject()
    var id: Int? = null
    var url: String? = null
    var description: String? = null
    var approvalStatus: PhotoApprovalStatus? = null
    // A set bit means "use the default": bit 0 is id, bit 2 is description and bit 3 is
    // approvalStatus. Bit 1 (url) is never cleared because url has no default.
    var mask0 = -1
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(_reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        // A JSON null url throws here, while an absent url throws missingProperty after the object
        // ends.
        1 -> url = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("url", "url",
            _reader)
        2 -> {
          description = nullableStringAdapter.fromJson(_reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          approvalStatus = nullablePhotoApprovalStatusAdapter.fromJson(_reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // 0xfffffff2 has exactly bits 0, 2 and 3 clear, meaning all three keys were present, even if
    // their values were null. In that case no default applies, so an explicit null description
    // stays null instead of becoming "".
    if (mask0 == 0xfffffff2.toInt()) {
      return Photo(
          id = id,
          url = url ?: throw Util.missingProperty("url", "url", _reader),
          description = description,
          approvalStatus = approvalStatus
      )
    }
    // For example, {"url":"u","id":5} leaves mask0 at 0xfffffffe, so this path runs and
    // description and approvalStatus become "" and NO_ENTRY. The reflective constructor lookup is
    // cached in constructorRef, and later reads reuse it.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        Photo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, String::class.java, PhotoApprovalStatus::class.java, Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    return localConstructor.newInstance(
        id, url ?: throw Util.missingProperty("url", "url", _reader),
        description,
        approvalStatus,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Photo?) {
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
    writer.name("approvalStatus")
    nullablePhotoApprovalStatusAdapter.toJson(writer, value_.approvalStatus)
    writer.endObject()
  }
}
