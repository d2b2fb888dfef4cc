/*
 * Maps ProductOfferResponse to and from a JSON object whose only required key is "paywallType".
 * The paywall type is parsed through the PaywallTypeResponse adapter but stored on the model as
 * that value's name string. toJson turns the string back with valueOf before writing it. The
 * in-app purchase block travels under the JSON key "inAppPurchaseInfo" while the model property is
 * googlePlayInfo, so the key name appears only in options and toJson. All other keys are optional
 * and default to null, and unknown keys are skipped.
 */
package de.bravivan.payment.productoffer.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import de.bravivan.payment.productoffer.data.model.hybrid.HybridInfoResponse
import de.bravivan.payment.productoffer.data.model.inapp.GooglePlayInfoResponse

class ProductOfferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductOfferResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "paywallType",
        "bannerText",
        "hybridInfo",
        "showroomInfo",
        "inAppPurchaseInfo"
    )

    private val paywallTypeResponseAdapter: JsonAdapter<PaywallTypeResponse> =
        moshi.adapter(
            PaywallTypeResponse::class.java,
            emptySet(),
            "paywallType"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "bannerText"
    )

    private val nullableHybridInfoResponseAdapter
        : JsonAdapter<HybridInfoResponse?> = moshi.adapter(
        HybridInfoResponse::class.java,
        emptySet(),
        "hybridInfo"
    )

    private val nullableShowRoomInfoResponseAdapter
        : JsonAdapter<ShowRoomInfoResponse?> = moshi.adapter(
        ShowRoomInfoResponse::class.java,
        emptySet(),
        "showroomInfo"
    )

    /**
     * The label "googlePlayInfoNew" matches the local variable in fromJson, not the JSON key
     * "inAppPurchaseInfo" or the property googlePlayInfo.
     */
    private val nullableGooglePlayInfoResponseAdapter
        : JsonAdapter<GooglePlayInfoResponse?> = moshi.adapter(
        GooglePlayInfoResponse::class.java,
        emptySet(),
        "googlePlayInfoNew"
    )

    /**
     * 42 characters exactly: 21 for "GeneratedJsonAdapter(", 20 for "ProductOfferResponse" and 1
     * for ")".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ProductOfferResponse").append(')')
    }

    @Suppress("FunctionMaxLength")
    override fun fromJson(reader: JsonReader): ProductOfferResponse {
        reader.beginObject()
        var paywallType: PaywallTypeResponse? = null
        var bannerText: String? = null
        var hybridInfo: HybridInfoResponse? = null
        var showroomInfo: ShowRoomInfoResponse? = null
        var googlePlayInfoNew: GooglePlayInfoResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A "paywallType" present with a null value fails here through unexpectedNull; an
                // absent one is caught after the loop instead.
                0 -> {
                    paywallType = paywallTypeResponseAdapter.fromJson(reader)
                    if (paywallType == null) {
                        throw Util.unexpectedNull("paywallType", "paywallType", reader)
                    }
                }

                1 -> bannerText = nullableStringAdapter.fromJson(reader)

                2 -> hybridInfo = nullableHybridInfoResponseAdapter.fromJson(reader)

                3 -> showroomInfo = nullableShowRoomInfoResponseAdapter.fromJson(reader)

                4 -> googlePlayInfoNew = nullableGooglePlayInfoResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"bannerText":"x"} leaves paywallType null after the loop and throws
        // missingProperty instead of building the model.
        if (paywallType == null) {
            throw Util.missingProperty("paywallType", "paywallType", reader)
        }
        // paywallType is handed on as the parsed value's name string; toJson relies on valueOf
        // accepting that same string to rebuild the value.
        return ProductOfferResponse(
            paywallType = paywallType.name,
            bannerText = bannerText,
            hybridInfo = hybridInfo,
            showroomInfo = showroomInfo,
            googlePlayInfo = googlePlayInfoNew
        )
    }

    @Suppress("FunctionMaxLength")
    override fun toJson(writer: JsonWriter, value: ProductOfferResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paywallType")
        // valueOf expects a name of the kind produced by the parse above; the ?.let passes a null
        // property through without calling it.
        paywallTypeResponseAdapter.toJson(writer, value.paywallType?.let(PaywallTypeResponse::valueOf))
        writer.name("bannerText")
        nullableStringAdapter.toJson(writer, value.bannerText)
        writer.name("hybridInfo")
        nullableHybridInfoResponseAdapter.toJson(writer, value.hybridInfo)
        writer.name("showroomInfo")
        nullableShowRoomInfoResponseAdapter.toJson(writer, value.showroomInfo)
        writer.name("inAppPurchaseInfo")
        nullableGooglePlayInfoResponseAdapter.toJson(writer, value.googlePlayInfo)
        writer.endObject()
    }
}
