/*
 * Static null-coalescing helpers callable from Java; each returns its input or a fixed fallback.
 */
package util

/**
 * Defaults for the nullable fields of the Java models of `de.bravivan.messenger.model`, written from
 * their calls, so their getters never return null.
 */
object Defaults {
    @JvmStatic
    fun stringOrEmpty(value: String?): String = value ?: ""

    @JvmStatic
    fun intOrZero(value: Int?): Int = value ?: 0

    /**
     * A non-null array is copied into a new list, so later changes to the array do not show.
     */
    @JvmStatic
    fun <T> listOrEmpty(value: Array<T>?): List<T> = value?.toList() ?: emptyList()

    @JvmStatic
    fun booleanOrFalse(value: Boolean?): Boolean = value ?: false

    /**
     * The given default is returned as it is, not copied.
     */
    @JvmStatic
    fun <T> collectionOrDefault(value: Collection<T>?, default: Collection<T>): Collection<T> = value ?: default
}
