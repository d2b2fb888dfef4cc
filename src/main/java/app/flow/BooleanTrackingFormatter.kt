/*
 * Both methods are the same check: null and false give false, and true gives true.
 */
package app.flow

/**
 * Reads an optional flag: a missing value counts as false.
 */
object BooleanTrackingFormatter {
    fun format(value: Boolean?): Boolean = value == true

    fun valueOrFalse(value: Boolean?): Boolean = value == true
}
