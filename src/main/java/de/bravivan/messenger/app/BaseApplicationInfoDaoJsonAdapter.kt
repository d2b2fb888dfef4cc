/*
 * Converts BaseApplicationInfoDao to and from a JSON object whose three string fields use the keys
 * DEFAULT_VERSION_CODE, DEFAULT_ANDROID_SDK_INT and DEFAULT_KEY_VERSION_NAME rather than the
 * property names. Reading matches keys through a prebuilt options table, so the index selectName
 * returns picks the property to fill. All three values go through one shared String adapter.
 * Writing emits the same keys in a fixed order.
 */
package de.bravivan.messenger.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BaseApplicationInfoDaoJsonAdapter(moshi: Moshi) : JsonAdapter<BaseApplicationInfoDao>() {
    /**
     * The position of each key here is the index selectName returns, so reordering these strings
     * would assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("DEFAULT_VERSION_CODE",
            "DEFAULT_ANDROID_SDK_INT", "DEFAULT_KEY_VERSION_NAME")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "versionCode")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("BaseApplicationInfoDao").append(')')
        }

    override fun fromJson(reader: JsonReader): BaseApplicationInfoDao {
        var versionCode: String? = null
        var androidSdk: String? = null
        var versionName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a key throws at once instead of leaving the field
                // unset.
                0 -> versionCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("versionCode", "DEFAULT_VERSION_CODE", reader)

                1 -> androidSdk = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("androidSdk", "DEFAULT_ANDROID_SDK_INT", reader)

                2 -> versionName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("versionName", "DEFAULT_KEY_VERSION_NAME", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws a missing-property error;
        // for example, an object holding only the version code key fails on androidSdk.
        return BaseApplicationInfoDao(
            versionCode = versionCode ?: throw Util.missingProperty(
                    "versionCode", "DEFAULT_VERSION_CODE", reader),
            androidSdk = androidSdk ?: throw Util.missingProperty(
                    "androidSdk", "DEFAULT_ANDROID_SDK_INT", reader),
            versionName = versionName ?: throw Util.missingProperty(
                    "versionName", "DEFAULT_KEY_VERSION_NAME", reader)
        )
    }

    /**
     * Null input throws rather than writing JSON null, so callers that need nulls must use the
     * nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: BaseApplicationInfoDao?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DEFAULT_VERSION_CODE")
        stringAdapter.toJson(writer, value_.versionCode)
        writer.name("DEFAULT_ANDROID_SDK_INT")
        stringAdapter.toJson(writer, value_.androidSdk)
        writer.name("DEFAULT_KEY_VERSION_NAME")
        stringAdapter.toJson(writer, value_.versionName)
        writer.endObject()
    }
}
