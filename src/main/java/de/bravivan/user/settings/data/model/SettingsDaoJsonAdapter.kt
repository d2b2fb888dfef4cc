/*
 * Converts SettingsDao to and from a JSON object with a nested consent settings object and a list
 * of distance ranges. Both values go through adapters fetched from Moshi at construction, so the
 * ConsentSettingsDao and DistanceRangeDao adapters do the per-field work. Both keys are required
 * and non-null on read, and unknown keys are skipped.
 */
package de.bravivan.user.settings.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [SettingsDao] with Moshi.
 */
public class SettingsDaoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsDao>() {
  private val options: JsonReader.Options = JsonReader.Options.of("consentSettings",
      "distanceRanges")

  private val consentSettingsDaoAdapter: JsonAdapter<ConsentSettingsDao> =
      moshi.adapter(ConsentSettingsDao::class.java, emptySet(), "consentSettings")

  /**
   * The list type is built with Types.newParameterizedType because List<DistanceRangeDao> has no
   * class literal of its own. An empty JSON array passes the null checks and yields an empty list.
   */
  private val listOfDistanceRangeDaoAdapter: JsonAdapter<List<DistanceRangeDao>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DistanceRangeDao::class.java),
      emptySet(), "distanceRanges")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SettingsDao").append(')') }

  /**
   * Keys may arrive in either order, and a repeated key keeps the last value read.
   */
  override fun fromJson(reader: JsonReader): SettingsDao {
    var consentSettings: ConsentSettingsDao? = null
    var distanceRanges: List<DistanceRangeDao>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> consentSettings = consentSettingsDaoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("consentSettings", "consentSettings", reader)
        1 -> distanceRanges = listOfDistanceRangeDaoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("distanceRanges", "distanceRanges", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key never appears, a missing-property error names it. For example, a body with
    // only consentSettings fails on distanceRanges.
    return SettingsDao(
        consentSettings = consentSettings ?:
            throw Util.missingProperty("consentSettings", "consentSettings", reader),
        distanceRanges = distanceRanges ?:
            throw Util.missingProperty("distanceRanges", "distanceRanges", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsDao?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consentSettings")
    consentSettingsDaoAdapter.toJson(writer, value_.consentSettings)
    writer.name("distanceRanges")
    listOfDistanceRangeDaoAdapter.toJson(writer, value_.distanceRanges)
    writer.endObject()
  }
}
