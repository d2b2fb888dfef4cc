package json

import com.squareup.moshi.internal.Util

/**
 * Shared values for the hand-kept Moshi adapters.
 */
object JsonAdapterUtils {
    /** The marker class Kotlin adds as the last parameter of a constructor with default values. */
    @JvmField
    val DEFAULT_CONSTRUCTOR_MARKER: Class<*>? = Util.DEFAULT_CONSTRUCTOR_MARKER
}
