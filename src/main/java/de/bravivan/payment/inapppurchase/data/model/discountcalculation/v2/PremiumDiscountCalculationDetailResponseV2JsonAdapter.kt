/*
 * Reads and writes PremiumDiscountCalculationDetailResponseV2 with Moshi, handing each property to
 * a child adapter fetched from the Moshi instance when the adapter is built. fromJson matches each
 * key against the options table and stores the value in a local. After the loop it builds the
 * object in one of two ways. If ralnorioText was seen, it calls the primary constructor directly.
 * Otherwise it uses the reflective default-argument constructor, which is cached in constructorRef
 * after the first lookup. toJson writes all four names in a fixed order, whatever the values are.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.BannerTextResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DialogTextResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountDisplayTextResponse
import java.lang.reflect.Constructor

class PremiumDiscountCalculationDetailResponseV2JsonAdapter(moshi: Moshi) :
    JsonAdapter<PremiumDiscountCalculationDetailResponseV2>() {
  /**
   * selectName returns the position of a name in this list, 0 to 3, and the when branches in
   * fromJson depend on that order; reordering the list would route values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bannerText",
      "dialogText", "discounts", "ralnorioText")

  private val nullableBannerTextResponseAdapter: JsonAdapter<BannerTextResponse?> =
      moshi.adapter(BannerTextResponse::class.java, emptySet(), "bannerText")

  private val nullableDialogTextResponseAdapter: JsonAdapter<DialogTextResponse?> =
      moshi.adapter(DialogTextResponse::class.java, emptySet(), "dialogText")

  private val listOfDiscountedProductPricingResponseV2Adapter:
      JsonAdapter<List<DiscountedProductPricingResponseV2>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DiscountedProductPricingResponseV2::class.java), emptySet(), "discounts")

  private val nullableDiscountDisplayTextResponseAdapter: JsonAdapter<DiscountDisplayTextResponse?> =
      moshi.adapter(DiscountDisplayTextResponse::class.java, emptySet(), "ralnorioText")

  /**
   * Volatile so that a constructor looked up on one thread is seen by others; two threads that
   * both see null just repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PremiumDiscountCalculationDetailResponseV2>? = null

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("PremiumDiscountCalculationDetailResponseV2").append(')')
  }

  override fun fromJson(reader: JsonReader): PremiumDiscountCalculationDetailResponseV2 {
    // Every local starts as null, so a key that never appears leaves its property null; only
    // discounts is rejected for that after the loop.
    var bannerText: BannerTextResponse? = null
    var dialogText: DialogTextResponse? = null
    var discounts: List<DiscountedProductPricingResponseV2>? = null
    var ralnorioText: DiscountDisplayTextResponse? = null
    // Bit 3 stays set while ralnorioText is absent, telling the synthetic constructor to apply
    // its default instead of the passed null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is decoded again and overwrites the earlier value, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        0 -> {
          bannerText = nullableBannerTextResponseAdapter.fromJson(reader)
        }
        1 -> {
          dialogText = nullableDialogTextResponseAdapter.fromJson(reader)
        }
        2 -> {
          // An explicit JSON null for discounts throws unexpectedNull here, while a missing key is
          // reported later as missingProperty.
          discounts = listOfDiscountedProductPricingResponseV2Adapter.fromJson(reader)
              ?: throw Util.unexpectedNull("discounts", "discounts", reader)
        }
        3 -> {
          ralnorioText = nullableDiscountDisplayTextResponseAdapter.fromJson(reader)
          // Clearing bit 3 marks ralnorioText as present, even when its JSON value is null.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 has all bits set. If ralnorioText was read, only bit 3 is cleared, giving 0xfffffff7
    // (-9), so this branch needs no reflection; otherwise the mask stays -1 and the else branch
    // runs.
    if (mask0 == 0xfffffff7.toInt()) {
      return PremiumDiscountCalculationDetailResponseV2(
          bannerText = bannerText,
          dialogText = dialogText,
          discounts = discounts ?: throw Util.missingProperty("discounts", "discounts", reader),
          ralnorioText = ralnorioText
      )
    } else {
      // The looked-up signature is the four property types, an int mask and the marker type; it
      // must match the constructor Kotlin generates for default arguments or the lookup throws.
      val localConstructor: Constructor<PremiumDiscountCalculationDetailResponseV2> =
          this.constructorRef ?:
          PremiumDiscountCalculationDetailResponseV2::class.java.getDeclaredConstructor(BannerTextResponse::class.java,
          DialogTextResponse::class.java, List::class.java, DiscountDisplayTextResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the looked-up parameter order. The mask -1 makes the constructor replace
      // the passed null ralnorioText with its default, and the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          bannerText,
          dialogText,
          discounts ?: throw Util.missingProperty("discounts", "discounts", reader),
          ralnorioText,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PremiumDiscountCalculationDetailResponseV2?) {
    if (value == null) {
      // Only a null top-level value is rejected; null bannerText, dialogText or ralnorioText
      // inside a value are written as JSON null by their nullable adapters.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bannerText")
    nullableBannerTextResponseAdapter.toJson(writer, value.bannerText)
    writer.name("dialogText")
    nullableDialogTextResponseAdapter.toJson(writer, value.dialogText)
    writer.name("discounts")
    listOfDiscountedProductPricingResponseV2Adapter.toJson(writer, value.discounts)
    writer.name("ralnorioText")
    // ralnorioText is always written, as JSON null when absent, so output never relies on the
    // default.
    nullableDiscountDisplayTextResponseAdapter.toJson(writer, value.ralnorioText)
    writer.endObject()
  }
}
