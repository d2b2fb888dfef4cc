/*
 * Converts ConsentSettingsDao to and from a JSON object with three boolean keys using Moshi.
 * fromJson reads keys in any order, matches each against options, decodes it with the shared
 * boolean adapter and builds the object only after endObject. toJson writes the same three keys in
 * a fixed order. Every key is required and non-null on read.
 */
package de.bravivan.user.settings.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [ConsentSettingsDao] with Moshi.
 */
public class ConsentSettingsDaoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsentSettingsDao>() {
  /**
   * The key order here fixes the indices selectName returns: 0 ethnicity, 1 political view, 2
   * religion. Reordering it without changing the when branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isConsentToStoreEthnicityRequired",
      "isConsentToStorePoliticalViewRequired", "isConsentToStoreReligionRequired")

  /**
   * A single Boolean adapter decodes and encodes all three fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isConsentToStoreEthnicityRequired")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ConsentSettingsDao").append(')') }

  override fun fromJson(reader: JsonReader): ConsentSettingsDao {
    // A null here means the key has not been read yet; a repeated key overwrites the earlier
    // value.
    var isConsentToStoreEthnicityRequired: Boolean? = null
    var isConsentToStorePoliticalViewRequired: Boolean? = null
    var isConsentToStoreReligionRequired: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key throws at once instead of being stored, so a null local only
        // ever means the key was absent.
        0 -> isConsentToStoreEthnicityRequired = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isConsentToStoreEthnicityRequired",
                "isConsentToStoreEthnicityRequired", reader)
        1 -> isConsentToStorePoliticalViewRequired = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isConsentToStorePoliticalViewRequired",
                "isConsentToStorePoliticalViewRequired", reader)
        2 -> isConsentToStoreReligionRequired = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isConsentToStoreReligionRequired",
                "isConsentToStoreReligionRequired", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and construction throws a missing-property
    // error naming it. For example, an object with only the ethnicity and religion keys fails on
    // the political view key.
    return ConsentSettingsDao(
        isConsentToStoreEthnicityRequired = isConsentToStoreEthnicityRequired ?:
            throw Util.missingProperty("isConsentToStoreEthnicityRequired",
            "isConsentToStoreEthnicityRequired", reader),
        isConsentToStorePoliticalViewRequired = isConsentToStorePoliticalViewRequired ?:
            throw Util.missingProperty("isConsentToStorePoliticalViewRequired",
            "isConsentToStorePoliticalViewRequired", reader),
        isConsentToStoreReligionRequired = isConsentToStoreReligionRequired ?:
            throw Util.missingProperty("isConsentToStoreReligionRequired",
            "isConsentToStoreReligionRequired", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsentSettingsDao?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isConsentToStoreEthnicityRequired")
    booleanAdapter.toJson(writer, value_.isConsentToStoreEthnicityRequired)
    writer.name("isConsentToStorePoliticalViewRequired")
    booleanAdapter.toJson(writer, value_.isConsentToStorePoliticalViewRequired)
    writer.name("isConsentToStoreReligionRequired")
    booleanAdapter.toJson(writer, value_.isConsentToStoreReligionRequired)
    writer.endObject()
  }
}
