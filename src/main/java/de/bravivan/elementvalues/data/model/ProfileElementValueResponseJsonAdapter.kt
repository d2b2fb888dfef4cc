/*
 * Reads and writes ProfileElementValueResponse as a JSON object and maps the JSON key "values" to
 * the translations property; each value goes through a sub-adapter fetched from Moshi at
 * construction. fromJson gathers fields into locals and records in an int bit mask which of the
 * seven defaulted properties arrived. When all seven arrived, it calls the primary constructor
 * directly. Otherwise it calls Kotlin's defaults constructor, looked up by reflection once and
 * cached in constructorRef, and passes the mask so that the missing properties take their declared
 * defaults. identifier and type are required on both paths.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

import java.lang.reflect.Constructor

class ProfileElementValueResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileElementValueResponse>() {
  /**
   * Index 2 matches the key "values"; fromJson stores it in translations and toJson writes
   * translations back under the same key, so both directions agree.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier",
      "topic", "values", "type", "writable", "maxChars", "min", "max",
      "minNumberOfValues", "maxNumberOfValues")

  /**
   * identifier is non-nullable here, so a JSON null for it fails in fromJson.
   */
  private val profileElementIdResponseAdapter: JsonAdapter<ProfileElementIdResponse> =
      moshi.adapter(ProfileElementIdResponse::class.java, emptySet(), "identifier")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "topic")

  /**
   * This is the only nullable sub-adapter: translations may be JSON null or absent, and is then
   * passed on as null.
   */
  private val nullableListOfProfileElementTranslationResponseAdapter:
      JsonAdapter<List<ProfileElementTranslationResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProfileElementTranslationResponse::class.java), emptySet(), "translations")

  private val profileElementTypeResponseAdapter: JsonAdapter<ProfileElementTypeResponse> =
      moshi.adapter(ProfileElementTypeResponse::class.java, emptySet(), "type")

  /**
   * Boolean::class.java is the primitive boolean class, so writable uses the primitive adapter
   * rather than a boxed, null-accepting one.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "writable")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "maxChars")

  @Volatile
  private var constructorRef: Constructor<ProfileElementValueResponse>? = null

  /**
   * 49 = 21 prefix characters + 27 for the class name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ProfileElementValueResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ProfileElementValueResponse {
    var identifier: ProfileElementIdResponse? = null
    var topic: String? = null
    var translations: List<ProfileElementTranslationResponse>? = null
    var type: ProfileElementTypeResponse? = null
    // These starting values are placeholders. On the direct path every one is overwritten, since
    // all mask bits were cleared. On the defaults path the constructor ignores any argument whose
    // bit is still set and uses the declared default instead.
    var writable: Boolean? = false
    var maxChars: Int? = 0
    var min: Int? = 0
    var max: Int? = 0
    var minNumberOfValues: Int? = 0
    var maxNumberOfValues: Int? = 0
    // The mask starts with every bit set. Each branch for a defaulted property clears the bit at
    // that property's constructor position: topic 1, writable 4, maxChars 5, min 6, max 7,
    // minNumberOfValues 8, maxNumberOfValues 9.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // identifier, translations and type clear no bit because they have no default; identifier
        // and type are checked for presence after the loop.
        0 -> identifier = profileElementIdResponseAdapter.fromJson(reader) ?: throw
            unexpectedNull("identifier", "identifier", reader)
        1 -> {
          topic = stringAdapter.fromJson(reader) ?: throw unexpectedNull("topic", "topic",
              reader)
          // The bit is cleared only after the null check passes, so a cleared bit always means a
          // non-null value is held, which the casts and !! below rely on.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> translations = nullableListOfProfileElementTranslationResponseAdapter.fromJson(reader)
        3 -> type = profileElementTypeResponseAdapter.fromJson(reader) ?: throw
            unexpectedNull("type", "type", reader)
        4 -> {
          writable = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("writable",
              "writable", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          maxChars = intAdapter.fromJson(reader) ?: throw unexpectedNull("maxChars",
              "maxChars", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          min = intAdapter.fromJson(reader) ?: throw unexpectedNull("min", "min", reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          max = intAdapter.fromJson(reader) ?: throw unexpectedNull("max", "max", reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          minNumberOfValues = intAdapter.fromJson(reader) ?: throw unexpectedNull("minNumberOfValues", "minNumberOfValues", reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          maxNumberOfValues = intAdapter.fromJson(reader) ?: throw unexpectedNull("maxNumberOfValues", "maxNumberOfValues", reader)
          mask = mask and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc0d is -1 with bits 1 and 4 through 9 cleared (0x3f2 removed), meaning all seven
    // defaulted properties were read. Example: an object with only identifier, topic and type
    // leaves the mask at 0xfffffffd, so the defaults path runs and writable and the five ints take
    // their defaults.
    if (mask == 0xfffffc0d.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProfileElementValueResponse(
          identifier = identifier ?: throw missingProperty("identifier", "identifier",
              reader),
          topic = topic as String,
          translations = translations,
          type = type ?: throw missingProperty("type", "type", reader),
          writable = writable!!,
          maxChars = maxChars!!,
          min = min!!,
          max = max!!,
          minNumberOfValues = minNumberOfValues!!,
          maxNumberOfValues = maxNumberOfValues!!
      )
    }
    // The signature is the ten property types followed by one int for the mask and Kotlin's
    // DefaultConstructorMarker. Primitive classes are needed for the Boolean and Int slots to
    // match the declared parameters.
    val localConstructor: Constructor<ProfileElementValueResponse> =
        this.constructorRef ?:
        ProfileElementValueResponse::class.java.getDeclaredConstructor(ProfileElementIdResponse::class.java,
        String::class.java, List::class.java, ProfileElementTypeResponse::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // topic may be null here when it was absent; its mask bit is then still set, so the
    // constructor substitutes the default. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        identifier ?: throw missingProperty("identifier", "identifier", reader),
        topic,
        translations,
        type ?: throw missingProperty("type", "type", reader),
        writable,
        maxChars,
        min,
        max,
        minNumberOfValues,
        maxNumberOfValues,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileElementValueResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, so output read back through fromJson has all seven defaulted fields
    // and takes the direct constructor path.
    writer.beginObject()
    writer.name("identifier")
    profileElementIdResponseAdapter.toJson(writer, value_.identifier)
    writer.name("topic")
    stringAdapter.toJson(writer, value_.topic)
    writer.name("values")
    nullableListOfProfileElementTranslationResponseAdapter.toJson(writer, value_.translations)
    writer.name("type")
    profileElementTypeResponseAdapter.toJson(writer, value_.type)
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
