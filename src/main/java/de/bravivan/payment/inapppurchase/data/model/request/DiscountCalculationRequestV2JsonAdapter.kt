/*
 * Converts DiscountCalculationRequestV2 to and from JSON. The Kotlin property premium maps to the
 * JSON member subscriptions, and matchUnlocks keeps its own name. Both members go to
 * DiscountCalculationTargetRequestV2 adapters obtained from Moshi. One adapter rejects null and
 * the other accepts it.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class DiscountCalculationRequestV2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DiscountCalculationRequestV2>() {
  /**
   * Index 0 is subscriptions and index 1 is matchUnlocks, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptions",
      "matchUnlocks")

  private val discountCalculationTargetRequestV2Adapter: JsonAdapter<DiscountCalculationTargetRequestV2> =
      moshi.adapter(DiscountCalculationTargetRequestV2::class.java, emptySet(), "premium")

  private val nullableDiscountCalculationTargetRequestV2Adapter:
      JsonAdapter<DiscountCalculationTargetRequestV2?> =
      moshi.adapter(DiscountCalculationTargetRequestV2::class.java, emptySet(), "matchUnlocks")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DiscountCalculationRequestV2").append(')') }

  public override fun fromJson(reader: JsonReader): DiscountCalculationRequestV2 {
    var premium: DiscountCalculationTargetRequestV2? = null
    var matchUnlocks: DiscountCalculationTargetRequestV2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error names both premium and subscriptions, so the message covers either side of the
        // rename.
        0 -> premium = discountCalculationTargetRequestV2Adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("premium", "subscriptions", reader)
        1 -> matchUnlocks = nullableDiscountCalculationTargetRequestV2Adapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"matchUnlocks":null} fails with missingProperty for premium, while an input that has only
    // subscriptions yields matchUnlocks = null.
    return DiscountCalculationRequestV2(
        premium = premium ?: throw Util.missingProperty("premium", "subscriptions", reader),
        matchUnlocks = matchUnlocks
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DiscountCalculationRequestV2?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // This name must stay subscriptions to match options and the @Json annotation on premium.
    writer.name("subscriptions")
    discountCalculationTargetRequestV2Adapter.toJson(writer, value_.premium)
    writer.name("matchUnlocks")
    nullableDiscountCalculationTargetRequestV2Adapter.toJson(writer, value_.matchUnlocks)
    writer.endObject()
  }
}
