/*
 * Converts EventStateEntry to and from JSON with Moshi, handing each of the three nullable fields
 * to a boxed-type adapter built once from the supplied Moshi. While reading, a bitmask records
 * which keys appeared. If all three keys appeared, the primary constructor is called directly.
 * Otherwise the Kotlin defaults constructor is found by reflection and cached in a volatile field
 * that later reads reuse. Writing emits the three names in a fixed order.
 */
package de.bravivan.eventengine.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventStateEntryJsonAdapter(moshi: Moshi) : JsonAdapter<EventStateEntry>() {

  /**
   * The index of each name here is the number its branch in fromJson matches on, 0 to 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lastOccurrence", "count", "disabled")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "lastOccurrence")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "disabled")

  @Volatile
  private var constructorRef: Constructor<EventStateEntry>? = null

  override fun toString(): String =
      buildString(37) {
          append("GeneratedJsonAdapter(").append("EventStateEntry").append(')')
      }

  override fun fromJson(reader: JsonReader): EventStateEntry {
    var lastOccurrence: Long? = null
    var count: Int? = null
    var disabled: Boolean? = null
    // Starts with every bit set, and each key read clears its own bit (1, 2 or 4), so reading all
    // three gives -1 and ~1 and ~2 and ~4 = -8.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // lastOccurrence
          lastOccurrence = nullableLongAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit, so a null read from the input replaces the
          // property's default.
          mask = mask and (1.inv())
        }
        1 -> {
          // count
          count = nullableIntAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          // disabled
          disabled = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 means every key was present, so the values read, nulls included, go straight to the
    // primary constructor.
    if (mask == -8) {
      @Suppress("UNCHECKED_CAST")
      return EventStateEntry(
        lastOccurrence = lastOccurrence,
        count = count,
        disabled = disabled
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructorRef = this.constructorRef
      // The reflective lookup runs only while the cached reference is still empty, and its result
      // is stored for later reads.
      if (constructorRef == null) {
        constructorRef = EventStateEntry::class.java.getDeclaredConstructor(Long::class.javaObjectType, Int::class.javaObjectType,
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // Set bits mark the missing keys whose Kotlin defaults apply. For example, with only "count"
      // present the mask is -3, so lastOccurrence and disabled take their defaults; the trailing
      // null fills the marker parameter.
      return constructorRef.newInstance(lastOccurrence, count, disabled, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: EventStateEntry?) {
    if (value == null) {
      // A null value is rejected here; nullSafe() must wrap the adapter to write nulls.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastOccurrence")
    nullableLongAdapter.toJson(writer, value.lastOccurrence)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("disabled")
    nullableBooleanAdapter.toJson(writer, value.disabled)
    writer.endObject()
  }
}
