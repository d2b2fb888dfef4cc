/*
 * Moshi adapter that reads and writes a CountryOptionEntity object. fromJson matches known names
 * through an options table, skips unknown fields and requires countryId to be present and
 * non-null, while bounds and zipCodeLength may be null or absent. toJson writes all three names in
 * fixed order, and each value goes through a delegate adapter obtained from the supplied Moshi
 * instance.
 */
package de.bravivan.searchsettings.location.data.local.model

import com.google.android.gms.maps.model.LatLngBounds
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CountryOptionEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryOptionEntity>() {
    /**
     * Positions in this list are the case numbers in fromJson, so reordering these names means
     * changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryId", "bounds",
        "zipCodeLength")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "countryId")

    private val nullableLatLngBoundsAdapter: JsonAdapter<LatLngBounds?> =
        moshi.adapter(LatLngBounds::class.java, emptySet(), "bounds")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "zipCodeLength")

    /**
     * The capacity 41 is the exact length of "GeneratedJsonAdapter(CountryOptionEntity)": 21 + 19
     * + 1.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CountryOptionEntity").append(')')
        }

    override fun fromJson(reader: JsonReader): CountryOptionEntity {
        var countryId: String? = null
        var bounds: LatLngBounds? = null
        var zipCodeLength: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, its later value overwrites the earlier one, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, which is distinct from the missing-property
                // error raised after the loop when the key never appears.
                0 -> countryId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("countryId", "countryId", reader)

                // Explicit nulls are accepted here, and a missing key leaves the value null.
                1 -> bounds = nullableLatLngBoundsAdapter.fromJson(reader)

                2 -> zipCodeLength = nullableIntAdapter.fromJson(reader)

                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CountryOptionEntity(
            countryId = countryId ?: throw Util.missingProperty("countryId", "countryId", reader),
            bounds = bounds,
            zipCodeLength = zipCodeLength
        )
    }

    override fun toJson(writer: JsonWriter, value: CountryOptionEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null bounds or zipCodeLength are passed to the nullable delegates rather than skipped
        // here.
        writer.beginObject()
        writer.name("countryId")
        stringAdapter.toJson(writer, value.countryId)

        writer.name("bounds")
        nullableLatLngBoundsAdapter.toJson(writer, value.bounds)

        writer.name("zipCodeLength")
        nullableIntAdapter.toJson(writer, value.zipCodeLength)

        writer.endObject()
    }
}
