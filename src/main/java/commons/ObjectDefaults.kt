/*
 * JvmStatic lets Java call these without INSTANCE; null gives an empty string or 0.
 */
package commons

/**
 * Null-safe defaults for boxed or nullable values read from Java models.
 */
object ObjectDefaults {
    @JvmStatic
    fun defaultString(value: String?): String = value ?: ""

    @JvmStatic
    fun defaultInt(value: Int?): Int = value ?: 0
}
