/*
 * Reads and writes StrikeThroughPriceResponseV2 as a JSON object with three required members:
 * prefix, unitPrice and postfix. fromJson collects each member into a local nullable slot and
 * builds the object only after the whole JSON object has been read. toJson writes the three
 * members in a fixed order.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class StrikeThroughPriceResponseV2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StrikeThroughPriceResponseV2>() {
  /**
   * selectName returns 0, 1 and 2 in this order, so reordering these names requires matching
   * changes to the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prefix", "unitPrice",
      "postfix")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "prefix")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "unitPrice")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("StrikeThroughPriceResponseV2").append(')') }

  public override fun fromJson(reader: JsonReader): StrikeThroughPriceResponseV2 {
    var prefix: String? = null
    var unitPrice: Long? = null
    var postfix: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name outside options yields -1, and that name and its value are skipped, so
      // {"prefix":"a","unitPrice":5,"postfix":"b","x":1} still parses.
      when (reader.selectName(options)) {
        0 -> prefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix",
            "prefix", reader)
        // An explicit JSON null for any of the three members fails here with unexpectedNull,
        // inside the loop.
        1 -> unitPrice = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitPrice",
            "unitPrice", reader)
        2 -> postfix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postfix",
            "postfix", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A member that never appeared fails here with missingProperty, after the whole object has
    // been read.
    return StrikeThroughPriceResponseV2(
        prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
        unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
        postfix = postfix ?: throw Util.missingProperty("postfix", "postfix", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StrikeThroughPriceResponseV2?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefix")
    stringAdapter.toJson(writer, value_.prefix)
    writer.name("unitPrice")
    longAdapter.toJson(writer, value_.unitPrice)
    writer.name("postfix")
    stringAdapter.toJson(writer, value_.postfix)
    writer.endObject()
  }
}
