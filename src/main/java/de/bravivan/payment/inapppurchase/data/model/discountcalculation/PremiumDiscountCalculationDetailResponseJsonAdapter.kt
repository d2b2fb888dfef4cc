/*
 * Converts PremiumDiscountCalculationDetailResponse to and from JSON with four keys, each decoded
 * by its own delegate adapter. fromJson records in an Int mask whether ralnorioText appeared. If
 * it did, the primary constructor is called directly; if not, a cached reflective handle to
 * Kotlin's synthetic defaults constructor is used so the model's default applies. discounts is
 * required on both paths, and the other three may be null. toJson writes all four keys in a fixed
 * order.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes PremiumDiscountCalculationDetailResponse; ralnorioText has a constructor
 * default, so an absent key must be told apart from an explicit null.
 */
class PremiumDiscountCalculationDetailResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PremiumDiscountCalculationDetailResponse>() {

    /**
     * Order fixes indices 0 bannerText, 1 dialogText, 2 discounts, 3 ralnorioText; bit 3 of the
     * mask belongs to ralnorioText.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bannerText", "dialogText", "discounts", "ralnorioText")

    private val nullableBannerTextResponseAdapter: JsonAdapter<BannerTextResponse?> =
        moshi.adapter(BannerTextResponse::class.java, emptySet(), "bannerText")

    private val nullableDialogTextResponseAdapter: JsonAdapter<DialogTextResponse?> =
        moshi.adapter(DialogTextResponse::class.java, emptySet(), "dialogText")

    private val listOfDiscountedProductPricingResponseAdapter:
        JsonAdapter<List<DiscountedProductPricingResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DiscountedProductPricingResponse::class.java,
            ),
            emptySet(),
            "discounts",
        )

    private val nullableDiscountDisplayTextResponseAdapter: JsonAdapter<DiscountDisplayTextResponse?> =
        moshi.adapter(DiscountDisplayTextResponse::class.java, emptySet(), "ralnorioText")

    @Volatile
    private var constructorRef: Constructor<PremiumDiscountCalculationDetailResponse>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(PremiumDiscountCalculationDetailResponse)"

    override fun fromJson(reader: JsonReader): PremiumDiscountCalculationDetailResponse {
        var bannerText: BannerTextResponse? = null
        var dialogText: DialogTextResponse? = null
        var discounts: List<DiscountedProductPricingResponse>? = null
        var ralnorioText: DiscountDisplayTextResponse? = null
        // Set bits mark parameters left to the constructor's defaults
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bannerText = nullableBannerTextResponseAdapter.fromJson(reader)

                1 -> dialogText = nullableDialogTextResponseAdapter.fromJson(reader)

                // discounts is required. A JSON null throws immediately, and an absent key throws
                // after the object is closed.
                2 -> discounts = listOfDiscountedProductPricingResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("discounts", "discounts", reader)

                3 -> {
                    ralnorioText = nullableDiscountDisplayTextResponseAdapter.fromJson(reader)
                    // -9 is ~8, so this clears only bit 3: -1 becomes -9 (...11110111). A repeated
                    // ralnorioText key leaves the mask at -9.
                    mask = mask and -9
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The mask equals -9 only when ralnorioText was read, even as an explicit null. So
        // {"discounts":[],"ralnorioText":null} keeps that null instead of taking the default.
        if (mask == -9) {
            return PremiumDiscountCalculationDetailResponse(
                bannerText = bannerText,
                dialogText = dialogText,
                discounts = discounts
                    ?: throw Util.missingProperty("discounts", "discounts", reader),
                ralnorioText = ralnorioText,
            )
        }

        // These parameter types must match the synthetic constructor exactly: the four properties
        // in declaration order, then the Int mask and the DefaultConstructorMarker. Any mismatch
        // makes getDeclaredConstructor throw NoSuchMethodException.
        val constructor = constructorRef ?: PremiumDiscountCalculationDetailResponse::class.java.getDeclaredConstructor(
            BannerTextResponse::class.java,
            DialogTextResponse::class.java,
            List::class.java,
            DiscountDisplayTextResponse::class.java,
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // With mask still -1, bit 3 set tells the constructor to use its default for
        // ralnorioText; the marker is passed as null.
        return constructor.newInstance(
            bannerText,
            dialogText,
            discounts ?: throw Util.missingProperty("discounts", "discounts", reader),
            ralnorioText,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: PremiumDiscountCalculationDetailResponse?,
    ) {
        if (response == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("bannerText")
        nullableBannerTextResponseAdapter.toJson(writer, response.bannerText)
        writer.name("dialogText")
        nullableDialogTextResponseAdapter.toJson(writer, response.dialogText)
        writer.name("discounts")
        listOfDiscountedProductPricingResponseAdapter.toJson(writer, response.discounts)
        // A default filled in on decode is written out like any other value. Re-reading this
        // output therefore takes the direct constructor path, unless the value is null and the
        // writer drops nulls, in which case the key is missing again and the default is applied.
        writer.name("ralnorioText")
        nullableDiscountDisplayTextResponseAdapter.toJson(writer, response.ralnorioText)
        writer.endObject()
    }
}
