/*
 * Converts DiscountCalculationTargetRequestV2 to and from a JSON object with the keys
 * discountCalculationInfo and productInfos, passing each value to a Moshi adapter for its own
 * type. The init block gets those two delegate adapters once from the Moshi instance. fromJson
 * matches each key against the prebuilt options, collects both values and builds the object only
 * when both are present. toJson writes the two keys in a fixed order.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DiscountCalculationTargetRequestV2JsonAdapter(moshi: Moshi) : JsonAdapter<DiscountCalculationTargetRequestV2>() {
    /**
     * The order of these names sets the indexes in fromJson's when: 0 is discountCalculationInfo
     * and 1 is productInfos, so reordering them means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discountCalculationInfo", "productInfos")
    private val discountCalculationInfoRequestAdapter: JsonAdapter<DiscountCalculationInfoRequest>
    private val listOfDiscountCalculationProductInfoRequestV2Adapter: JsonAdapter<List<DiscountCalculationProductInfoRequestV2>>

    init {
        this.discountCalculationInfoRequestAdapter =
            moshi.adapter(DiscountCalculationInfoRequest::class.java, emptySet(), "discountCalculationInfo")
        // The list type is built with Types.newParameterizedType because List::class.java alone
        // lacks the element type Moshi needs to choose the element adapter.
        this.listOfDiscountCalculationProductInfoRequestV2Adapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DiscountCalculationProductInfoRequestV2::class.java
            ), emptySet(), "productInfos"
        )
    }

    override fun toString(): String =
        buildString(56) {
            append("GeneratedJsonAdapter(").append("DiscountCalculationTargetRequestV2").append(')')
        }

    override fun fromJson(reader: JsonReader): DiscountCalculationTargetRequestV2 {
        var discountCalculationInfo: DiscountCalculationInfoRequest? = null
        var productInfos: List<DiscountCalculationProductInfoRequestV2>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for an unknown key; its name and value are both
                    // skipped, so extra fields in the input are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is present with JSON null fails at once through unexpectedNull, while
                // a missing key is only caught after the loop. If a key repeats, the later value
                // wins.
                0 -> discountCalculationInfo = discountCalculationInfoRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "discountCalculationInfo", "discountCalculationInfo", reader
                )

                1 -> productInfos = listOfDiscountCalculationProductInfoRequestV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productInfos", "productInfos", reader
                )
            }
        }
        reader.endObject()
        // Both properties are required. For example, {"productInfos": []} leaves
        // discountCalculationInfo null after the loop, so missingProperty is thrown for it here.
        return DiscountCalculationTargetRequestV2(
            discountCalculationInfo = discountCalculationInfo ?: throw Util.missingProperty(
                "discountCalculationInfo", "discountCalculationInfo", reader
            ),
            productInfos = productInfos ?: throw Util.missingProperty("productInfos", "productInfos", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscountCalculationTargetRequestV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discountCalculationInfo")
        discountCalculationInfoRequestAdapter.toJson(writer, value_.discountCalculationInfo)
        writer.name("productInfos")
        listOfDiscountCalculationProductInfoRequestV2Adapter.toJson(writer, value_.productInfos)
        writer.endObject()
    }
}
