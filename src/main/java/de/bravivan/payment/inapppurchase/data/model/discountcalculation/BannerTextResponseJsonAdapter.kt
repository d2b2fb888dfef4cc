/*
 * Reads and writes BannerTextResponse JSON with Moshi, field by field and without reflection.
 * prefix, text and postfix are required non-null strings, while additionalText is optional and may
 * be null. fromJson matches keys through the options table and keeps values in locals until the
 * object ends, then checks the required ones. toJson writes all four keys in a fixed order.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonAdapterUtil

public class BannerTextResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BannerTextResponse>() {
  /**
   * The order of keys here fixes the indexes 0 to 3 that selectName returns in fromJson, so
   * reordering them means updating the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prefix", "text", "postfix",
      "additionalText")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "prefix")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "additionalText")

  /**
   * Capacity 40 is the exact length of GeneratedJsonAdapter(BannerTextResponse): 21 + 18 + 1
   * characters.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BannerTextResponse").append(')') }

  public override fun fromJson(reader: JsonReader): BannerTextResponse {
    reader.beginObject()

    var prefix: String? = null
    var text: String? = null
    var postfix: String? = null
    var additionalText: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field throws at once, while a field that is
          // absent throws only after the loop.
          prefix = stringAdapter.fromJson(reader) ?: throw JsonAdapterUtil.unexpectedNull("prefix", "prefix",
              reader)
        }
        1 -> {
          text = stringAdapter.fromJson(reader) ?: throw JsonAdapterUtil.unexpectedNull("text", "text", reader)
        }
        2 -> {
          postfix = stringAdapter.fromJson(reader) ?: throw JsonAdapterUtil.unexpectedNull("postfix", "postfix",
              reader)
        }
        3 -> {
          additionalText = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // A required field that is still null here never appeared in the object, so the exception
    // built by missingProperty is thrown. If a key appears twice, its last value is kept.
    return BannerTextResponse(
        prefix = prefix ?: throw JsonAdapterUtil.missingProperty("prefix", "prefix", reader),
        text = text ?: throw JsonAdapterUtil.missingProperty("text", "text", reader),
        postfix = postfix ?: throw JsonAdapterUtil.missingProperty("postfix", "postfix", reader),
        additionalText = additionalText
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BannerTextResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefix")
    stringAdapter.toJson(writer, value_.prefix)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("postfix")
    stringAdapter.toJson(writer, value_.postfix)
    writer.name("additionalText")
    nullableStringAdapter.toJson(writer, value_.additionalText)
    writer.endObject()
  }
}
