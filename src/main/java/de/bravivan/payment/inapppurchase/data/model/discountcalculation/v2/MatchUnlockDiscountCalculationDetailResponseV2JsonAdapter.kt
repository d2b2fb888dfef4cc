/*
 * Converts MatchUnlockDiscountCalculationDetailResponseV2 to and from JSON. fromJson reads
 * dialogText with its own adapter and discounts with a list adapter that delegates each element to
 * the pricing adapter, skipping unknown keys. toJson writes both keys in order.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MatchUnlockDiscountCalculationDetailResponseV2JsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchUnlockDiscountCalculationDetailResponseV2>() {
  /**
   * selectName returns 0 for dialogText, 1 for discounts and -1 for anything else, matching the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dialogText", "discounts")

  private val nullableDialogPriceResponseAdapter: JsonAdapter<DialogPriceResponse?> =
      moshi.adapter(DialogPriceResponse::class.java, emptySet(), "dialogText")

  /**
   * newParameterizedType builds the List<DiscountedProductPricingResponseV2> type, so Moshi's list
   * adapter parses every element with the pricing adapter. A single element lacking price makes
   * the whole read fail.
   */
  private val listOfDiscountedProductPricingResponseV2Adapter:
      JsonAdapter<List<DiscountedProductPricingResponseV2>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DiscountedProductPricingResponseV2::class.java), emptySet(), "discounts")

  /**
   * 68 is the exact length of the result: 21 for the prefix, 46 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("MatchUnlockDiscountCalculationDetailResponseV2")
      append(')') }

  public override fun fromJson(reader: JsonReader): MatchUnlockDiscountCalculationDetailResponseV2 {
    var dialogText: DialogPriceResponse? = null
    var discounts: List<DiscountedProductPricingResponseV2>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dialogText = nullableDialogPriceResponseAdapter.fromJson(reader)
        // A JSON null list throws here, while an empty array [] is accepted and yields an empty
        // list.
        1 -> discounts = listOfDiscountedProductPricingResponseV2Adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("discounts", "discounts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Without a discounts key, as in {"dialogText":null}, missingProperty throws; a missing
    // dialogText just stays null.
    return MatchUnlockDiscountCalculationDetailResponseV2(
        dialogText = dialogText,
        discounts = discounts ?: throw Util.missingProperty("discounts", "discounts", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: MatchUnlockDiscountCalculationDetailResponseV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // dialogText is written before discounts, and the list adapter writes each element through the
    // pricing adapter.
    writer.beginObject()
    writer.name("dialogText")
    nullableDialogPriceResponseAdapter.toJson(writer, value_.dialogText)
    writer.name("discounts")
    listOfDiscountedProductPricingResponseV2Adapter.toJson(writer, value_.discounts)
    writer.endObject()
  }
}
