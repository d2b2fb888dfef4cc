/*
 * A hand-written Moshi adapter that reads and writes LocationResponse as a flat JSON object of
 * five nullable string fields. Every field goes through one shared String adapter.
 */
package de.bravivan.messenger.app.profile.editable.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LocationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationResponse>() {
  /**
   * selectName returns the index of a matched key in this list, so the order here must match the
   * when branches 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zip", "region", "city",
      "formattedRegion", "distanceRangeName")

  /**
   * The same nullable adapter serves all five fields, because each of them is a String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "zip")

  @Suppress("DEPRECATION")
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LocationResponse").append(')')
    }

  /**
   * Missing keys leave their field null. If a key appears twice, the later value wins because each
   * branch overwrites its variable.
   */
  public override fun fromJson(reader: JsonReader): LocationResponse {
      var zip: String? = null
      var region: String? = null
      var city: String? = null
      var formattedRegion: String? = null
      var distanceRangeName: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // Nullable
            zip = nullableStringAdapter.fromJson(reader)
          }
          1 -> {
            // Nullable
            region = nullableStringAdapter.fromJson(reader)
          }
          2 -> {
            // Nullable
            city = nullableStringAdapter.fromJson(reader)
          }
          3 -> {
            // Nullable
            formattedRegion = nullableStringAdapter.fromJson(reader)
          }
          4 -> {
            // Nullable
            distanceRangeName = nullableStringAdapter.fromJson(reader)
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping only the name would leave the reader at the value, and the next loop turn
            // would then try to read that value as a name.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return LocationResponse(
          zip = zip,
          region = region,
          city = city,
          formattedRegion = formattedRegion,
          distanceRangeName = distanceRangeName
      )
    }

  /**
   * Keys are written in a fixed order: zip, region, city, formattedRegion, distanceRangeName.
   */
  public override fun toJson(writer: JsonWriter, value: LocationResponse?) {
      // A null value throws instead of writing JSON null, so callers that may pass null need this
      // adapter wrapped with nullSafe().
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("zip")
      nullableStringAdapter.toJson(writer, value.zip)

      writer.name("region")
      nullableStringAdapter.toJson(writer, value.region)

      writer.name("city")
      nullableStringAdapter.toJson(writer, value.city)

      writer.name("formattedRegion")
      nullableStringAdapter.toJson(writer, value.formattedRegion)

      writer.name("distanceRangeName")
      nullableStringAdapter.toJson(writer, value.distanceRangeName)

      writer.endObject()
    }
}
