/*
 * Moshi adapter for ProfileReportingRequest, a JSON object of five required strings (chiffre,
 * reason, freetext, reporterName and reporterEmail) plus a required evidence set of strings.
 * Parsing accepts the keys in any order. It rejects a JSON null for any of them with
 * unexpectedNull and, once the object closes, rejects an absent one with missingProperty. Unknown
 * keys are skipped, and writing emits all six keys in the options order.
 */
package de.bravivan.profilereport.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util

public class ProfileReportingRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileReportingRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chiffre", "reason", "freetext",
      "reporterName", "reporterEmail", "evidence")

  /**
   * A single String adapter, labelled with chiffre, is reused for all five string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "chiffre")

  /**
   * Reading into a Set means repeated evidence entries collapse: ["a","a","b"] ends up with two
   * elements.
   */
  private val setOfStringAdapter: JsonAdapter<Set<String>> =
      moshi.adapter(newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "evidence")

  /**
   * 45 = 21 prefix characters + 23 for ProfileReportingRequest + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ProfileReportingRequest").append(')') }

  override fun fromJson(reader: JsonReader): ProfileReportingRequest {
    var chiffre: String? = null
    var reason: String? = null
    var freetext: String? = null
    var reporterName: String? = null
    var reporterEmail: String? = null
    var evidence: Set<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 to 5 follow the options list; -1 is any other key, whose name and value are both
      // skipped so the reader stays aligned on the next key.
      when (reader.selectName(options)) {
        0 -> chiffre = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chiffre",
            "chiffre", reader)
        1 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason",
            reader)
        2 -> freetext = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freetext",
            "freetext", reader)
        3 -> reporterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reporterName",
            "reporterName", reader)
        4 -> reporterEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reporterEmail",
            "reporterEmail", reader)
        5 -> evidence = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evidence",
            "evidence", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Empty strings and an empty evidence set are accepted, because only null and absence are
    // rejected.
    return ProfileReportingRequest(
        chiffre = chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
        freetext = freetext ?: throw Util.missingProperty("freetext", "freetext", reader),
        reporterName = reporterName ?: throw Util.missingProperty("reporterName", "reporterName",
            reader),
        reporterEmail = reporterEmail ?: throw Util.missingProperty("reporterEmail",
            "reporterEmail", reader),
        evidence = evidence ?: throw Util.missingProperty("evidence", "evidence", reader)
    )
  }

  /**
   * A null value throws NullPointerException; evidence is written through the Set adapter as a
   * JSON array.
   */
  override fun toJson(writer: JsonWriter, value_: ProfileReportingRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chiffre")
    stringAdapter.toJson(writer, value_.chiffre)
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.name("freetext")
    stringAdapter.toJson(writer, value_.freetext)
    writer.name("reporterName")
    stringAdapter.toJson(writer, value_.reporterName)
    writer.name("reporterEmail")
    stringAdapter.toJson(writer, value_.reporterEmail)
    writer.name("evidence")
    setOfStringAdapter.toJson(writer, value_.evidence)
    writer.endObject()
  }
}
