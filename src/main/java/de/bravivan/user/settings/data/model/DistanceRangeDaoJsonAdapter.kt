/*
 * Converts DistanceRangeDao to and from a JSON object holding a string name, integer imperial and
 * metric values and a string prefix. fromJson gathers the four keys in any order, skips unknown
 * ones and requires each known key to be present and non-null. toJson writes them back in a fixed
 * order.
 */
package de.bravivan.user.settings.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [DistanceRangeDao] with Moshi.
 */
public class DistanceRangeDaoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DistanceRangeDao>() {
  /**
   * Indices from selectName follow this order: 0 name, 1 imperial, 2 metric, 3 prefix, matching
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "imperial", "metric",
      "prefix")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Both number fields share this Int adapter, and both text fields share the String adapter
   * above.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "imperial")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DistanceRangeDao").append(')') }

  override fun fromJson(reader: JsonReader): DistanceRangeDao {
    var name: String? = null
    var imperial: Int? = null
    var metric: Int? = null
    var prefix: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key such as "label" gets -1 and is skipped along with its value, while a known key
      // holding JSON null throws straight away.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        1 -> imperial = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("imperial", "imperial", reader)
        2 -> metric = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("metric", "metric", reader)
        3 -> prefix = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("prefix", "prefix", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys throw only here, after the whole object is consumed, so an object lacking
    // metric fails even if every other key parsed.
    return DistanceRangeDao(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        imperial = imperial ?: throw Util.missingProperty("imperial", "imperial", reader),
        metric = metric ?: throw Util.missingProperty("metric", "metric", reader),
        prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DistanceRangeDao?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("imperial")
    intAdapter.toJson(writer, value_.imperial)
    writer.name("metric")
    intAdapter.toJson(writer, value_.metric)
    writer.name("prefix")
    stringAdapter.toJson(writer, value_.prefix)
    writer.endObject()
  }
}
