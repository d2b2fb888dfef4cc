/*
 * Reads and writes a ProfileElementTranslationDao as a JSON object with the string fields key and
 * translation. fromJson walks the object's names, decodes each known one through a single shared
 * String adapter and records in a bit mask which names it saw. The mask then chooses between the
 * plain constructor and a reflectively loaded constructor that takes the mask, which is cached
 * after first use. toJson writes both fields in fixed order and rejects a null value.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProfileElementTranslationDaoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileElementTranslationDao>() {

    @Volatile
    private var constructorRef: Constructor<ProfileElementTranslationDao>? = null

    /**
     * selectName returns index 0 for key, 1 for translation, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key", "translation"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "key"
    )

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ProfileElementTranslationDao {
        var key: String? = null
        var translation: String? = null
        // Each bit still set marks a property that was absent from the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for key throws here instead of leaving the property
                    // unset.
                    key = stringAdapter.fromJson(reader) ?: throw (
                            Util.unexpectedNull(
                                "key", "key",
                                reader
                            )
                            )
                    mask = mask and 1.inv()
                }
                1 -> {
                    translation = stringAdapter.fromJson(reader) ?: throw (
                            Util.unexpectedNull(
                                "translation", "translation", reader
                            )
                            )
                    mask = mask and 2.inv()
                }

                -1 -> {
                    // Names outside options are dropped together with their values, so extra
                    // fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing bits 0 and 1 of -1 gives ...11111100, which is -4, so this branch runs only
        // when both fields were read.
        if (mask == -4) {
            return ProfileElementTranslationDao(
                key = key as String,
                translation = translation as String
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor = this.constructorRef
            ?: ProfileElementTranslationDao::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(key, translation, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ProfileElementTranslationDao?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("translation")
        stringAdapter.toJson(writer, value.translation)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileElementTranslationDao)"
}
