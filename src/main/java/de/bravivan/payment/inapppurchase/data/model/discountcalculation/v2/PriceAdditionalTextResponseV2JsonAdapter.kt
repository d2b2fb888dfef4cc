/*
 * Converts PriceAdditionalTextResponseV2 to and from JSON. fromJson matches keys against options,
 * decodes prefix and postfix through a non-null String adapter and unitPrice through a nullable
 * Long adapter, and skips unknown keys. After the loop, a missing prefix or postfix throws, while
 * a missing unitPrice stays null. No property has a default, so the constructor is called directly
 * without a mask.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceAdditionalTextResponseV2JsonAdapter(moshi: Moshi) :
    JsonAdapter<PriceAdditionalTextResponseV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prefix", "unitPrice", "postfix")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "prefix")

  /**
   * javaObjectType requests the boxed Long adapter, so "unitPrice": null decodes to null instead
   * of failing as the primitive adapter would.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "unitPrice")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PriceAdditionalTextResponseV2").append(')')
  }

  override fun fromJson(reader: JsonReader): PriceAdditionalTextResponseV2 {
    var prefix: String? = null
    var unitPrice: Long? = null
    var postfix: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws unexpectedNull here; an absent key instead reaches
          // missingProperty after the loop.
          prefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix", "prefix",
              reader)
        }
        1 -> {
          unitPrice = nullableLongAdapter.fromJson(reader)
        }
        2 -> {
          postfix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postfix",
              "postfix", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"prefix":"ab","postfix":"cd"} yields unitPrice = null, but {"prefix":"ab"}
    // throws for postfix.
    return PriceAdditionalTextResponseV2(
        prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
        unitPrice = unitPrice,
        postfix = postfix ?: throw Util.missingProperty("postfix", "postfix", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PriceAdditionalTextResponseV2?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefix")
    stringAdapter.toJson(writer, value.prefix)
    writer.name("unitPrice")
    // A null unitPrice is written as JSON null rather than omitted, so the key is always present.
    nullableLongAdapter.toJson(writer, value.unitPrice)
    writer.name("postfix")
    stringAdapter.toJson(writer, value.postfix)
    writer.endObject()
  }
}
