/*
 * Maps ShowRoomInfoResponse to and from a JSON object holding two optional nested objects,
 * "discountInfo" and "matchUnlockDiscountInfo". Each nested value is delegated to an adapter that
 * the Moshi instance supplies when this adapter is built, so their contents are parsed there, not
 * here. Neither key is required: an empty object, or one with only unknown keys, yields a response
 * with both properties null. toJson writes both keys in the same order as the options table.
 */
package de.bravivan.payment.productoffer.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import de.bravivan.payment.productoffer.data.model.hybrid.MatchUnlockDiscountInfoResponse

class ShowRoomInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShowRoomInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "discountInfo",
        "matchUnlockDiscountInfo"
    )

    private val nullableDiscountInfoResponseAdapter
        : JsonAdapter<DiscountInfoResponse?> = moshi.adapter(
        DiscountInfoResponse::class.java,
        emptySet(),
        "discountInfo"
    )

    private val nullableMatchUnlockDiscountInfoResponseAdapter
        : JsonAdapter<MatchUnlockDiscountInfoResponse?> = moshi.adapter(
        MatchUnlockDiscountInfoResponse::class.java,
        emptySet(),
        "matchUnlockDiscountInfo"
    )

    /**
     * 42 = 21 for "GeneratedJsonAdapter(", 20 for "ShowRoomInfoResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ShowRoomInfoResponse").append(')')
    }

    @Suppress("FunctionMaxLength")
    override fun fromJson(reader: JsonReader): ShowRoomInfoResponse {
        reader.beginObject()
        var discountInfo: DiscountInfoResponse? = null
        var matchUnlockDiscountInfo: MatchUnlockDiscountInfoResponse? = null
        while (reader.hasNext()) {
            // selectName gives 0 or 1 for the two known names and -1 for anything else. For -1,
            // both the name and its value are skipped, which keeps the reader aligned on the next
            // key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> discountInfo = nullableDiscountInfoResponseAdapter.fromJson(reader)

                1 -> matchUnlockDiscountInfo =
                    nullableMatchUnlockDiscountInfoResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ShowRoomInfoResponse(
            discountInfo = discountInfo,
            matchUnlockDiscountInfo = matchUnlockDiscountInfo
        )
    }

    @Suppress("FunctionMaxLength")
    override fun toJson(writer: JsonWriter, value: ShowRoomInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discountInfo")
        nullableDiscountInfoResponseAdapter.toJson(writer, value.discountInfo)
        writer.name("matchUnlockDiscountInfo")
        nullableMatchUnlockDiscountInfoResponseAdapter.toJson(writer, value.matchUnlockDiscountInfo)
        writer.endObject()
    }
}
