/*
 * Converts DiscountedProductPricingResponseV2 to and from JSON with Moshi. The constructor fetches
 * one adapter per field. fromJson matches each key against options and hands its value to that
 * field's adapter, skipping unknown keys; a missing or null price throws. toJson writes the five
 * keys in a fixed order.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountFlagResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.LegalDisclaimerResponse

public class DiscountedProductPricingResponseV2JsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscountedProductPricingResponseV2>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for flag
   * through 4 for legalDisclaimer, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flag", "strikeThroughPrice",
      "price", "priceAdditionalText", "legalDisclaimer")

  /**
   * Each nested adapter is looked up once per instance with no qualifier annotations (emptySet),
   * then reused for every read and write.
   */
  private val nullableDiscountFlagResponseAdapter: JsonAdapter<DiscountFlagResponse?> =
      moshi.adapter(DiscountFlagResponse::class.java, emptySet(), "flag")

  private val nullableStrikeThroughPriceResponseV2Adapter:
      JsonAdapter<StrikeThroughPriceResponseV2?> =
      moshi.adapter(StrikeThroughPriceResponseV2::class.java, emptySet(), "strikeThroughPrice")

  private val discountPriceResponseV2Adapter: JsonAdapter<DiscountPriceResponseV2> =
      moshi.adapter(DiscountPriceResponseV2::class.java, emptySet(), "price")

  private val nullablePriceAdditionalTextResponseV2Adapter:
      JsonAdapter<PriceAdditionalTextResponseV2?> =
      moshi.adapter(PriceAdditionalTextResponseV2::class.java, emptySet(), "priceAdditionalText")

  private val nullableLegalDisclaimerResponseAdapter: JsonAdapter<LegalDisclaimerResponse?> =
      moshi.adapter(LegalDisclaimerResponse::class.java, emptySet(), "legalDisclaimer")

  /**
   * 56 is the exact length of the result: 21 characters for the prefix, 34 for the class name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("DiscountedProductPricingResponseV2").append(')') }

  public override fun fromJson(reader: JsonReader): DiscountedProductPricingResponseV2 {
    // Locals start as null, so a key absent from the input leaves its field null; for price, that
    // null is caught after the loop.
    var flag: DiscountFlagResponse? = null
    var strikeThroughPrice: StrikeThroughPriceResponseV2? = null
    var price: DiscountPriceResponseV2? = null
    var priceAdditionalText: PriceAdditionalTextResponseV2? = null
    var legalDisclaimer: LegalDisclaimerResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flag = nullableDiscountFlagResponseAdapter.fromJson(reader)
        1 -> strikeThroughPrice = nullableStrikeThroughPriceResponseV2Adapter.fromJson(reader)
        // An explicit JSON null for price throws here at once, before the missing-property check
        // is reached.
        2 -> price = discountPriceResponseV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
            "price", reader)
        3 -> priceAdditionalText =
            nullablePriceAdditionalTextResponseV2Adapter.fromJson(reader)
        4 -> legalDisclaimer = nullableLegalDisclaimerResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips a nested object or array whole, leaving the reader on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If price never appeared, as in {"flag":null}, construction throws missingProperty. A
    // repeated key keeps its last value, since each branch overwrites the local.
    return DiscountedProductPricingResponseV2(
        flag = flag,
        strikeThroughPrice = strikeThroughPrice,
        price = price ?: throw Util.missingProperty("price", "price", reader),
        priceAdditionalText = priceAdditionalText,
        legalDisclaimer = legalDisclaimer
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DiscountedProductPricingResponseV2?) {
    // Only non-null values are handled here; a nullSafe() wrapper is what turns a null value into
    // JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each field's own adapter writes its value. Whether a null optional field shows up in the
    // output depends on the writer's null settings.
    writer.beginObject()
    writer.name("flag")
    nullableDiscountFlagResponseAdapter.toJson(writer, value_.flag)
    writer.name("strikeThroughPrice")
    nullableStrikeThroughPriceResponseV2Adapter.toJson(writer, value_.strikeThroughPrice)
    writer.name("price")
    discountPriceResponseV2Adapter.toJson(writer, value_.price)
    writer.name("priceAdditionalText")
    nullablePriceAdditionalTextResponseV2Adapter.toJson(writer, value_.priceAdditionalText)
    writer.name("legalDisclaimer")
    nullableLegalDisclaimerResponseAdapter.toJson(writer, value_.legalDisclaimer)
    writer.endObject()
  }
}
