/*
 * Converts LikeLifestyleRequest to and from a JSON object with the keys recipient and
 * lifestyleIds. While reading, each key is matched against a fixed options table and its value
 * goes to a per-field adapter built once from Moshi. The request is constructed only after the
 * whole object is consumed. Writing emits both keys in a fixed order.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LikeLifestyleRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LikeLifestyleRequest>() {
    /**
     * Order matters: selectName returns 0 for recipient and 1 for lifestyleIds, matching the when
     * branches in fromJson, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipient", "lifestyleIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "recipient")

    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
        "lifestyleIds")

    override fun toString(): String {
        // The capacity is the exact length: 21 prefix characters, 20 for the name and 1 closing
        // parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("LikeLifestyleRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LikeLifestyleRequest {
        var recipient: String? = null
        var lifestyleIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, while a repeated key simply overwrites the
                // earlier value.
                0 -> recipient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipient",
                    "recipient", reader)
                1 -> lifestyleIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lifestyleIds", "lifestyleIds", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so a missing key throws even though unknown
        // keys were skipped without error.
        return LikeLifestyleRequest(
            recipient = recipient ?: throw Util.missingProperty("recipient", "recipient", reader),
            lifestyleIds = lifestyleIds ?: throw Util.missingProperty("lifestyleIds", "lifestyleIds",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LikeLifestyleRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipient")
        stringAdapter.toJson(writer, value_.recipient)
        writer.name("lifestyleIds")
        listOfLongAdapter.toJson(writer, value_.lifestyleIds)
        writer.endObject()
    }
}
