/*
 * Re-exports parts of Moshi's internal Util as JVM fields and functions for adapters to call.
 */
package jsonutil

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

/**
 * The helpers generated Moshi adapters call, taken from Moshi's own Util.
 */
object JsonAdapterUtil {
    /**
     * DEFAULT and DEFAULT_CONSTRUCTOR_MARKER hold the same marker under two names.
     */
    @JvmField
    val DEFAULT = Util.DEFAULT_CONSTRUCTOR_MARKER

    @JvmField
    val DEFAULT_CONSTRUCTOR_MARKER = Util.DEFAULT_CONSTRUCTOR_MARKER

    /**
     * Both helpers return the exception without throwing it; the caller throws it.
     */
    fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.unexpectedNull(propertyName, jsonName, reader)

    fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.missingProperty(propertyName, jsonName, reader)
}
