/*
 * Static Java helpers; orDefault and orEmpty both map null to the empty string, and orZero maps
 * null to 0.
 */
package util

/**
 * Defaults for the nullable fields of Java models, so their getters never return null.
 */
object ObjectDefaults {
    @JvmStatic
    fun orDefault(value: String?): String = value ?: ""

    @JvmStatic
    fun orEmpty(value: String?): String = value ?: ""

    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0
}
