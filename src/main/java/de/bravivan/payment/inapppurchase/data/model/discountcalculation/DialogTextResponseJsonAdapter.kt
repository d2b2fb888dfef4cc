/*
 * Reads and writes DialogTextResponse JSON with Moshi. prefix and postfix are required non-null
 * strings. text, additionalText and formattedAmount are nullable constructor parameters with
 * defaults, so fromJson must tell an absent key apart from an explicit null. It records which of
 * those three were read in a bitmask. When any of them is missing, it builds the object through
 * the reflective constructor that takes the mask, so that Kotlin fills in their default values.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonAdapterUtil
import java.lang.reflect.Constructor

public class DialogTextResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DialogTextResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prefix", "text", "postfix",
      "additionalText", "formattedAmount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "prefix")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<DialogTextResponse>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DialogTextResponse").append(')') }

  public override fun fromJson(reader: JsonReader): DialogTextResponse {
    reader.beginObject()

    var prefix: String? = null
    var text: String? = null
    var postfix: String? = null
    var additionalText: String? = null
    var formattedAmount: String? = null
    // Each optional parameter that was read clears its bit; the rest use their defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          prefix = stringAdapter.fromJson(reader) ?: throw JsonAdapterUtil.unexpectedNull("prefix", "prefix",
              reader)
        }
        1 -> {
          text = nullableStringAdapter.fromJson(reader)
          // Bit 1 matches text's place as the second parameter. Bits 0 and 2 belong to prefix and
          // postfix, which have no defaults and are never cleared.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          postfix = stringAdapter.fromJson(reader) ?: throw JsonAdapterUtil.unexpectedNull("postfix",
              "postfix", reader)
        }
        3 -> {
          additionalText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          formattedAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe5 is -1 with bits 1, 3 and 4 cleared (2 + 8 + 16 = 26, and -1 - 26 = -27), meaning
    // all three optional keys appeared, so the plain constructor is used. If formattedAmount was
    // absent, mask0 stays 0xfffffff5 and the else branch runs.
    if (mask0 == 0xffffffe5.toInt()) {
      return DialogTextResponse(
        prefix = prefix ?: throw JsonAdapterUtil.missingProperty("prefix", "prefix", reader),
        text = text,
        postfix = postfix ?: throw JsonAdapterUtil.missingProperty("postfix", "postfix", reader),
        additionalText = additionalText,
        formattedAmount = formattedAmount
      )
    } else {
      // The signature looked up is five String parameters, then the Int mask and the marker type.
      // Each set bit in mask0 makes the constructor use that parameter's default instead of the
      // passed value.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DialogTextResponse> = this.constructorRef ?:
          DialogTextResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, JsonAdapterUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Required fields are still checked before the call, and the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          prefix ?: throw JsonAdapterUtil.missingProperty("prefix", "prefix", reader),
          text,
          postfix ?: throw JsonAdapterUtil.missingProperty("postfix", "postfix", reader),
          additionalText,
          formattedAmount,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written, optional ones included, so a default value filled in while reading is
   * written back out as that value.
   */
  public override fun toJson(writer: JsonWriter, value_: DialogTextResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefix")
    stringAdapter.toJson(writer, value_.prefix)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("postfix")
    stringAdapter.toJson(writer, value_.postfix)
    writer.name("additionalText")
    nullableStringAdapter.toJson(writer, value_.additionalText)
    writer.name("formattedAmount")
    nullableStringAdapter.toJson(writer, value_.formattedAmount)
    writer.endObject()
  }
}
