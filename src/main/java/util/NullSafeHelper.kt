/*
 * Static fallbacks callable from Java: each returns its argument when it is non-null, else an
 * empty or given default.
 */
package util

/**
 * Defaults for the nullable fields of the older message models (`Message`, `MessageHeader` of
 * `communication.messaging.domain.model`), written from their calls, so their getters never return null.
 */
object NullSafeHelper {
    @JvmStatic
    fun stringOrEmpty(value: String?): String = value ?: ""

    @JvmStatic
    fun <T> listOrEmpty(value: Array<T>?): List<T> = value?.toList() ?: emptyList()

    /**
     * Generic, so it covers any type; e.g. orDefault(null, 5) returns 5 and orDefault(3, 5)
     * returns 3.
     */
    @JvmStatic
    fun <T> orDefault(value: T?, default: T): T = value ?: default

    @JvmStatic
    fun booleanOrFalse(value: Boolean?): Boolean = value ?: false
}
