/*
 * Moshi adapter for EvreTraResponse, built with delegate adapters for the string list, the
 * SortingWrapper and a primitive int. fromJson throws on an explicit null for any of the three
 * keys and on a missing list or wrapper. Only maxChunkSizeForDetailRequest has a Kotlin default,
 * so only its presence is tracked in a bitmask. That mask decides between the primary constructor
 * and a cached reflective defaults constructor. toJson writes the three keys in declaration order
 * and throws on a null value.
 */
package de.bravivan.evretra.data.model

import de.bravivan.brivetro.list.data.model.SortingWrapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes EvreTraResponse. The list and sortingWrapper are required;
 * maxChunkSizeForDetailRequest may be absent.
 */
class EvreTraResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EvreTraResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("partnerSuggestionListSnaphot",
      "sortingWrapper", "maxChunkSizeForDetailRequest")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "partnerSuggestionListSnaphot")

  private val sortingWrapperAdapter: JsonAdapter<SortingWrapper> = moshi.adapter(SortingWrapper::class.java, emptySet(), "sortingWrapper")

  /**
   * Uses the primitive int type, matching the non-null Int property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "maxChunkSizeForDetailRequest")

  @Volatile
  private var constructorRef: Constructor<EvreTraResponse>? = null

  override fun toString(): String =
      buildString(46) {
          append("GeneratedJsonAdapter(").append("EvreTraResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): EvreTraResponse {
    var partnerSuggestionListSnaphot: List<String>? = null
    var sortingWrapper: SortingWrapper? = null
    // Starts at 0 rather than null, so a value exists to pass when the key is absent; the defaults
    // constructor ignores that 0 because its mask bit stays set.
    var maxChunkSizeForDetailRequest: Int? = 0
    // Only bit 4 is used, because only the third parameter has a default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // partnerSuggestionListSnaphot
          partnerSuggestionListSnaphot = listOfStringAdapter.fromJson(reader)
          // An explicit JSON null throws here with the reader's path, unlike an absent key, which
          // throws missingProperty after the loop.
          if (partnerSuggestionListSnaphot == null) {
            throw Util.unexpectedNull("partnerSuggestionListSnaphot", "partnerSuggestionListSnaphot", reader)
          }
        }
        1 -> {
          // sortingWrapper
          sortingWrapper = sortingWrapperAdapter.fromJson(reader)
          if (sortingWrapper == null) {
            throw Util.unexpectedNull("sortingWrapper", "sortingWrapper", reader)
          }
        }
        2 -> {
          // maxChunkSizeForDetailRequest
          maxChunkSizeForDetailRequest = intAdapter.fromJson(reader)
          if (maxChunkSizeForDetailRequest == null) {
            throw Util.unexpectedNull("maxChunkSizeForDetailRequest", "maxChunkSizeForDetailRequest", reader)
          }
          // -5 is ~4, which clears the bit for the defaulted parameter and marks it as supplied.
          mask = mask and (-5)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -5 means the chunk size was read. The list and wrapper have no mask bits, so their absence
    // is still checked below.
    if (mask == -5) {
      return EvreTraResponse(
        partnerSuggestionListSnaphot = partnerSuggestionListSnaphot ?: throw
            Util.missingProperty("partnerSuggestionListSnaphot", "partnerSuggestionListSnaphot", reader),
        sortingWrapper = sortingWrapper ?: throw Util.missingProperty("sortingWrapper", "sortingWrapper", reader),
        maxChunkSizeForDetailRequest = maxChunkSizeForDetailRequest!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // The lookup matches the three property types, then the int mask, then the marker type
        // that Kotlin adds to a defaults constructor.
        constructorRef = EvreTraResponse::class.java.getDeclaredConstructor(List::class.java,
            SortingWrapper::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // Here the mask is still -1, so the bit for maxChunkSizeForDetailRequest is set and the
      // constructor applies its declared default instead of the 0 passed in.
      return constructorRef.newInstance(partnerSuggestionListSnaphot ?: throw
          Util.missingProperty("partnerSuggestionListSnaphot", "partnerSuggestionListSnaphot", reader), sortingWrapper ?: throw
          Util.missingProperty("sortingWrapper", "sortingWrapper", reader), maxChunkSizeForDetailRequest, mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: EvreTraResponse?) {
    if (value == null) {
      // A null value is rejected here; nullSafe() must wrap the adapter to write nulls.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partnerSuggestionListSnaphot")
    listOfStringAdapter.toJson(writer, value.partnerSuggestionListSnaphot)
    writer.name("sortingWrapper")
    sortingWrapperAdapter.toJson(writer, value.sortingWrapper)
    writer.name("maxChunkSizeForDetailRequest")
    intAdapter.toJson(writer, value.maxChunkSizeForDetailRequest)
    writer.endObject()
  }
}
