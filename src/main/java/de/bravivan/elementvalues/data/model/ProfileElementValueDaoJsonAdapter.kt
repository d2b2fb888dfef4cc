/*
 * Reads and writes ProfileElementValueDao as a JSON object with ten named fields, handing each
 * field's value to a sub-adapter obtained from the Moshi instance at construction. fromJson
 * matches each incoming name by its index in the options table and keeps the last value seen for
 * that name in a local. It skips unknown names and, once the object is closed, throws for any
 * required field that is still missing. toJson writes every field, including the nullable ones, in
 * the same fixed order as the options table.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import de.bravivan.elementvalues.contract.domain.model.ProfileElementType

import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * The Moshi instance is used only to look up the sub-adapters in the field initializers; it is not
 * stored.
 */
class ProfileElementValueDaoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileElementValueDao>() {
  /**
   * Positions in this table are the branch numbers in fromJson's when, so inserting or reordering
   * a name here must be mirrored there, or values land in the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier",
      "topic", "translations", "type", "writable", "maxChars", "min", "max",
      "minNumberOfValues", "maxNumberOfValues")

  /**
   * The identifier, translations and writable fields may be absent or JSON null; every other
   * field must be present and non-null.
   */
  private val nullableProfileElementIdDaoAdapter: JsonAdapter<ProfileElementIdDao?> =
      moshi.adapter(ProfileElementIdDao::class.java, emptySet(), "identifier")

  /**
   * The third argument names the property for Moshi's lookup diagnostics and is not a JSON key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "topic")

  private val nullableListOfProfileElementTranslationDaoAdapter:
      JsonAdapter<List<ProfileElementTranslationDao>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProfileElementTranslationDao::class.java), emptySet(), "translations")

  private val profileElementTypeAdapter: JsonAdapter<ProfileElementType> =
      moshi.adapter(ProfileElementType::class.java, emptySet(), "type")

  /**
   * The boxed Boolean class is requested so that a JSON null reads back as null, which fromJson
   * then accepts for writable without a check.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "writable")

  /**
   * One adapter is shared by all five Int fields; the "maxChars" label is simply the first
   * property that asked for it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "maxChars")

  /**
   * 44 is the exact length of the result: 21 characters of prefix, 22 of class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProfileElementValueDao").append(')')
  }

  override fun fromJson(reader: JsonReader): ProfileElementValueDao {
    // Every local starts null, so after the loop null means the name never appeared, or, for the
    // three nullable fields, that it appeared as JSON null.
    var identifier: ProfileElementIdDao? = null
    var topic: String? = null
    var translations: List<ProfileElementTranslationDao>? = null
    var type: ProfileElementType? = null
    var writable: Boolean? = null
    var maxChars: Int? = null
    var min: Int? = null
    var max: Int? = null
    var minNumberOfValues: Int? = null
    var maxNumberOfValues: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index in options, or -1; a name repeated in the input
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> identifier = nullableProfileElementIdDaoAdapter.fromJson(reader)
        // For required fields an explicit JSON null fails here at once, while an absent field
        // fails only after the whole object has been read.
        1 -> topic = stringAdapter.fromJson(reader) ?: throw unexpectedNull("topic",
            "topic", reader)
        2 -> translations = nullableListOfProfileElementTranslationDaoAdapter.fromJson(reader)
        3 -> type = profileElementTypeAdapter.fromJson(reader) ?: throw unexpectedNull("type",
            "type", reader)
        4 -> writable = booleanAdapter.fromJson(reader)
        5 -> maxChars = intAdapter.fromJson(reader) ?: throw unexpectedNull("maxChars",
            "maxChars", reader)
        6 -> min = intAdapter.fromJson(reader) ?: throw unexpectedNull("min", "min",
            reader)
        7 -> max = intAdapter.fromJson(reader) ?: throw unexpectedNull("max", "max",
            reader)
        8 -> minNumberOfValues = intAdapter.fromJson(reader) ?: throw unexpectedNull("minNumberOfValues", "minNumberOfValues", reader)
        9 -> maxNumberOfValues = intAdapter.fromJson(reader) ?: throw unexpectedNull("maxNumberOfValues", "maxNumberOfValues", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required checks can run only after the object is closed, because a field may appear anywhere
    // in it.
    reader.endObject()
    return ProfileElementValueDao(
        identifier = identifier,
        topic = topic ?: throw missingProperty("topic", "topic", reader),
        translations = translations,
        type = type ?: throw missingProperty("type", "type", reader),
        writable = writable,
        maxChars = maxChars ?: throw missingProperty("maxChars", "maxChars", reader),
        min = min ?: throw missingProperty("min", "min", reader),
        max = max ?: throw missingProperty("max", "max", reader),
        minNumberOfValues = minNumberOfValues ?: throw missingProperty("minNumberOfValues", "minNumberOfValues", reader),
        maxNumberOfValues = maxNumberOfValues ?: throw missingProperty("maxNumberOfValues", "maxNumberOfValues", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileElementValueDao?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten names are written in options order; a null identifier, translations or writable is
    // written as JSON null, which a JsonWriter with serializeNulls off drops together with its
    // name.
    writer.beginObject()
    writer.name("identifier")
    nullableProfileElementIdDaoAdapter.toJson(writer, value_.identifier)
    writer.name("topic")
    stringAdapter.toJson(writer, value_.topic)
    writer.name("translations")
    nullableListOfProfileElementTranslationDaoAdapter.toJson(writer, value_.translations)
    writer.name("type")
    profileElementTypeAdapter.toJson(writer, value_.type)
    writer.name("writable")
    booleanAdapter.toJson(writer, value_.writable)
    writer.name("maxChars")
    intAdapter.toJson(writer, value_.maxChars)
    writer.name("min")
    intAdapter.toJson(writer, value_.min)
    writer.name("max")
    intAdapter.toJson(writer, value_.max)
    writer.name("minNumberOfValues")
    intAdapter.toJson(writer, value_.minNumberOfValues)
    writer.name("maxNumberOfValues")
    intAdapter.toJson(writer, value_.maxNumberOfValues)
    writer.endObject()
  }
}
