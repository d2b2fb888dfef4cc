/*
 * Maps PremiumDiscountInfoResponse to and from a JSON object of nine keys, of which only "type" is
 * required. Adapters for every value type are looked up once from the Moshi instance when this
 * adapter is built, so that instance must be able to supply a Date adapter and adapters for the
 * nested text types. One string adapter is shared by unit, hintText and specialOfferKey. fromJson
 * fills local variables as keys arrive in any order and builds the object only after the whole
 * JSON object is consumed. toJson writes all nine keys in options order, using the JSON spellings
 * rather than the property names.
 */
package de.bravivan.payment.productoffer.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Date

class PremiumDiscountInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PremiumDiscountInfoResponse>() {
    /**
     * Indexes 0 to 8 follow this order and are matched in fromJson. Some JSON keys differ from the
     * property names: "type" maps to offerType, "specialofferKey" to specialOfferKey, and
     * "ralnorioText" to ralnoRioText.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount", "unit", "validThruDate", "type", "hintText",
        "specialofferKey", "bannerText", "dialogText", "ralnorioText"
    )

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(), "amount"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "unit"
    )

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "validThruDate")

    private val offerTypeResponseAdapter: JsonAdapter<OfferTypeResponse> =
        moshi.adapter(OfferTypeResponse::class.java, emptySet(), "offerType")

    /**
     * One adapter serves both bannerText and dialogText, because both properties have the type
     * DiscountTextInfoResponse.
     */
    private val nullableDiscountTextInfoResponseAdapter:
        JsonAdapter<DiscountTextInfoResponse?> =
        moshi.adapter(DiscountTextInfoResponse::class.java, emptySet(), "bannerText")

    private val nullableDiscountRalnoRioInfoResponseAdapter:
        JsonAdapter<DiscountRalnoRioInfoResponse?> =
        moshi.adapter(DiscountRalnoRioInfoResponse::class.java, emptySet(), "ralnoRioText")

    /**
     * 49 is the exact length: 21 for "GeneratedJsonAdapter(", 27 for the type name and 1 for ")".
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PremiumDiscountInfoResponse").append(')')
    }

    @Suppress("FunctionMaxLength")
    override fun fromJson(reader: JsonReader): PremiumDiscountInfoResponse {
        reader.beginObject()
        var amount: Float? = null
        var unit: String? = null
        var validThruDate: Date? = null
        var offerType: OfferTypeResponse? = null
        var hintText: String? = null
        var specialOfferKey: String? = null
        var bannerText: DiscountTextInfoResponse? = null
        var dialogText: DiscountTextInfoResponse? = null
        var ralnoRioText: DiscountRalnoRioInfoResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> amount = nullableFloatAdapter.fromJson(reader)

                1 -> unit = nullableStringAdapter.fromJson(reader)

                2 -> validThruDate = nullableDateAdapter.fromJson(reader)

                // A "type" key present with a null value fails at once with unexpectedNull, which
                // is given both the property name and the JSON key.
                3 -> {
                    offerType = offerTypeResponseAdapter.fromJson(reader)
                    if (offerType == null) {
                        throw Util.unexpectedNull("offerType", "type", reader)
                    }
                }

                4 -> hintText = nullableStringAdapter.fromJson(reader)

                5 -> specialOfferKey = nullableStringAdapter.fromJson(reader)

                6 -> bannerText = nullableDiscountTextInfoResponseAdapter.fromJson(reader)

                7 -> dialogText = nullableDiscountTextInfoResponseAdapter.fromJson(reader)

                8 -> ralnoRioText = nullableDiscountRalnoRioInfoResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // This second check covers a "type" key that never appeared. For example, {"amount":5}
        // reaches here with offerType still null and throws missingProperty.
        if (offerType == null) {
            throw Util.missingProperty("offerType", "type", reader)
        }
        return PremiumDiscountInfoResponse(
            amount = amount,
            unit = unit,
            validThruDate = validThruDate,
            offerType = offerType,
            hintText = hintText,
            specialOfferKey = specialOfferKey,
            bannerText = bannerText,
            dialogText = dialogText,
            ralnoRioText = ralnoRioText
        )
    }

    @Suppress("FunctionMaxLength")
    override fun toJson(writer: JsonWriter, value: PremiumDiscountInfoResponse?) {
        // This adapter cannot write a null value; a nullable slot has to use the nullSafe()
        // wrapper that the message mentions.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableFloatAdapter.toJson(writer, value.amount)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("validThruDate")
        nullableDateAdapter.toJson(writer, value.validThruDate)
        // offerType is written under "type", the reverse of the mapping fromJson applies at index
        // 3.
        writer.name("type")
        offerTypeResponseAdapter.toJson(writer, value.offerType)
        writer.name("hintText")
        nullableStringAdapter.toJson(writer, value.hintText)
        writer.name("specialofferKey")
        nullableStringAdapter.toJson(writer, value.specialOfferKey)
        writer.name("bannerText")
        nullableDiscountTextInfoResponseAdapter.toJson(writer, value.bannerText)
        writer.name("dialogText")
        nullableDiscountTextInfoResponseAdapter.toJson(writer, value.dialogText)
        // Keeps the lowercase "ralnorioText" so that output parses back through the options
        // above.
        writer.name("ralnorioText")
        nullableDiscountRalnoRioInfoResponseAdapter.toJson(writer, value.ralnoRioText)
        writer.endObject()
    }
}
