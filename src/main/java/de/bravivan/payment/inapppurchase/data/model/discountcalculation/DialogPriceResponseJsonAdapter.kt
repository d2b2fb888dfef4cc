/*
 * Reads and writes DialogPriceResponse JSON with Moshi. Every field is nullable, so fromJson never
 * rejects a missing or null value and simply leaves it null. The JSON key bestUnitPrice maps to
 * the Kotlin property price in both directions.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DialogPriceResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DialogPriceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prefix", "bestUnitPrice",
      "postfix")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "prefix")

  /**
   * javaObjectType requests the boxed Long type, so the adapter can hand back null for a JSON
   * null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "price")

  /**
   * 41 is the length of GeneratedJsonAdapter(DialogPriceResponse): 21 + 19 + 1 characters.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DialogPriceResponse").append(')') }

  public override fun fromJson(reader: JsonReader): DialogPriceResponse {
    reader.beginObject()

    var prefix: String? = null
    var price: Long? = null
    var postfix: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> prefix = nullableStringAdapter.fromJson(reader)
        // Index 1 is the bestUnitPrice key, and its number is stored as price.
        1 -> price = nullableLongAdapter.fromJson(reader)
        2 -> postfix = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return DialogPriceResponse(
        prefix = prefix,
        price = price,
        postfix = postfix
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DialogPriceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefix")
    nullableStringAdapter.toJson(writer, value_.prefix)
    writer.name("bestUnitPrice")
    nullableLongAdapter.toJson(writer, value_.price)
    writer.name("postfix")
    nullableStringAdapter.toJson(writer, value_.postfix)
    writer.endObject()
  }
}
