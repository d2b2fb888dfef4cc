/*
 * A Moshi adapter that maps the featured profile JSON to SyvaLioResponse and back, field by field.
 */
package de.bravivan.syvalio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes SyvaLioResponse; every field is required.
 */
class SyvaLioResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SyvaLioResponse>() {

  /**
   * selectName returns the indices 0, 1 and 2 in this order, so the when branches below must keep
   * the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chiffre", "viewedEvreTra", "maxEvreTra")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chiffre")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "viewedEvreTra")

  override fun toString(): String = "GeneratedJsonAdapter(SyvaLioResponse)"

  override fun fromJson(reader: JsonReader): SyvaLioResponse {
    var chiffre: String? = null
    var viewedEvreTra: Int? = null
    var maxEvreTra: Int? = null
    reader.beginObject()
    // Fields may come in any order, and a repeated name overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any field throws at once, before the object ends.
        0 -> chiffre = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chiffre", "chiffre", reader)
        1 -> viewedEvreTra = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewedEvreTra", "viewedEvreTra", reader)
        2 -> maxEvreTra = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxEvreTra", "maxEvreTra", reader)
        -1 -> {
          // Unknown names are skipped together with their values, so extra fields from the server
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared throws here. For example, {"chiffre": "a", "viewedEvreTra": 2}
    // fails on maxEvreTra.
    return SyvaLioResponse(
      chiffre = chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
      viewedEvreTra = viewedEvreTra ?: throw Util.missingProperty("viewedEvreTra", "viewedEvreTra", reader),
      maxEvreTra = maxEvreTra ?: throw Util.missingProperty("maxEvreTra", "maxEvreTra", reader)
    )
  }

  /**
   * Writes all three fields in a fixed order. A null value throws instead of being written as JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value: SyvaLioResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chiffre")
    stringAdapter.toJson(writer, value.chiffre)
    writer.name("viewedEvreTra")
    intAdapter.toJson(writer, value.viewedEvreTra)
    writer.name("maxEvreTra")
    intAdapter.toJson(writer, value.maxEvreTra)
    writer.endObject()
  }
}
