/*
 * Converts DiscountCalculationProductInfoRequestV2 to and from a JSON object. Only regularPrice is
 * required. discountedPrice and quantity go through nullable adapters, so they may be absent or
 * null on input. fromJson gathers members into local slots, skips unknown names and builds the
 * object after endObject.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class DiscountCalculationProductInfoRequestV2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DiscountCalculationProductInfoRequestV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("regularPrice",
      "discountedPrice", "quantity")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "regularPrice")

  /**
   * The object-type Long adapter, unlike the primitive one above, accepts a JSON null and keeps it
   * as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "discountedPrice")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantity")

  public override fun toString(): String = buildString(61) { append("GeneratedJsonAdapter(").append("DiscountCalculationProductInfoRequestV2").append(')') }

  public override fun fromJson(reader: JsonReader): DiscountCalculationProductInfoRequestV2 {
    var regularPrice: Long? = null
    var discountedPrice: Long? = null
    var quantity: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is rejected here. A member that is missing entirely fails later,
        // through missingProperty.
        0 -> regularPrice = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("regularPrice", "regularPrice", reader)
        1 -> discountedPrice = nullableLongAdapter.fromJson(reader)
        2 -> quantity = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"regularPrice":1000} yields discountedPrice = null and quantity = null,
    // because neither slot was ever assigned.
    return DiscountCalculationProductInfoRequestV2(
        regularPrice = regularPrice ?: throw Util.missingProperty("regularPrice",
            "regularPrice", reader),
        discountedPrice = discountedPrice,
        quantity = quantity
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: DiscountCalculationProductInfoRequestV2?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regularPrice")
    longAdapter.toJson(writer, value_.regularPrice)
    writer.name("discountedPrice")
    // A null discountedPrice or quantity is passed to the nullable adapter rather than skipped.
    // Whether the member then appears depends on the writer's serializeNulls setting.
    nullableLongAdapter.toJson(writer, value_.discountedPrice)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
